package com.tinypretty.downloader.room

import java.io.File

/**
 * One download: where it comes from (url, website), where it goes (directory + filename) and its
 * state (pause, done). uid is the database row id, 0 until the row is inserted.
 */
class FileEntity(
    var url: String = "",
    var website: String = "",
    var directory: String = "",
    var filename: String = ""
) {
    var uid: Long = 0
    var title: String = ""
    var pause: Boolean = false
    var done: Boolean = false
    /** Last change in milliseconds; the recent list sorts on it. */
    var time: Long = System.currentTimeMillis()
    /** Free text slot; the home list stores a row tag in it. */
    var var2: String = ""
    var json: String = ""

    /** The local path of the file, which identifies it in the recent list. */
    val id: String get() = File(directory, filename).absolutePath

    /** Takes over every field of other, uid included. */
    fun copy(other: FileEntity) {
        url = other.url
        website = other.website
        directory = other.directory
        filename = other.filename
        uid = other.uid
        title = other.title
        pause = other.pause
        done = other.done
        time = other.time
        var2 = other.var2
        json = other.json
    }

    override fun toString(): String =
        "FileEntity(uid=$uid, filename=$filename, url=$url, website=$website, directory=$directory, pause=$pause, done=$done)"
}
