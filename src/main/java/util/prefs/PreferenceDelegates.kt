/*
 * Turns single SharedPreferences keys into Kotlin property delegates, so a property declared with
 * stringPreference or booleanPreference reads the stored value on every get and writes it on every
 * set. No value is cached in the delegate; the preferences object is the only state.
 */
package util.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Property delegates that read and write one SharedPreferences key each. */
object PreferenceDelegates {
    @JvmStatic
    fun stringPreference(prefs: SharedPreferences, key: String, default: String): ReadWriteProperty<Any?, String> =
        object : ReadWriteProperty<Any?, String> {
            // The elvis covers a null coming back from getString, so the getter always returns a
            // non-null String.
            override fun getValue(thisRef: Any?, property: KProperty<*>): String = prefs.getString(key, default) ?: default
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
                // apply() updates the in-memory map at once and writes to disk later, so a get
                // right after a set already sees the new value.
                prefs.edit().putString(key, value).apply()
            }
        }

    @JvmStatic
    fun booleanPreference(prefs: SharedPreferences, key: String, default: Boolean): ReadWriteProperty<Any?, Boolean> =
        object : ReadWriteProperty<Any?, Boolean> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = prefs.getBoolean(key, default)
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                prefs.edit().putBoolean(key, value).apply()
            }
        }
}
