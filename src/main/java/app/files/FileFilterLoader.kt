package app.files

import java.io.File

/**
 * Lists the files under a folder whose suffix is one of suffixes (case ignored), sub-folders
 * included. timestamp tells when the loader was made.
 */
class FileFilterLoader(private val root: File, private val suffixes: Array<String>) {
    val timestamp: Long = System.currentTimeMillis()

    fun load(): List<File> {
        val result = ArrayList<File>()
        root.walkTopDown().filter { it.isFile }.forEach { file ->
            if (suffixes.any { file.name.endsWith(".$it", ignoreCase = true) }) {
                result.add(file)
            }
        }
        return result
    }
}
