package unnamed

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.network.download.DownloadTask
import com.tinypretty.downloader.parser.ParserStatusView
import com.toolkit.common.env.config.Environment2
import app.ads.AdManager
import com.toolkit.common.runtime.AppRuntime
import com.toolkit.common.util.AppUtils
import com.toolkit.common.util.GlobalConfig
import com.toolkit.common.util.TextRequest
import com.toolkit.common.util.ViewFactory
import com.toolkit.downloader.DownloadRequest
import app.downloader.ui.DownloaderDelegate
import app.downloader.ui.FileLoadTask
import app.ui.files.ConfirmDeleteAction
import app.ui.files.DeleteAction
import com.toolkit.downloader.files.FileActionContinuation
import app.home.list.FileListFragment
import app.home.list.HomeFragment
import com.toolkit.downloader.home.ItemActionContinuation
import app.home.list.PrepareFileContinuation
import app.download.service.DownloadService2
import com.toolkit.downloader.settings.SettingsStore
import app.download.task.DownloadTaskListener
import com.toolkit.downloader.web.BrowserManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import support.web.WebViewHelper
import ui.kit.core.ads.AdHost
import ui.kit.core.page.host.PageHost
import ui.kit.core.state.LoadingState

/**
 * id chooses the action and the type receiver must have; a wrong type throws ClassCastException,
 * and an unknown id throws NullPointerException.
 */
class DispatchLambda(@JvmField val id: Int, @JvmField val receiver: Any?) : Lambda<Unit>(0), () -> Unit
{
    override fun invoke()
    {
        when (id)
        {
            0 -> (receiver as ActivityCallback).outer.finish()
            1 -> (receiver as PageHost).controller.session?.stop()
            // When the provider returns no activity, no container is created and the old one
            // stays.
            2 -> (AdManager.activityProvider()() as Activity?)?.let { (receiver as AdHost).container = ViewFactory.get().create(it, false) as ViewGroup }
            3 -> (receiver as LoadingState).loading.update(true)
            // Ids 4 and 5 run the same action and both clear loading.
            4, 5 -> (receiver as LoadingState).loading.update(false)
            6 -> with (receiver as TextRequest) { result.value = AppUtils.readText(source) }
            7 -> with (receiver as ParserStatusView) {
                mL.log(LogMessages.parserReload)
                BrowserManager.webView()?.apply {
                    // The load is stopped and the helper reset before the reload script runs, and
                    // the delegate is reset only after that.
                    stopLoading()
                    WebViewHelper.reset(this)
                    evaluateJavascript("javascript:" + "window.location.reload(true)", ScriptCallback.instance)
                }
                DownloaderDelegate.reset()
            }
            8 -> {
                // The listener is registered before StartAction is posted, so it is already in
                // place when that action runs.
                DownloaderDelegate.registry().register((receiver as DownloadRequest).listener)
                AppRuntime.refresh()
                DownloaderDelegate.post(StartAction.instance)
            }
            9 -> GlobalConfig.install(AppRuntime.attach(receiver as Application))
            10 -> (receiver as FileLoadTask).action.run()
            11 -> with (receiver as HomeFragment)
            {
                val enabled = SettingsStore.isEnabled(Environment2.appContext)
                // Only an enabled setting triggers a refresh, but the toggle reflects the setting
                // either way.
                if (enabled) DownloaderDelegate.refresh()
                toggleItem.setChecked(enabled)
                // The index is held in a Ref because IndexMessage receives the holder itself, not
                // the number.
                val index = Ref.IntRef()

                index.element = listAdapter().items.indexOf(toggleItem as Any)
                logger.log(IndexMessage(66, index))

                // The toggle item may be missing from the list, which gives -1, and then nothing
                // is refreshed.
                if (index.element >= 0)
                {
                    listAdapter().refreshItem(index.element)
                }
            }
            12 -> (receiver as HomeFragment).refresh()
            13 -> (receiver as PrepareFileContinuation).scope.owner.owner.owner.logger.log(LogMessages.prepareFile)
            14 -> with ((receiver as ItemActionContinuation).owner) { owner.owner.handle(item, extra) }
            15 -> {
                with ((receiver as FileListFragment).owner.owner) {
                    logger.log(LogMessages.listCleared)
                    selection.clear()
                    refresh()
                }
            }
            16 -> {
                (receiver as DownloadService2).logger().log(LogMessages.serviceStopped)
                (receiver as DownloadService2).stopSelf()
            }
            17 -> DownloadTaskListener.pending().dispatch(receiver as DownloadTask)
            // element must hold a () -> Unit when this runs; a null element throws
            // NullPointerException.
            18 -> ((receiver as Ref.ObjectRef<*>).element as () -> Unit).invoke()
            19 -> DownloadTaskListener.completed().dispatch(receiver as DownloadTask)
            20 -> {
                with ((receiver as ConfirmDeleteAction).owner.owner) {
                    logger.log(LogMessages.deleteConfirmed)
                    refresh()
                }
            }
            21 -> (receiver as FileActionContinuation).scope.owner.owner.owner.logger.log(LogMessages.fileAction)
            22 -> with ((receiver as DeleteAction).owner) { owner.owner.handle(item, extra) }
            else -> throw NullPointerException()
        }
    }
}
