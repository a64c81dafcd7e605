package app.home.list

import android.app.Activity
import android.content.Intent
import app.ads2.Analytics

/** Choice handler of the share-app dialog: its one row sends shareText to an app the user picks. */
class ShareAppListener(
    private val activity: Activity,
    private val shareText: String,
    private val owner: ItemClickListener
) : (Any?) -> Unit {
    override fun invoke(which: Any?) {
        if ((which as Number).toInt() != 0) return
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, shareText)
        try {
            activity.startActivity(Intent.createChooser(send, null))
        } catch (e: Exception) {
            Analytics.logEvent("share_app_fail", "error" to (e.message ?: ""))
        }
    }
}
