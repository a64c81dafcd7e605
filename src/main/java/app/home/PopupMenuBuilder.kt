package app.home

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import app.downloader.ui.R

/**
 * The menu of a file row: a list dialog whose entries run the action set for them. Entries put
 * straight into [actions] come first, then the others in the order they were set.
 */
class PopupMenuBuilder {
    /** Label → action; a caller may add entries of its own under any label. */
    val actions = LinkedHashMap<String, () -> Any?>()
    private val entries = LinkedHashMap<Int, () -> Any?>()

    fun setOnOpenWebsite(action: () -> Any?) { entries[R.string.menu_open_website] = action }
    fun setOnShowPath(action: () -> Any?) { entries[R.string.menu_file_path] = action }
    fun setOnShare(action: () -> Any?) { entries[R.string.menu_share] = action }
    fun setOnRename(action: () -> Any?) { entries[R.string.menu_rename] = action }
    fun setOnDelete(action: () -> Any?) { entries[R.string.menu_delete] = action }

    /** Labels and actions in display order; string ids are resolved with [activity]. */
    fun items(activity: Activity): List<Pair<String, () -> Any?>> =
        actions.map { it.key to it.value } + entries.map { activity.getString(it.key) to it.value }

    /** Shows the menu; nothing happens without an activity or entries. */
    fun show(activity: Activity?): Dialog? {
        if (activity == null || activity.isFinishing) return null
        val items = items(activity)
        if (items.isEmpty()) return null
        val dialog = AlertDialog.Builder(activity)
            .setItems(items.map { it.first }.toTypedArray<CharSequence>()) { d, which ->
                d.dismiss()
                items[which].second.invoke()
            }
            .create()
        dialog.show()
        return dialog
    }
}
