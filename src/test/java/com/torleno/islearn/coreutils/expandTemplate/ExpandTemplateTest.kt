/*
 * Tests expandTemplate, which fills named {placeholders} in a text with the values set by
 * replaceTo and replaceToNumber calls in its builder block.
 */
package com.torleno.islearn.coreutils.expandTemplate

import android.content.Context
import android.content.res.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ExpandTemplateTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun namedPlaceholdersAreFilledInAnyOrderAndMissingOnesStay() {
        // Each placeholder is filled wherever it appears, whatever order the values were set in.
        // {role} has no value and stays as written.
        val text = expandTemplate(context, "{last} {first}, {first} ({role})") {
            replaceTo("first", "Ann")
            replaceTo("last", "Lee")
        }
        assertEquals("Lee Ann, Ann ({role})", text.toString())

        // A value that contains a placeholder is not expanded again.
        val nested = expandTemplate(context, "{a}{b}") {
            // {a} is replaced with the literal text {b}, and that text is not replaced again with
            // b's value, so the result is {b}x and not xx.
            replaceTo("a", "{b}")
            replaceTo("b", "x")
        }
        assertEquals("{b}x", nested.toString())
    }

    @Test
    fun numbersFollowTheLocaleOfTheTexts() {
        // The German configuration makes replaceToNumber use a dot to group thousands, so 12345
        // becomes 12.345.
        val configuration = Configuration(context.resources.configuration).apply { setLocale(Locale.GERMANY) }
        val german = context.createConfigurationContext(configuration)
        val text = expandTemplate(german, "{count} Mitglieder") { replaceToNumber("count", 12345) }
        assertEquals("12.345 Mitglieder", text.toString())
    }
}
