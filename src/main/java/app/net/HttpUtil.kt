package app.net

import app.ads2.util.hash.HashUtil

/** Base URL of the app's server requests (none is configured until set) and the md5 used in logs. */
object HttpUtil {
    @JvmStatic
    var baseUrl: String = ""

    @JvmStatic
    fun md5(value: String?): String = HashUtil.hash(value)
}
