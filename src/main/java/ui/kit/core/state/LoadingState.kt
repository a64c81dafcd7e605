package ui.kit.core.state

/**
 * A screen's loading flag (DispatchLambda 3 sets it, 4 and 5 clear it).
 */
interface LoadingState {
    val loading: LoadingFlag
}

/** A boolean that tells its observers each change. */
class LoadingFlag {
    var value: Boolean = false
        private set
    private val observers = ArrayList<(Boolean) -> Unit>()

    fun observe(observer: (Boolean) -> Unit) {
        observers.add(observer)
    }

    fun update(loading: Boolean) {
        if (value == loading) return
        value = loading
        observers.toList().forEach { it(loading) }
    }
}
