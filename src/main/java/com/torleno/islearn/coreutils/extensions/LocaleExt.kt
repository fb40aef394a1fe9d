/*
 * Locale helpers used to format numbers to match resource text, falling back to the device default
 * when the configuration lists no locale.
 */
package com.torleno.islearn.coreutils.extensions

import android.content.res.Resources
import java.util.Locale

/**
 * The locale the app's texts are shown in (the first of the configuration's list), so numbers put
 * into a string resource are written the same way as the text around them.
 */
fun Resources.getAdaptedLocale(): Locale = configuration.locales[0] ?: Locale.getDefault()

/**
 * The JVM name avoids a clash between this getter and getAdaptedLocale above.
 */
val Resources.adaptedLocale: Locale
    @JvmName("adaptedLocale")
    get() = getAdaptedLocale()
