/*
 * The contract for the pre-launch check of a chapter item; null means the item may open.
 */
package com.torleno.islearn.corecontent.domain.launch

import com.torleno.islearn.corecontent.domain.courses.CourseItem

/** Tells whether an item of a course's structure can be opened, and if not, why. */
interface ICourseLaunchHelper {
    fun launchErrorOrNull(chapterItem: CourseItem.ChapterItem): LaunchError?
}
