/*
 * Handles every click on the home list. Each tap arrives as the row binder, the row's item, the
 * clicked view, its adapter position and a flag. It is dispatched first by identity against the
 * fragment's settings rows, then by item type, and finally by the id of the tapped view. Most
 * branches log an event, open a dialog, menu or player, and then redraw the affected row through
 * the fragment's adapter. Download rows pause or resume based on their live status, and group rows
 * expand or collapse their children inside the fragment's items list.
 */
package app.home.list

import android.view.View

import app.Navigator
import app.R
import app.lock.PinLock
import app.network.NetworkMonitor
import app.ui.files.VideoFragment
import app.home.PopupMenuBuilder
import app.ads.AdManager
import app.ads.NativeAdSlot
import app.config2.ItemState
import app.config2.Titled
import app.downloader.ui.items.HeaderItem
import app.downloader.ui.items.TutorialItem
import app.downloader.ui.list.items.ItemBinder
import app.home.HomeLoader
import app.download.task.FileTaskMgr.deleteFile
import common.util.DownloadExtensions.info as downloadStateOf
import common.util.DownloadExtensions.fileEntityOf
import common.util.DownloadExtensions.hostOf
import common.util.DownloadExtensions.isWebUrl
import app.util.mediaTypeOf
import common.util.DownloadExtensions.restartTask as retryLater
import common.util.DownloadExtensions.startTask as startDownload

import app.res.RemoteConfig
import app.downloader.base.model.HistoryEntity as SiteLink
import app.ads2.Analytics
import app.ads2.DialogHelper as DialogBuilder
import app.util.ResourceHelper

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.tinypretty.downloader.room.FileEntity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.localfiles.LocalFileItem

import org.json.JSONArray

import unnamed.DebugMessage
import unnamed.LogMessageFunction
import unnamed.DialogCallback
import unnamed.ItemCallback

/**
 * Holds no state of its own beyond the fragment; all list, adapter, activity and logger access
 * goes through owner.
 */
class ItemClickListener(@JvmField val owner: HomeFragment) :
    (ItemBinder<*, *>, Any, View, Int, Boolean) -> Unit {
    /**
     * flag chooses between the plain and the alternate action for Titled and SiteLink rows; every
     * other branch ignores it.
     */
    override fun invoke(
        viewHolder: ItemBinder<*, *>,
        item: Any,
        view: View,
        position: Int,
        flag: Boolean
    ) {
        // Each click is logged before dispatch, whichever branch then runs.
        owner.eventLogger.debug(LogMessageFunction(71, item))
        // Branches are tested top to bottom and only the first match runs, so the identity checks
        // against settings rows take precedence over the type checks below.
        when {
            // Opens the PIN lock only while the fragment is attached to an activity; otherwise the
            // tap does nothing.
            item == owner.hiddenSetting -> owner.activity?.let { PinLock.show(it) }
            item is TutorialItem || item == owner.videoGuideSetting -> {
                Navigator.openUrl(RemoteConfig.getString("guide_url", ""))
            }
            item is NativeAdSlot -> {
                AdManager.INSTANCE.showCpAd(0L)
            }
            item is HeaderItem -> {
                // Only the clear-all icon reacts; headers with any other icon are ignored.
                when (item.icon) {
                    R.drawable.ic_clear_all -> {
                        DialogBuilder()
                            .apply { cancelable = true }
                            .create(owner.activity, ConfirmClearAllAction(this), ResourceHelper.getString(R.string.dlg_clear_all_history))
                            ?.show()
                    }
                }
            }
            item == owner.shareSetting -> {
                owner.eventLogger.recordMap("view_share", "show")
                owner.activity?.let {
                    val ll = ResourceHelper
                    val desc = ll.getString(R.string.home_share_app_content)
                    // The share text is the app name, a space and the localized description, then
                    // a newline and the store page address ending in this activity's package name.
                    val shareText =
                        "${ll.getString(R.string.app_name)}" + " " + desc + "\nhttps://play.google.com/store/apps/details?id=" + it.packageName
                    DialogBuilder()
                        .apply { cancelable = true }
                        .create(it, ShareAppListener(it, shareText, this), ll.getString(R.string.home_share_app))
                        ?.show()
                }
                // The entry is marked configured and its row redrawn even when no activity was
                // attached and no dialog appeared.
                owner.shareSetting.setConfigure(true)
                owner.adapter.notifyItemChanged(position)
            }
            item == owner.serviceSetting -> {
                owner.eventLogger.recordMap("view_service")
                val obj = RemoteConfig.settings().serviceJson()
                var jsonArray: JSONArray? = null
                // A missing or non-array "service" key throws; the exception is swallowed so the
                // entry falls back to an empty list.
                try {
                    jsonArray = obj.getJSONArray("service")
                } catch (e: Exception) {
                    // no service list configured
                }
                if (jsonArray == null) {
                    jsonArray = JSONArray()
                }
                // Names map to URLs in a HashMap, so a repeated name keeps only its last URL and
                // the dialog's entry order need not follow the JSON order.
                val linkMap = HashMap<String, String>()
                // With no entries no dialog is shown, but the row is still marked configured
                // below.
                if (jsonArray.length() > 0) {
                    val numItems = jsonArray.length()
                    var i = 0
                    while (i <= numItems) {
                        // optJSONObject yields null for any index that holds no object, so those
                        // positions add nothing.
                        jsonArray.optJSONObject(i)?.let {
                            linkMap.put(
                                it.optString("name", ""),
                                it.optString("url", "")
                            )
                        }
                        i++
                    }
                    // The dialog lists the names, and the callback is given the same map alongside
                    // them.
                    DialogBuilder().apply { cancelable = true }
                        .create(
                            owner.activity,
                            DialogCallback(
                                0,
                                this,
                                linkMap
                            ),
                            *linkMap.keys.toTypedArray<CharSequence>()
                        )?.show()
                }
                owner.serviceSetting.setConfigure(true)
                owner.adapter.notifyItemChanged(position)
            }
            item == owner.feedbackSetting -> {
                owner.eventLogger.recordMap("view_feed_back")
                // The entry is marked configured before the feedback screen opens; its row is
                // redrawn afterwards.
                owner.feedbackSetting.setConfigure(true)
                Navigator.openFeedback()
                owner.adapter.notifyItemChanged(position)
            }
            // Without the flag, a Titled row is treated as a bookmark: its title is used as the
            // URL, logged with its host and opened.
            item is Titled && !flag -> {
                val url = item.title
                Analytics.logEvent("view_book_mark", "host" to hostOf(url), "url" to url)
                Navigator.openUrl(url)
            }
            // With the flag set, a SiteLink row opens its link options; a Titled row with the flag
            // falls through to the branches below.
            item is SiteLink && flag -> {
                Navigator.showLinkOptions(item as SiteLink)
            }
            else -> {
                // Download rows act on the id of the tapped child view; taps on any other view do
                // nothing here.
                if (item is DownloadTask) {
                    when (view.id) {
                        R.id.cover -> {
                            owner.eventLogger.debug(DebugMessage.onCoverClick1)
                            // Playback needs both the stored file entity and an attached activity;
                            // if either is missing, the tap ends after the debug logs already
                            // written.
                            fileEntityOf(item)?.let { file ->
                                owner.eventLogger.debug(DebugMessage.onCoverClick2)
                                owner.activity?.let {
                                    owner.eventLogger.debug(DebugMessage.onCoverClick3)
                                    VideoFragment.launcher.playInFragment(file, owner, true)
                                }
                            }
                        }
                        R.id.btn_pause -> {
                            // The button is disabled at once so repeated taps cannot toggle the
                            // task twice; the view is then handed to a block launched in
                            // GlobalScope.
                            view.isEnabled = false
                            GlobalScope.launch(block = PauseButtonRelease(view))
                            val tsk = item
                            // refreshStatus runs before the status is read, so the branch below
                            // reflects the task's current state.
                            val info = downloadStateOf(tsk).also { it.refreshStatus() }
                            owner.eventLogger.debug(LogMessageFunction(70, info))
                            when {
                                // Checked first: an aborted task while offline is unpaused and
                                // handed to retryLater instead of being started now.
                                info.aborted && !NetworkMonitor.isConnected() -> {
                                    info.setPaused(false)
                                    retryLater(tsk)
                                }
                                // A running or pending task is flagged paused, then cancelled.
                                info.status == StatusUtil.Status.RUNNING || info.status == StatusUtil.Status.PENDING -> {
                                    info.setPaused(true)
                                    tsk.cancel()
                                }
                                // An idle or unknown task has its paused flag cleared and is
                                // started with "downloading_list" and true; any other status
                                // matches no branch, and only the row is redrawn.
                                info.status == StatusUtil.Status.IDLE || info.status == StatusUtil.Status.UNKNOWN -> {
                                    if (info.isPaused()) {
                                        info.setPaused(false)
                                    }
                                    startDownload(tsk, "downloading_list", true)
                                }
                            }
                            owner.adapter.notifyItemChanged(position)
                        }
                        R.id.btn_link -> {
                            Navigator.openUrl(fileEntityOf(item)?.website ?: "")
                        }
                        R.id.btn_delete -> {
                            // The item is marked paused and cancelled before its file is
                            // deleted.
                            downloadStateOf(item).setPaused(true)
                            item.cancel()
                            // The file is deleted only when an entity exists; the callback
                            // receives this listener and the task.
                            fileEntityOf(item)?.let { file ->
                                deleteFile(
                                    file,
                                    ItemCallback(20, this, item)
                                )
                            }
                        }
                    }
                }
                // This is not an else branch of the DownloadTask check, so the chain below is
                // evaluated for every item that reaches this point.
                if (item is LocalFileItem) {
                    if (view.id == R.id.btn_menu) {
                        PopupMenuBuilder().apply {
                            setOnDelete(DeleteFileAction(this@ItemClickListener, item, position, view))
                            setOnShare(ShareLocalFileAction(this@ItemClickListener, item, position, view))
                            setOnShowPath(ShowFilePathAction(this@ItemClickListener, item, position, view))
                            show(owner.activity)
                        }
                        // Returning here keeps a menu tap from also starting playback below.
                        return
                    }
                    owner.activity?.let {
                        // The play info, the file's path and name, is set before the video
                        // fragment is started.
                        VideoFragment.launcher.setPlayInfo(
                            item.file.absolutePath,
                            "",
                            item.file.name,
                            false
                        )
                        owner.start(VideoFragment.instance)
                    }
                } else if (item is FileEntity) {
                    if (view.id == R.id.btn_edit) {
                        Analytics.logEvent("video_click_edit")
                    } else if (view.id == R.id.btn_menu) {
                        Analytics.logEvent("video_click_menu")
                        PopupMenuBuilder().apply {
                            val dl = item
                            // The type match ignores case, and a null media type skips the convert
                            // entry.
                            val type = mediaTypeOf(dl)
                            val ext = RemoteConfig.settings().convertibleType()
                            // The convert entry, offered only for the convertible media type, is
                            // added to the actions map directly rather than through a helper.
                            if (type != null && type.contains(ext, true))
                                actions[ResourceHelper.getString(R.string.menu_convert_to_audio)] =
                                    ConvertVideoToAudioAction(
                                        this@ItemClickListener,
                                        item,
                                        view,
                                        position
                                    )
                            // The open-website entry is added only for a web URL; path, share,
                            // rename and delete are always added.
                            if (isWebUrl(dl.website)) {
                                setOnOpenWebsite(
                                    OpenWebsiteAction(
                                        this@ItemClickListener,
                                        item,
                                        view,
                                        position
                                    )
                                )
                            }
                            setOnShowPath(
                                ShowPathAction(
                                    this@ItemClickListener,
                                    item,
                                    view,
                                    position
                                )
                            )
                            setOnShare(
                                ShareFileAction(
                                    this@ItemClickListener,
                                    item,
                                    view,
                                    position
                                )
                            )
                            setOnRename(
                                RenamePromptAction(
                                    this@ItemClickListener,
                                    item,
                                    view,
                                    position
                                )
                            )
                            setOnDelete(
                                DeleteFileAction(
                                    this@ItemClickListener,
                                    item,
                                    position,
                                    view
                                )
                            )
                            show(owner.activity)
                        }
                    } else {
                        // A tap anywhere else on the row plays the file in the video fragment.
                        Analytics.logEvent("video_click_play")
                        owner.activity?.let {
                            VideoFragment.launcher.playInFragment(item, owner, false)
                        }
                    }
                } else if (item is ItemState) {
                    when {
                        // A group whose label contains the hidden-videos text opens the
                        // PIN-protected hidden list instead of toggling, whatever its children.
                        item.label.contains(
                            ResourceHelper.getString(
                                R.string.home_video_hidden
                            )
                        ) -> {
                            owner.activity?.let { PinLock.openHiddenVideos(it) }
                        }
                        // Groups toggle: if every child is already in the list they are collapsed;
                        // otherwise they are inserted right after the group row.
                        item.items.isNotEmpty() -> {
                            when {
                                owner.items.containsAll(item.items) -> {
                                    // Example: a group at position 3 with 2 children removes them,
                                    // clears enabled and reports rows 4 and 5 as removed.
                                    owner.items.removeAll(item.items)
                                    item.enabled = false
                                    owner.adapter.notifyItemRangeRemoved(position + 1, item.items.size)
                                }
                                else -> {
                                    item.enabled = true
                                    owner.items.addAll(
                                        position + 1,
                                        HomeLoader.instance.tagFiles(item.items)
                                    )
                                    // The count is taken from item.items.size, so it matches
                                    // only while tagFiles returns one row per child.
                                    owner.adapter.notifyItemRangeInserted(position + 1, item.items.size)
                                }
                            }
                            // The group row itself is redrawn afterwards so its changed enabled
                            // state shows.
                            owner.adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

}
