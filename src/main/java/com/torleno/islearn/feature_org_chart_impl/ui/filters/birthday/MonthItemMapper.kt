/*
 * Builds a birthday filter row whose label is the month's full standalone name in the first locale
 * of the context's configuration. The first letter is titlecased in that same locale, so a
 * language whose standalone month names start in lower case still shows a capital.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.birthday

import android.content.Context
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.birthday.MonthItem
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle

import javax.inject.Inject

/** Names a birth month in the app's language, as the birthday filter lists it. */
class MonthItemMapper @Inject constructor(private val context: Context) {

    fun map(month: Month, isSelected: Boolean): MonthItem {
        val locale = context.resources.configuration.locales[0]
        return MonthItem(month, month.getDisplayName(TextStyle.FULL_STANDALONE, locale).replaceFirstChar { it.titlecase(locale) }, isSelected)
    }
}
