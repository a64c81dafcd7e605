/*
 * Runs one of many no-argument actions chosen by an integer id, casting the single receiver to
 * whatever type that id expects. The actions include finishing an activity, setting a loading
 * flag, reloading the shared web view, registering download listeners, refreshing a home list and
 * stopping the download service. Ids 14 and 21 have no branch, so they fall to the else branch
 * like any other unlisted id, which throws NullPointerException. A receiver of the wrong type
 * fails with a cast exception only when the action is invoked, not when it is built.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.liulishuo.okdownload.DownloadTask
import com.tinypretty.downloader.parser.ParserStatusView
import app.config.AppEnvironment
import app.ads.AdManager
import com.toolkit.common.runtime.AppRuntime
import com.toolkit.common.util.AppUtils
import com.toolkit.common.util.GlobalConfig
import com.toolkit.common.util.TextRequest
import app.ads2.DialogHelper
import com.toolkit.downloader.DownloadRequest
import app.downloader.ui.DownloaderDelegate
import app.downloader.ui.listener.ListenerRegistry
import app.downloader.ui.FileLoadTask
import app.ui.files.ConfirmDeleteAction
import app.ui.files.DeleteAction
import app.home.list.FileListFragment
import app.home.list.HomeFragment
import app.download.service.DownloadService
import app.lock.PinLock as SettingsStore
import app.download.task.DownloadTaskListener
import com.toolkit.downloader.web.BrowserManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import support.web.WebViewHelper
import ui.kit.core.ads.AdHost
import ui.kit.core.page.host.PageHost
import ui.kit.core.state.LoadingState

class DispatchLambda(@JvmField val id: Int, @JvmField val receiver: Any?) : Lambda<Unit>(0), () -> Unit
{
    override fun invoke()
    {
        when (id)
        {
            0 -> (receiver as Activity).finish()
            1 -> (receiver as PageHost).controller.session?.stop()
            // A new container is built and assigned only when the activity provider returns a
            // non-null activity. Otherwise the receiver's container is left as it was.
            2 -> (AdManager.activityProvider.invoke() as Activity?)?.let { (receiver as AdHost).container = DialogHelper.Companion.getFactory().invoke(it, false) as ViewGroup }
            3 -> (receiver as LoadingState).loading.update(true)
            // Ids 4 and 5 share the same action, clearing the loading flag.
            4, 5 -> (receiver as LoadingState).loading.update(false)
            6 -> with (receiver as TextRequest) { result.value = AppUtils.readText(source) }
            7 -> with (receiver as ParserStatusView) {
                mL.log(DebugMessage.webViewRetryClick)
                // When no web view exists, the reload is skipped, but the parser reset below still
                // runs.
                BrowserManager.webView()?.apply {
                    stopLoading()
                    WebViewHelper.reset(this)
                    evaluateJavascript("javascript:" + "window.location.reload(true)", null)
                }
                DownloaderDelegate.INSTANCE.resetParser()
            }
            8 -> {
                // The request's listener is registered before the runtime is refreshed.
                ListenerRegistry.INSTANCE.register((receiver as DownloadRequest).listener)
                AppRuntime.refresh()
            }
            9 -> GlobalConfig.install(AppRuntime.attach(receiver as Application))
            10 -> (receiver as FileLoadTask<*>).owner.finishLoading()
            11 -> with (receiver as HomeFragment)
            {
                // The flag both decides whether the list is rebuilt and is passed to the hidden
                // setting item.
                val enabled = SettingsStore.isEnabled(AppEnvironment.appContext)
                if (enabled) refreshItems()
                hiddenSetting.setConfigure(enabled)
                // The index is held in a Ref because LogMessageFunction 66 receives the holder itself, not
                // the number.
                val index = Ref.IntRef()

                index.element = adapter.items.indexOf(hiddenSetting as Any)
                eventLogger.logDebug(LogMessageFunction(66, index))

                // indexOf gives -1 when the hidden setting item is not among the adapter's items,
                // so in that case no change notification is sent.
                if (index.element >= 0)
                {
                    adapter.notifyItemChanged(index.element)
                }
            }
            12 -> (receiver as HomeFragment).refreshItems()
            13 -> (receiver as HomeFragment).eventLogger.logDebug(DebugMessage.prepareFile)
            15 -> {
                with (receiver as HomeFragment) {
                    eventLogger.logDebug(DebugMessage.listCleared)
                    refreshItems()
                }
            }
            16 -> {
                (receiver as DownloadService).logger.logDebug(DebugMessage.downloadServiceStop)
                (receiver as DownloadService).stopSelf()
            }
            17 -> DownloadTaskListener.INSTANCE.getOnTaskAdded().invoke(receiver as DownloadTask)
            // The holder's element is read when this runs, so whichever function it holds at that
            // moment is the one invoked.
            18 -> ((receiver as Ref.ObjectRef<*>).element as Function0<*>).invoke()
            19 -> DownloadTaskListener.INSTANCE.getOnTaskChanged().invoke(receiver as DownloadTask)
            20 -> {
                with ((receiver as ConfirmDeleteAction).handler.fragment) {
                    // The confirmed deletion is logged before the fragment refreshes.
                    eventLogger.log(DebugMessage.deleteConfirmed)
                    refresh(true)
                }
            }
            // This reaches the same kind of fragment as id 20, through the action's handler, but
            // refreshes it without logging.
            22 -> (receiver as DeleteAction).action.handler.fragment.refresh(true)
            else -> throw NullPointerException()
        }
    }
}
