/*
 * Loads the provider's files on the calling dispatcher, then switches to Main so that loadAllDatas
 * changes the items and adapter on the UI thread.
 */
package app.home.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadAllFiles(
    owner: PlayListFragment
) {
    val files = owner.itemsProvider.invoke()
    withContext(Dispatchers.Main) {
        loadAllDatas(
            owner,
            files
        )
    }
}

/** Starts loadAllFiles off the main thread (PlayListFragment.launchLoad). */
fun launchLoadAll(owner: PlayListFragment) = GlobalScope.launch(Dispatchers.IO) { loadAllFiles(owner) }
