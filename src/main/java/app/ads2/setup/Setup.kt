package app.ads2.setup

import app.ads2.Analytics

/** Makes the shared tracker take up whether analytics is on; later calls do nothing. */
fun ensureInit() {
    Setup.done
}

private object Setup {
    val done: Boolean by lazy {
        Analytics.tracker.init()
        true
    }
}
