package com.torleno.islearn.feature_news_and_banners_impl.data.paging

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * A news item's date as the list shows it: the day in the device's zone. A date the server sent
 * in another form is shown as sent.
 */
class NewsDateMapper @Inject constructor() {

    private val formatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())

    fun map(date: String?, zone: ZoneId = ZoneId.systemDefault()): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            formatter.format(Instant.parse(date).atZone(zone))
        } catch (e: Exception) {
            date
        }
    }
}
