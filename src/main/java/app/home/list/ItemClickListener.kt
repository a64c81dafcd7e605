package app.home.list

import android.view.View

import app.Navigator
import app.R
import app.lock.PinLock
import app.network.NetworkMonitor
import app.player.HiddenVideosFragment
import app.player.PlayerFragment
import app.ui.common.ItemMenu
import app.ui.common.ListItems
import app.ui.list.GuideItem
import app.ui.list.IconItem
import app.ui.list.ItemViewHolder
import app.util.deleteFile
import app.util.downloadStateOf
import app.util.fileEntityOf
import app.util.hostOf
import app.util.isWebUrl
import app.util.mediaTypeOf
import app.util.retryLater
import app.util.startDownload

import app.res.RemoteConfig
import base.feed.FeedBanner
import base.feed.FeedItem
import base.feed.FeedLoader
import base.model.Bookmark
import base.model.ItemGroup
import base.model.SiteLink
import app.ads2.Analytics
import base.util.DialogBuilder
import base.util.ResourceUtils

import com.tinypretty.downloader.room.FileEntity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import localfiles.LocalFile

import org.json.JSONArray

import unnamed.DebugMessage
import unnamed.DebugMessages
import unnamed.DialogCallback
import unnamed.ItemCallback

class ItemClickListener(val owner: HomeFragment) :
    (ItemViewHolder, Any, View, Int, Boolean) -> Unit {
    override fun invoke(
        viewHolder: ItemViewHolder,
        item: Any,
        view: View,
        position: Int,
        flag: Boolean
    ) {
        // Every click is logged with the clicked item before it is dispatched.
        owner.tracker.debug(DebugMessage(71, item))
        // Branches are tried in order: the setting rows are matched by equality before any type
        // checks, and the first match wins.
        when {
            item == owner.pinLockSetting -> owner.activity?.let { PinLock.show(it) }
            item is GuideItem || item == owner.videoGuideSetting -> {
                Navigator.openUrl(RemoteConfig.getString("guide_url", ""))
            }
            item is FeedItem || item is FeedBanner -> {
                FeedLoader.reload()
            }
            item is IconItem -> {
                when (item.iconRes) {
                    R.drawable.ic_clear_all -> {
                        DialogBuilder()
                            .apply { cancelable = true }
                            .create(owner.activity, ClearHistoryListener(this), ResourceUtils.getString(R.string.dlg_clear_all_history))
                            ?.show()
                    }
                }
            }
            // The row is marked clicked and redrawn even when there is no activity and no dialog
            // is shown.
            item == owner.shareSetting -> {
                owner.tracker.recordMap("view_share", "show")
                owner.activity?.let {
                    val ll = ResourceUtils
                    val desc = ll.getString(R.string.home_share_app_content)
                    // Builds the app name, a space, the description, then a newline and the store
                    // link ending in this package name.
                    val shareText =
                        "${ll.getString(R.string.app_name)}" + " " + desc + "\nhttps://play.google.com/store/apps/details?id=" + it.packageName
                    DialogBuilder()
                        .apply { cancelable = true }
                        .create(it, ShareAppListener(it, shareText, this), ll.getString(R.string.home_share_app))
                        ?.show()
                }
                owner.shareSetting.markClicked(true)
                owner.adapter.notifyItemChanged(position)
            }
            item == owner.serviceSetting -> {
                owner.tracker.recordMap("view_service")
                val obj = RemoteConfig.settings().serviceJson()
                var jsonArray: JSONArray? = null
                // A missing or non-array "service" entry throws here; it is treated as an empty
                // list.
                try {
                    jsonArray = obj.getJSONArray("service")
                } catch (e: Exception) {
                    // no service list configured
                }
                if (jsonArray == null) {
                    jsonArray = JSONArray()
                }
                val linkMap = HashMap<String, String>()
                // With no services configured, no dialog is shown, but the row is still marked
                // clicked.
                if (jsonArray.length() > 0) {
                    val numItems = jsonArray.length()
                    var i = 0
                    // optJSONObject returns null for an index that is out of range or not an
                    // object, and such entries are skipped.
                    while (i <= numItems) {
                        jsonArray.optJSONObject(i)?.let {
                            // Entries with the same name overwrite earlier ones. A missing name
                            // becomes the empty key.
                            linkMap.put(
                                it.optString("name", ""),
                                it.optString("url", "")
                            )
                        }
                        i++
                    }
                    // The dialog lists names in HashMap iteration order, not JSON order.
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
                owner.serviceSetting.markClicked(true)
                owner.adapter.notifyItemChanged(position)
            }
            item == owner.feedbackSetting -> {
                owner.tracker.recordMap("view_feed_back")
                owner.feedbackSetting.markClicked(true)
                Navigator.openFeedback()
                owner.adapter.notifyItemChanged(position)
            }
            item is Bookmark && !flag -> {
                val item = item as Bookmark
                Analytics.logEvent("view_book_mark", "host" to hostOf(item.url), "url" to item.url)
                Navigator.openUrl(item.url)
            }
            item is SiteLink && flag -> {
                Navigator.showLinkOptions(item as SiteLink)
            }
            else -> {
                // This dispatch depends on which child view was tapped. Other view ids do nothing.
                if (item is i2.i.a.e) {
                    when (view.id) {
                        R.id.cover -> {
                            owner.tracker.debug(DebugMessages.COVER_CLICKED)
                            fileEntityOf(item)?.let { file ->
                                owner.tracker.debug(DebugMessages.COVER_FILE_FOUND)
                                owner.activity?.let {
                                    owner.tracker.debug(DebugMessages.COVER_PLAYING)
                                    PlayerFragment.play(file, owner, true)
                                }
                            }
                        }
                        R.id.btn_pause -> {
                            // The button stays disabled until the launched PauseButtonRelease job
                            // handles it.
                            view.isEnabled = false
                            GlobalScope.launch(block = PauseButtonRelease(view))
                            val tsk = item
                            // The state is refreshed before it is read, so the decision below uses
                            // current values.
                            val info = downloadStateOf(tsk).also { it.refresh() }
                            owner.tracker.debug(DebugMessage(70, info))
                            // An aborted download with no network is queued for retry before the
                            // status checks run. Statuses not listed here change nothing.
                            when {
                                info.aborted && !NetworkMonitor.isConnected() -> {
                                    info.markPaused(false)
                                    retryLater(tsk)
                                }
                                info.status == i2.i.a.i.RUNNING || info.status == i2.i.a.i.PENDING -> {
                                    info.markPaused(true)
                                    tsk.f()
                                }
                                // An idle or unknown task has its paused mark cleared, then
                                // resumes under the "downloading_list" source.
                                info.status == i2.i.a.i.IDLE || info.status == i2.i.a.i.UNKNOWN -> {
                                    if (info.isMarkedPaused()) {
                                        info.markPaused(false)
                                    }
                                    startDownload(tsk, "downloading_list", resume = true)
                                }
                            }
                            owner.adapter.notifyItemChanged(position)
                        }
                        R.id.btn_link -> {
                            // Without a file entity or website, an empty URL is passed.
                            Navigator.openUrl(fileEntityOf(item)?.website ?: "")
                        }
                        R.id.btn_delete -> {
                            // The item is marked paused and f() is called before its file is
                            // deleted.
                            downloadStateOf(item).markPaused(true)
                            item.f()
                            fileEntityOf(item)?.let { file ->
                                deleteFile(
                                    file,
                                    ItemCallback(20, this, item)
                                )
                            }
                        }
                    }
                }
                // This is checked separately from the branch above, not as an else.
                if (item is LocalFile) {
                    if (view.id == R.id.btn_menu) {
                        ItemMenu().apply {
                            onDelete(LocalFileDeleteAction(this@ItemClickListener, item, position, view))
                            onShare(LocalFileShareAction(this@ItemClickListener, item, position, view))
                            onDetails(LocalFileDetailsAction(this@ItemClickListener, item, position, view))
                            show(owner.activity)
                        }
                        // A menu tap only shows the menu; it never starts playback.
                        return
                    }
                    owner.activity?.let {
                        PlayerFragment.setSource(
                            item.file.absolutePath,
                            "",
                            item.file.name,
                            false
                        )
                        owner.a(PlayerFragment.instance)
                    }
                } else if (item is FileEntity) {
                    if (view.id == R.id.btn_edit) {
                        Analytics.logEvent("video_click_edit")
                    } else if (view.id == R.id.btn_menu) {
                        Analytics.logEvent("video_click_menu")
                        ItemMenu().apply {
                            val dl = item
                            val type = mediaTypeOf(dl)
                            val ext = RemoteConfig.settings().convertibleType()
                            // the result is not used; the convert action is always offered
                            type!!.contains(ext, true)
                            // The convert entry is added to the actions map directly rather than
                            // through a helper.
                            actions[ResourceUtils.getString(R.string.menu_convert_to_audio)] =
                                ConvertToAudioAction(
                                    this@ItemClickListener,
                                    item,
                                    view,
                                    position
                                )
                            // Open website is offered only when the stored website passes
                            // isWebUrl.
                            if (isWebUrl(dl.website)) {
                                onOpenWebsite(
                                    OpenWebsiteAction(
                                        this@ItemClickListener,
                                        item,
                                        view,
                                        position
                                    )
                                )
                            }
                            onDetails(
                                FileDetailsAction(
                                    this@ItemClickListener,
                                    item,
                                    view,
                                    position
                                )
                            )
                            onShare(
                                FileShareAction(
                                    this@ItemClickListener,
                                    item,
                                    view,
                                    position
                                )
                            )
                            onRename(
                                FileRenameAction(
                                    this@ItemClickListener,
                                    item,
                                    view,
                                    position
                                )
                            )
                            onDelete(
                                FileDeleteAction(
                                    this@ItemClickListener,
                                    item,
                                    view,
                                    position
                                )
                            )
                            show(owner.activity)
                        }
                    } else {
                        Analytics.logEvent("video_click_play")
                        owner.activity?.let {
                            PlayerFragment.play(item, owner, false)
                        }
                    }
                } else if (item is ItemGroup) {
                    when {
                        // The hidden-videos title check comes first, so such a group opens its
                        // screen even when it has children.
                        item.title.contains(
                            ResourceUtils.getString(
                                R.string.home_video_hidden
                            )
                        ) -> {
                            Navigator.open(HiddenVideosFragment.newInstance())
                        }
                        item.children.isNotEmpty() -> {
                            when {
                                // If every child is already in the list, the group collapses;
                                // otherwise it expands.
                                owner.items.containsAll(item.children) -> {
                                    owner.items.removeAll(item.children)
                                    item.expanded = false
                                    // This notification assumes the children sit right after the
                                    // group row. removeAll itself drops matching items anywhere in
                                    // the list.
                                    owner.adapter.notifyItemRangeRemoved(position + 1, item.children.size)
                                }
                                else -> {
                                    item.expanded = true
                                    owner.items.addAll(
                                        position + 1,
                                        ListItems.from(item.children)
                                    )
                                    // The count is taken from item.children.size, so it matches
                                    // only while ListItems.from returns one row per child.
                                    owner.adapter.notifyItemRangeInserted(position + 1, item.children.size)
                                }
                            }
                            // Redraws the group row so its expanded state is shown.
                            owner.adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

}
