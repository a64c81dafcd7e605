/*
 * Keeps two in-memory lists of download entities, unfinished and finished, filled from a task
 * table (TaskDao), with a second table (DownloadDbHelper) recording recent downloads. init stores
 * the Application, which the lazy helpers read, and initDownloader fills the lists through
 * scanDoneFiles and queues unpaused unfinished entries with DownloadTaskManager. addFile inserts a
 * row and, through AddFileAction, puts the entity at the head of the downloading list. finishTask
 * moves it to the head of the downloaded list and hands the task to onTaskCompleted, which runs
 * resumeDownload. Edits to either list happen inside a synchronized block on that list.
 */
package app.download.task

import android.app.Application
import app.ads2.MediaScanner
import app.ads2.Tracker
import app.download.room.DownloadDbHelper
import app.download.room.TaskDao
import common.ext.FileEntityUtils
import common.util.DownloadExtensions
import app.downloader.ui.browser.CookieStore
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.tinypretty.downloader.room.FileEntity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileTaskMgr  {
    /**
     * Reads the Application that init stores, so init must run before anything touches mApp or the
     * two lazy database helpers.
     */
    private val mApp by lazy { UnsafeAssetDownloader.getApplication<Application>() }

    private val mDBHelper by lazy { TaskDao(mApp) }
    private val mDBRecentHelper by lazy { DownloadDbHelper(mApp) }
    @JvmField val logger = Tracker("TaskMgr")

    /**
     * A var, so the User-Agent header can be replaced at run time; a blank value leaves the header
     * out.
     */
    var userAgent: String = "Mozilla/5.0 (Linux; Android 8.0.0; SM-G930F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36"

    /**
     * Builds request headers for a page. A blank website gives no Referer, but its cookies are
     * still looked up.
     */
    fun getHeaders(website: String): HashMap<String, String> {
        val headers = HashMap<String, String>()
        // PART1: UA
        if (userAgent.isNotBlank())
            headers["User-Agent"] = userAgent

        // PART2: follow url
        if (website.isNotBlank())
            headers["Referer"] = escapeUnicode(website)

        // If the cookie lookup throws, the headers are still returned, without Cookie, and only a
        // warning is logged.
        try {
            val cookies = CookieStore.getCookiesOfUrl(website)
            if (cookies.isNotBlank())
                headers["Cookie"] = escapeUnicode(cookies)
        } catch (e: Exception) {
            logger.logWarn { "headers $headers" }
        }
        logger.logDebug { "headers $headers" }
        return headers
    }

    /**
     * Internal so AddFileAction can add to it; entries are matched by filename, uid or local path
     * depending on the caller.
     */
    @JvmField internal val downloadingList = ArrayList<FileEntity>()
    @JvmField val downloadedList = ArrayList<FileEntity>()

    /**
     * Returns the same list object, typed read-only, so callers see later changes to it.
     */
    fun getDownloadingList(): List<FileEntity> = downloadingList
    fun getDownloadedList(): List<FileEntity> = downloadedList

    // escapes every char outside the printable ASCII range as \uXXXX
    private fun escapeUnicode(input: String): String {
        val b = StringBuffer()
        val n = input.length
        for (i in 0 until n) {
            val ch = input[i]
            if (ch > 0x1f.toChar() && ch < 0x7f.toChar())
                b.append(ch)
            else {
                b.append(String.format("\\u%04x", ch.toInt()))
            }
        }
        return b.toString()
    }

    private fun removeByFilename(list: ArrayList<FileEntity>, search: String): Int {
        var ret = 0
        // Loops over a copy, so list.remove never changes the list being iterated; the result is
        // the number of matches found.
        val temp = ArrayList<FileEntity>()
        temp.addAll(list)
        for (k in temp) {
            if (k.filename == search) {
                ret++
                list.remove(k)
            }
        }
        return ret
    }

    /**
     * Returns the total removed from both lists, each list locked only for its own pass.
     */
    fun removeAllByFilename(search: String): Int {
        var ret = synchronized(downloadingList) { removeByFilename(downloadingList, search) }
        ret += synchronized(downloadedList) { removeByFilename(downloadedList, search) }
        return ret
    }

    /**
     * Builds one task per unpaused downloading entry through FileEntityUtils.toTask; paused
     * entries are left out.
     */
    val activeTaskList: List<Any> get() {
        val ret = ArrayList<Any>()
        for(k in downloadingList) {
            if (! k.pause) {
                ret.add(FileEntityUtils.toTask(k))
            }
        }
        return ret
    }

    val activeCount: Int get() {
        var ret = 0
        for(k in downloadingList) {
            if (! k.pause) {
                ret += 1
            }
        }
        return ret
    }

    val statusText: String get() {
        // For 3 downloading and 5 downloaded entries this gives "3ing|5ed".
        return "" + downloadingList.size + "ing|" + downloadedList.size + "ed"
    }

    /**
     * Matches on filename only, so another entity with the same filename also counts as
     * downloading.
     */
    fun isDownloading(fileInfo: FileEntity): Boolean {
        var downloading = false
        for (k in downloadingList) {
            if (k.filename == fileInfo.filename) {
                downloading = true
                break
            }
        }
        logger.logDebug { " downloading=$downloading" }
        return downloading
    }

    fun isDownloaded(fileInfo: FileEntity): Boolean {
        var hasDownloaded = false
        for (k in downloadedList) {
            if (k.filename == fileInfo.filename) {
                hasDownloaded = true
                break
            }
        }
        return hasDownloaded
    }

    /**
     * Matches on the computed local path rather than filename, returning the first hit or null.
     */
    fun findDoneFile(fIn: FileEntity): FileEntity? {
        var fRet: FileEntity? = null
        for (k in downloadedList) {
            if (FileEntityUtils.getLocalPath(k) == FileEntityUtils.getLocalPath(fIn)) {
                fRet = k
                break
            }
        }
        return fRet
    }

    suspend fun scanDoneFiles() {
        val tempall = mDBHelper.getAll()
        val notDone = ArrayList<FileEntity>()
        val alldone = ArrayList<FileEntity>()
        for (k in tempall) {
            // A done row whose file is gone from disk is deleted and left out of both lists; if
            // computing the path or checking it throws, the row is kept.
            if (k.done) {
                try {
                    val path = FileEntityUtils.getLocalPath(k)
                    val file = File(path)
                    if (!file.exists()) {
                        deleteFile(k) { }
                        logger.logDebug { "missing $path" }
                        continue
                    }
                } catch (e: Exception) {
                }
                // Adding each row at index 0 reverses the table's order in both lists.
                alldone.add(0, k)
            } else
                notDone.add(0, k)
        }
        // Both lists are replaced on the main thread, each under its own lock.
        withContext(Dispatchers.Main) {
            synchronized(downloadedList) {
                downloadedList.clear()
                downloadedList.addAll(alldone)
            }
            synchronized(downloadingList) {
                downloadingList.clear()
                downloadingList.addAll(notDone)
            }
        }
        delay(100)
        logger.logDebug { "scan done" }
    }

    fun deleteFile(fileInfo: FileEntity, done: () -> Unit) {
        GlobalScope.launch {
            // The table row is removed first; done runs on the main thread only after every
            // removal step has finished.
            mDBHelper.delete(fileInfo)
            // A task row goes too: its entry, its task and breakpoint, and the file on disk.
            synchronized(downloadingList) { downloadingList.removeAll { it === fileInfo || it.uid == fileInfo.uid && it.uid > 0 } }
            // An entry with uid 0 or below is removed from the downloading list only when it is
            // the same object.
            FileCleanupJob(fileInfo).run()
            synchronized(downloadedList) {
                // Only the first downloaded entry with the same local path is removed.
                val index = downloadedList.indexOfFirst { FileEntityUtils.getLocalPath(it) == FileEntityUtils.getLocalPath(fileInfo) }
                if (index >= 0) {
                    downloadedList.removeAt(index)
                }
            }
            withContext(Dispatchers.Main) {
                done()
            }
        }
    }

    fun resumeDownload(inFileInfo: FileEntity, ui: () -> Unit) {
        // The key is computed from the entity before the coroutine starts.
        val fileKey = DownloadTaskManager.INSTANCE.fileKey(inFileInfo)

        GlobalScope.launch {
            // Order: save the entity, stamp and record it as recent, drop any task held under the
            // key, queue the key, then start queued tasks.
            resumeTask(inFileInfo)
            refreshTaskProgress(inFileInfo)
            DownloadTaskManager.INSTANCE.removeByKey(fileKey)
            DownloadTaskManager.needToStartTaskInFileList.add(fileKey)
            DownloadTaskManager.INSTANCE.startTask()
            withContext(Dispatchers.Main) {  ui() }
        }
    }

    suspend fun loadSortedTasks(): List<FileEntity> {
        // Newest first, by the time stamp that refreshTaskProgress and recordTask maintain.
        return mDBRecentHelper.getAll().sortedByDescending { it.time }
    }

    fun addFile(fileInfo: FileEntity, onDone: (previousPresent: Boolean, ns: String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // an empty message means the file was added
            val error = Ref.ObjectRef<String>()
            error.element = ""
            try {
                // Runs on the IO dispatcher; an exception here is turned into its text and becomes
                // the message passed to onDone, so the entity is not added.
                mDBHelper.insert(fileInfo)
            } catch (e: Exception) {
                error.element = "$e"
            }
            withContext(Dispatchers.Main) {
                AddFileAction(fileInfo, onDone, error)()
            }
        }
    }

    fun onTaskCompleted(task: DownloadTask, ui: () -> Unit) {
        logger.logDebug { "update 1/2, remove bp db" }
        // The status is set to COMPLETED before the breakpoint is removed; a failed removal is
        // only logged.
        DownloadExtensions.info(task).status = StatusUtil.Status.COMPLETED
        try {
            logger.logDebug { "remove bp" }
            DownloadExtensions.removeBreakpoint(task)
        } catch (e: Exception) {
            logger.logWarn { " $e" }
        }

        logger.logDebug { "completed $task" }
        val fileInfo = DownloadExtensions.info(task).fileEntity
        if (fileInfo != null) {
            logger.logDebug { "resume $task" }
            // Passing the entity to resumeDownload saves it, records it as recent and queues its
            // key again.
            resumeDownload(fileInfo, ui)
        }
    }

    suspend fun resumeTask(fileInfo: FileEntity?) {
        logger.logDebug { "update 1/2, resume listener" }
        if (fileInfo != null) {
            logger.logDebug { "$fileInfo" }
            // Every downloading entry with the same filename, or otherwise the same uid, takes the
            // fields of fileInfo; then the table row is updated. A null entity changes nothing.
            for (k in downloadingList) {
                if (k.filename == fileInfo.filename) {
                    k.copy(fileInfo)
                    logger.logDebug { "$k" }
                } else if (k.uid == fileInfo.uid) {
                    logger.logDebug { k.toString() + " | " + fileInfo.toString() }
                    k.copy(fileInfo)
                }
            }
            mDBHelper.update(fileInfo)
            logger.logDebug { "update 2/2, resumed" }
        }
    }

    fun openDownloadedFile(file: FileEntity, onCompelete: () -> Unit) {
        val scanner = MediaScanner(mApp)

        // The callback is set before scanning; if scanFiles throws, it is called directly so the
        // caller still hears back.
        scanner.onComplete = onCompelete

        try {
            scanner.scanFiles(FileEntityUtils.getLocalPath(file), null)
        } catch (e: Exception) {
            onCompelete()
        }
    }

    private suspend fun refreshTaskProgress(fileInfo: FileEntity) {
        try {
            // The progress read here is only logged.
            for (k in mDBRecentHelper.getAll()) {
                if (FileEntityUtils.getLocalPath(k) == FileEntityUtils.getLocalPath(fileInfo)) {
                    val progress = Ref.IntRef()
                    progress.element = mDBRecentHelper.getTaskProgress(k)
                    logger.logDebug { "v" + progress.element + " " + fileInfo.toString() }
                }
            }
            // Stamping the current time puts this entity first in loadSortedTasks; any exception
            // in this method is swallowed.
            fileInfo.time = System.currentTimeMillis()
            mDBRecentHelper.recordTask(fileInfo)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Sets the app up at start: remembers the Application and loads the stored downloads
     * (initDownloader) in the background.
     */
    fun init(app: Application) {
        UnsafeAssetDownloader.setApplication(app)
        // Loading runs on a background coroutine, so init returns before the lists are filled.
        GlobalScope.launch { initDownloader() }
    }

    /**
     * Loads the stored downloads into the two lists, then starts every unfinished one that is not
     * paused, resuming from its breakpoint. A download added meanwhile was started by its own
     * add and is left alone (a second start would race its retries).
     */
    suspend fun initDownloader() {
        // Uids are taken before scanDoneFiles replaces the lists, and entries whose uid is not in
        // this snapshot are not queued.
        val stored = mDBHelper.getAll().map { it.uid }
        scanDoneFiles()
        withContext(Dispatchers.Main) {
            // Loops over a copy, so the downloading list may change during the loop.
            for (k in ArrayList(downloadingList)) {
                if (!k.pause && k.uid in stored) {
                    DownloadTaskManager.needToStartTaskInFileList.add(DownloadTaskManager.INSTANCE.fileKey(k))
                }
            }
            DownloadTaskManager.INSTANCE.startTask()
        }
        logger.logDebug { "init done $statusText" }
    }

    /**
     * Records the file in the recent downloads, replacing an older row of the same local file.
     */
    suspend fun addRecent(fileInfo: FileEntity?) {
        if (fileInfo == null) return
        withContext(Dispatchers.IO) {
            // The value returned by recordTask is only logged, under the name deleted.
            val deleted = mDBRecentHelper.recordTask(fileInfo)
            logger.logDebug { "addRecent delete $deleted ${DownloadExtensions.describe(fileInfo)}" }
        }
    }

    /** Saves the entity (pause flag, url...) in the background. */
    fun runTask(fileInfo: FileEntity) {
        // Runs without waiting, on the IO dispatcher; a null entity is never passed here.
        GlobalScope.launch(Dispatchers.IO) { resumeTask(fileInfo) }
    }

    /**
     * A download completed: the entity is marked done and moves from the downloading list to the
     * head of the downloaded list, then onTaskCompleted saves it, records it as recent, drops the
     * breakpoint and runs ui; the file is scanned into the media store.
     */
    fun finishTask(task: DownloadTask, ui: () -> Unit) {
        val fileInfo = DownloadExtensions.info(task).fileEntity
        if (fileInfo != null) {
            fileInfo.done = true
            fileInfo.pause = false
            synchronized(downloadingList) { downloadingList.removeAll { it === fileInfo || it.uid == fileInfo.uid && it.uid > 0 } }
            synchronized(downloadedList) {
                // Every older entry for the same local path is removed first, so a re-downloaded
                // file appears once, at the head.
                downloadedList.removeAll { FileEntityUtils.getLocalPath(it) == FileEntityUtils.getLocalPath(fileInfo) }
                downloadedList.add(0, fileInfo)
            }
            openDownloadedFile(fileInfo) { logger.logDebug { "scanned ${fileInfo.filename}" } }
        }
        // Runs even when the task carries no entity; then only the status and breakpoint steps
        // take effect.
        onTaskCompleted(task, ui)
    }
}
