/*
 * A TextView badge: update stores the count in counter, shows it as text and hides the view at
 * zero or below.
 */
package app.downloader.parser

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * The badge with the number of running downloads; hidden at 0.
 */
class DownloadCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    class Counter {
        var value: Int = 0
    }

    val counter = Counter()

    fun update(count: Int) {
        counter.value = count
        text = count.toString()
        // GONE also frees the badge's layout space.
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
