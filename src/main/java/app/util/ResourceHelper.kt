package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.config.AppEnvironment

/** Strings, tinted drawables and the icon size from the app's resources. */
object ResourceHelper {
    @JvmField
    val instance: ResourceHelper = this

    /** Edge of a list icon: 24dp in pixels. */
    private const val ICON_DP = 24f

    @JvmStatic
    fun getContext(): Context = AppEnvironment.getContext()

    @JvmStatic
    fun getString(id: Int): String = getContext().getString(id)

    @JvmStatic
    fun getIconSize(): Float = ICON_DP * getContext().resources.displayMetrics.density

    /**
     * The drawable res tinted with the color resource color (0: untinted), bounded to width x height
     * (a size of 0 or less: its own size).
     */
    @JvmStatic
    fun getTintedDrawable(res: Int, color: Int, width: Int, height: Int): Drawable? {
        val context = getContext()
        val drawable = ContextCompat.getDrawable(context, res)?.mutate() ?: return null
        val wrapped = DrawableCompat.wrap(drawable)
        if (color != 0) {
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, color))
        }
        val w = if (width > 0) width else wrapped.intrinsicWidth
        val h = if (height > 0) height else wrapped.intrinsicHeight
        wrapped.setBounds(0, 0, maxOf(w, 0), maxOf(h, 0))
        return wrapped
    }

    /** getTintedDrawable at its own size; bit 2 of mask means color was omitted (untinted). */
    @JvmStatic
    fun getDrawableWithDefaults(helper: ResourceHelper, res: Int, color: Int, mask: Int): Drawable? =
        helper.getTintedDrawable(res, if (mask and 2 != 0) 0 else color, 0, 0)

    /** Bits 2, 4, 8 of mask mean color, width, height were omitted (untinted, own size). */
    @JvmStatic
    fun tintedDrawableDefault(helper: ResourceHelper, res: Int, color: Int, width: Int, height: Int, mask: Int): Drawable? =
        helper.getTintedDrawable(
            res,
            if (mask and 2 != 0) 0 else color,
            if (mask and 4 != 0) 0 else width,
            if (mask and 8 != 0) 0 else height
        )
}
