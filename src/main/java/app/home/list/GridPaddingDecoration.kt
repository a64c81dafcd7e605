/*
 * Adds no spacing to any item. For LinearLayout rows with id grid_padding, it aligns the first
 * child using the row's tag: "0" gives right, "2" gives left, and "1", any other tag or no tag
 * gives center.
 */
package app.home.list

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads2.log.logD
import app.ads2.setup.ensureInit
import app.downloader.ui.R
import kotlin.jvm.internal.Ref

class GridPaddingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        // Every item gets zero offsets; the decoration only changes child gravity.
        outRect.set(0, 0, 0, 0)

        if (view is LinearLayout) {
            if (view.id == R.id.grid_padding) {
                val ref = Ref.ObjectRef<String>()
                ref.element = (view.tag?.toString() ?: "")

                val ref1 = Ref.IntRef()
                ensureInit()
                ref1.element = when (ref.element) {
                    "0" -> Gravity.RIGHT
                    "1" -> Gravity.CENTER
                    "2" -> Gravity.LEFT
                    else -> Gravity.CENTER
                }
                logD {
                    "onGridSubmit: padding:$ref, gravity:${ref1.element}"
                }

                // The row must have at least one child whose layout params are
                // LinearLayout.LayoutParams, or the cast fails.
                val child = view.getChildAt(0)
                (child.layoutParams as LinearLayout.LayoutParams).apply {
                    gravity = ref1.element
                }
            }
        }
    }
}
