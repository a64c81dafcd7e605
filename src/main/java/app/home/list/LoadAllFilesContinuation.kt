package app.home.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAllFiles(
    owner: PlayListFragment
) {
    // The loader runs on the caller's dispatcher; only the list update moves to Main.
    val files = owner.dataLoader.invoke()
    withContext(Dispatchers.Main) {
        loadAllDatas(
            owner,
            files
        )
    }
}
