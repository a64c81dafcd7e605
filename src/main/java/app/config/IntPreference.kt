/*
 * Int property delegate over one SharedPreferences key; a read of an absent key returns default.
 */
package app.config

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An Int kept in prefs under key. */
class IntPreference(private val key: String, private val default: Int, private val prefs: SharedPreferences) :
    ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = prefs.getInt(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        // apply updates the in-memory store at once and saves to disk in the background.
        prefs.edit().putInt(key, value).apply()
    }
}
