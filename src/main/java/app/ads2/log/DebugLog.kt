package app.ads2.log

import app.ads2.Analytics

/** Debug line through the analytics stand-in; msg is built only when logging is on. */
fun logD(msg: () -> Any?) {
    if (Analytics.INSTANCE.isEnabled) Analytics.INSTANCE.logDebug(msg)
}
