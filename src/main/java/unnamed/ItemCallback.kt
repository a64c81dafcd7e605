package unnamed

import app.home.list.ItemClickListener

/**
 * Done callback of a row action. Kind 20: the file of a download row was deleted, so the home list
 * is loaded again without it.
 */
class ItemCallback(private val kind: Int, private val owner: ItemClickListener, private val item: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> owner.owner.refreshItems()
            else -> throw NullPointerException()
        }
    }
}
