package unnamed

import app.Navigator
import app.home.list.ItemClickListener

/**
 * Choice handler of a list dialog. Kind 0 (services row): the dialog lists the keys of [links] in
 * their iteration order, and picking row `which` opens the URL stored under that key.
 */
class DialogCallback(private val kind: Int, private val owner: ItemClickListener, private val links: Map<String, String>) :
    (Any?) -> Unit {
    override fun invoke(which: Any?) {
        when (kind) {
            0 -> {
                val index = (which as Number).toInt()
                val name = links.keys.elementAtOrNull(index) ?: return
                Navigator.openUrl(links[name] ?: "")
            }
            else -> throw NullPointerException()
        }
    }
}
