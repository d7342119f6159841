/*
 * Stores one typed value in a named SharedPreferences file and exposes it as a Kotlin delegated
 * property, so reading the property calls getValue and assigning calls setValue. The key is always
 * the constructor's name, never the Kotlin property name. Only Long, Int, Boolean, String and
 * Float are handled, and any other type throws IllegalArgumentException.
 */
package com.brivavex.golf.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preference<T>(
    val context: Context,
    val name: String,
    val default: T,
    val prefName: String = "default"
) : ReadWriteProperty<Any?, T> {

    /**
     * The file is opened on the first read or write, so constructing the delegate does not touch
     * storage; delegates with the same prefName share one file.
     */
    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(name, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun findPreference(name: String): T {
        // The default's runtime type picks the getter. For example, default -1 reads getInt(name,
        // -1), which gives -1 when the key is absent.
        val res: Any = when (default) {
            is Long -> pref.getLong(name, default.toLong())
            is Int -> pref.getInt(name, default.toInt())
            is Boolean -> pref.getBoolean(name, default)
            is String -> pref.getString(name, default)
            is Float -> pref.getFloat(name, default.toFloat())
            else -> throw IllegalArgumentException("Unsupported this value")
        }
        return res as T
    }

    @SuppressLint("CommitPrefEdits")
    private fun putPreference(key: String, value: T) {
        // The write is queued with apply(), so it goes to disk later, but a read right after a set
        // already sees the new value in memory.
        pref.edit().apply {
            when (value) {
                is Long -> putLong(key, value.toLong())
                is Int -> putInt(key, value.toInt())
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value.toFloat())
                else -> throw IllegalArgumentException("Unsupported this value")
            }
        }.apply()
    }
}
