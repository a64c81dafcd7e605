/*
 * Refills the fragment's items from the given files, reports through a swappable callback whether
 * every file was added, then refreshes the list; VIP mode or an empty list start with FIRST.
 */
package app.home.list

import app.core.common.vip.VipManager

import unnamed.PermissionCallback
import unnamed.NullCheckedConsumer

suspend fun loadAllDatas(
    owner: PlayListFragment,
    files: ArrayList<Any>
) {
    owner.items.clear()
    var onPageFilled: (Boolean) -> Any? = PermissionCallback(2, owner)
    if (VipManager.isVipMode() || files.isEmpty()) {
        onPageFilled = NullCheckedConsumer.FIRST
    }
    files.forEach { file ->
        owner.items.add(file)
        // From the fifth item on, each add calls the current callback, which becomes SECOND after
        // its first call.
        if (owner.items.size > 4) {
            onPageFilled(owner.items.size == files.size)
            onPageFilled = NullCheckedConsumer.SECOND
        }
    }
    onPageFilled(owner.items.size == files.size)
    owner.refreshList()
}
