package app.lock

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import app.downloader.ui.DownloaderDelegate
import app.downloader.ui.R
import app.ui.files.VideoListFragment
import java.security.MessageDigest

/**
 * The PIN that guards the hidden videos. Only a SHA-256 hash of the PIN is stored; no PIN set
 * means the lock is off and the hidden list opens at once.
 */
object PinLock {
    private const val PREFS = "pin_lock"
    private const val KEY_HASH = "pin_hash"
    const val MIN_LENGTH = 4

    private val listeners = ArrayList<() -> Unit>()

    /** Called (on the calling thread) after the PIN is set or removed. */
    fun addListener(listener: () -> Unit) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun isEnabled(context: Context): Boolean = prefs(context).getString(KEY_HASH, null) != null

    @JvmStatic
    fun hash(pin: String): String =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** True when no PIN is set or [pin] is the one set. */
    fun matches(context: Context, pin: String): Boolean {
        val stored = prefs(context).getString(KEY_HASH, null) ?: return true
        return stored == hash(pin)
    }

    /** Sets a new PIN (at least [MIN_LENGTH] digits), or removes it when [pin] is null. */
    fun setPin(context: Context, pin: String?): Boolean {
        if (pin != null && (pin.length < MIN_LENGTH || !pin.all { it.isDigit() })) return false
        val editor = prefs(context).edit()
        if (pin == null) editor.remove(KEY_HASH) else editor.putString(KEY_HASH, hash(pin))
        editor.apply()
        ArrayList(listeners).forEach { it() }
        return true
    }

    /** Runs [onUnlocked] when [pin] is right (or no PIN is set); a wrong PIN is refused. */
    fun tryUnlock(context: Context, pin: String, onUnlocked: () -> Unit): Boolean {
        if (!matches(context, pin)) {
            Toast.makeText(context, R.string.pin_wrong, Toast.LENGTH_SHORT).show()
            return false
        }
        onUnlocked()
        return true
    }

    /**
     * The "pin_locker" settings row: with a PIN set, asks for it and removes it; without one,
     * asks for a new one.
     */
    fun show(activity: Activity) {
        if (isEnabled(activity)) {
            askPin(activity, R.string.pin_remove) { pin ->
                tryUnlock(activity, pin) { setPin(activity, null) }
            }
        } else {
            askPin(activity, R.string.pin_set) { pin ->
                if (!setPin(activity, pin)) {
                    Toast.makeText(activity, R.string.pin_too_short, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** Asks for the PIN when one is set, then runs [onUnlocked]. */
    fun unlock(activity: Activity, onUnlocked: () -> Unit) {
        if (!isEnabled(activity)) {
            onUnlocked()
            return
        }
        askPin(activity, R.string.pin_enter) { pin -> tryUnlock(activity, pin, onUnlocked) }
    }

    /** Opens the hidden videos list (after the PIN) on top of the home page. */
    fun openHiddenVideos(context: Context) {
        val activity = activityOf(context) ?: return
        unlock(activity) {
            DownloaderDelegate.fragmentProvider?.invoke()?.start(VideoListFragment.Companion.getInstance())
        }
    }

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun askPin(activity: Activity, titleRes: Int, onEntered: (String) -> Unit): AlertDialog {
        val input = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onEntered(input.text.toString()) }
            .create()
        dialog.show()
        return dialog
    }
}
