package app

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import app.downloader.ui.DownloaderDelegate
import app.downloader.base.model.HistoryEntity as SiteLink

/**
 * Where the home list's rows lead: a page in the browser, the feedback mail, or the options of a
 * site link.
 */
object Navigator {
    fun openUrl(url: String) {
        if (url.isNotEmpty()) DownloaderDelegate.INSTANCE.openUrl(url)
    }

    fun openFeedback() {
        val activity = DownloaderDelegate.INSTANCE.currentActivity ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " feedback")
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun showLinkOptions(link: SiteLink) {
        val activity = DownloaderDelegate.INSTANCE.currentActivity ?: return
        AlertDialog.Builder(activity)
            .setTitle(link.url)
            .setPositiveButton(android.R.string.ok) { _, _ -> openUrl(link.url) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
