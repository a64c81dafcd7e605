package com.toolkit.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.io.File
import java.net.URL

/** Small text helpers: copy to the clipboard, read a file or URL. */
object AppUtils {
    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** The text of source: an http(s) URL or a file path; "" when it cannot be read. */
    @JvmStatic
    fun readText(source: String): String = try {
        if (source.startsWith("http://") || source.startsWith("https://")) URL(source).readText()
        else File(source).readText()
    } catch (e: Exception) {
        ""
    }
}
