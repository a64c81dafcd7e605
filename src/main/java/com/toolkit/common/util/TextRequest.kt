package com.toolkit.common.util

/** A text to be read from source (see AppUtils.readText); result.value holds it once read. */
class TextRequest(val source: String) {
    class Result {
        @Volatile
        var value: String? = null
    }

    val result = Result()
}
