package unnamed

import android.view.View
import android.widget.TextView
import com.tinypretty.downloader.parser.ParserStatusView
import com.toolkit.common.env.config.Environment2
import com.toolkit.common.util.AppUtils
import com.toolkit.downloader.list.adapter.ClickableBinder
import app.ui.dialog.DialogListAdapter
import app.ui.dialog.GenericListAdapter
import ui.kit.core.model.DialogItem

/**
 * kind fixes what target and payload must be cast to; a mismatch throws ClassCastException on
 * click, and an unknown kind throws NullPointerException.
 */
class ActionClickListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as DialogListAdapter).onItemClick?.invoke(payload as DialogItem)
            1 -> (target as GenericListAdapter).onItemClick?.invoke(payload)
            2 -> {
                AppUtils.copyText((target as TextView).context, (payload as ParserStatusView).mLogInfo + "\n\n" + Environment2.appTag)
                (target as TextView).visibility = View.GONE
            }
            3 -> {
                // indexOf gives -1 when payload is not in items, and that -1 is passed on
                // unchanged.
                val index = (target as ClickableBinder).items().indexOf(payload as Any)
                (target as ClickableBinder).onItemClick().invoke(target as ClickableBinder, payload, view, index, false)
            }
            else -> throw NullPointerException()
        }
    }
}
