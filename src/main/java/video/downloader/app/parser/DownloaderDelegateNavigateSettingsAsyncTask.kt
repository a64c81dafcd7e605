package video.downloader.app.parser

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import app.downloader.ui.DownloaderDelegate
import com.tinypretty.downloader.parser.ParserStatusView

/**
 * The parser status values and the blink shown while parsing (ParserStatusUpdater 2 draws them).
 */
object DownloaderDelegateNavigateSettingsAsyncTask {
    /** Nothing parsed (or the results were cleared). */
    const val STATUS_IDLE = 0
    const val STATUS_FAILED = -1
    const val STATUS_SUCCESS = 1
    const val STATUS_PARSING = 2

    val statusFailed: Int get() = STATUS_FAILED
    val statusSuccess: Int get() = STATUS_SUCCESS
    val statusParsing: Int get() = STATUS_PARSING

    private val blink: Animation by lazy {
        AlphaAnimation(1f, 0.2f).apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    /** The parser view the status is drawn on. */
    fun statusViewProvider(): () -> ParserStatusView? = { DownloaderDelegate.INSTANCE.parserViewProvider?.invoke() }

    fun blinkAnimation(): Animation = blink
}
