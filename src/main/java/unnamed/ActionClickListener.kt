/*
 * Routes a view click to one of four handlers chosen by an integer kind, casting the stored target
 * and payload to the types that kind expects. Kinds 0 and 1 pass the payload to a list adapter's
 * optional item callback, so nothing happens when no callback is set. Kind 2 copies log text and
 * hides the clicked text view, and kind 3 looks up the payload's position before calling a binder
 * callback.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.tinypretty.downloader.parser.ParserStatusView
import app.config.AppEnvironment
import com.toolkit.common.util.AppUtils
import app.downloader.ui.list.items.ItemBinder
import app.ui.dialog.DialogListAdapter
import app.ui.dialog.GenericListAdapter
import app.model.DialogListItem

class ActionClickListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as DialogListAdapter).onItemClick?.invoke(payload as DialogListItem)
            1 -> (target as GenericListAdapter<Any?>).onItemClick?.invoke(payload)
            2 -> {
                // The copied text is the parser log, a blank line, then the app tag.
                AppUtils.copyText((target as TextView).context, (payload as ParserStatusView).mLogInfo + "\n\n" + AppEnvironment.appTag)
                (target as TextView).visibility = View.GONE
            }
            3 -> {
                // When the payload is not in the binder's items, indexOf gives -1, and that -1 is
                // passed on unchanged.
                val index = (target as ItemBinder<*, *>).items().indexOf(payload as Any)
                (target as ItemBinder<*, *>).onItemClick().invoke(target, payload, view, index, false)
            }
            else -> throw NullPointerException()
        }
    }
}
