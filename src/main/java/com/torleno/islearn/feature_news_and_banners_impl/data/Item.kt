/*
 * Models the news list rows as a sealed type, so a when over Item has to handle both the banners
 * carousel and a news row.
 */
package com.torleno.islearn.feature_news_and_banners_impl.data

/** One row of the news list: the banners' carousel leads it, the news follow, newest first. */
sealed class Item {

    /**
     * All banners travel in one row, so the carousel is a single item of the list.
     */
    data class Banners(val banners: List<Banner>) : Item()

    /** [date] is as the list shows it. */
    data class News(val id: String, val title: String, val date: String, val isRead: Boolean) : Item()
}

/** A banner of the carousel; its button opens [link]. */
data class Banner(
    val id: String,
    val title: String,
    val buttonText: String?,
    val imageUrl: String?,
    val link: String?,
)
