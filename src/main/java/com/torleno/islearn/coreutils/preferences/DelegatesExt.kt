/*
 * preference returns an object that maps each get and set of a delegated property to one key of
 * the default shared preferences, choosing the typed accessor from the value's runtime type.
 */
package com.torleno.islearn.coreutils.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates for settings kept in the app's default shared preferences, so a storage
 * class declares each setting as a plain `var`.
 */
object DelegatesExt {

    /**
     * The type of default fixes the stored type: preference(context, "count", 0) reads with
     * getInt. A null default, a Double or a Set throws IllegalArgumentException on the first read.
     */
    fun <T> preference(context: Context, name: String, default: T): ReadWriteProperty<Any?, T> =
        Preference(context, name, default)

    /**
     * Reads and writes on every access, so two storages over the same key always agree.
     */
    private class Preference<T>(
        context: Context,
        private val name: String,
        private val default: T,
    ) : ReadWriteProperty<Any?, T> {

        // The android.preference accessor is deprecated, hence the suppression; the application
        // context is used when there is one, the given context otherwise.
        @Suppress("DEPRECATION")
        private val mPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext ?: context)

        override fun getValue(thisRef: Any?, property: KProperty<*>): T = read(name, default)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(name, value)

        @Suppress("UNCHECKED_CAST")
        private fun read(name: String, default: T): T = with(mPreferences) {
            // A key saved earlier under another type makes the typed getter throw
            // ClassCastException.
            val value: Any? = when (default) {
                is Long -> getLong(name, default)
                is String -> getString(name, default)
                is Int -> getInt(name, default)
                is Boolean -> getBoolean(name, default)
                is Float -> getFloat(name, default)
                else -> throw IllegalArgumentException("This type can't be saved into preferences")
            }
            // The unchecked cast matches, because each branch returns the same type as default.
            value as T
        }

        // The written type follows the runtime type of value, so writing null throws
        // IllegalArgumentException.
        private fun write(name: String, value: T) = with(mPreferences.edit()) {
            when (value) {
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("This type can't be saved into preferences")
            }
            apply()
        }
    }
}
