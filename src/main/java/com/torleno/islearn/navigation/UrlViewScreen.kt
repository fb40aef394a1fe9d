/*
 * Describes a web page screen by value. As a data class, two screens with the same content, path,
 * titles, url, open type and course are equal. The course id stays null unless a caller gives one.
 */
package com.torleno.islearn.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * A web page opened from a content item, in the app's web view: [title] and [subtitle] head it,
 * [path] is where the item sits, [openType] decides what is reported as viewed, [courseId] names
 * the course a course item's view is reported in. The first commit holds nothing of its web view
 * screen but layout bindings, so the screen opens an empty page.
 */
data class UrlViewScreen(
    val contentId: Long,
    val path: String?,
    val title: String,
    val subtitle: String,
    val url: String,
    val openType: OpenUrlType,
    val courseId: Long? = null,
) : Screen {

    override val fragmentFactory: () -> Fragment = { Fragment() }
}
