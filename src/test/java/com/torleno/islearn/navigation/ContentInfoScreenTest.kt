/*
 * Checks which fragment ContentInfoScreen builds for each kind of content item. It calls the
 * screen's fragment factory and compares the class of the fragment it returns.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_assignment_impl.ui.infoview.AssignmentInfoFragment
import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment
import com.torleno.islearn.feature_info_learning_path.ui.LearningPathInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentInfoScreenTest {

    /** A learning track opens its chapters, an assignment its own page, anything else its item's info. */
    @Test
    fun eachKindOpensItsInfoFragment() {
        // Only the type changes between calls; every other argument stays the same.
        fun opens(type: ContentItemType) = ContentInfoScreen(type, 7, null, 0, null, false, false).fragmentFactory()::class.java
        assertEquals(LearningPathInfoFragment::class.java, opens(ContentItemType.LEARNING_TRACK))
        assertEquals(AssignmentInfoFragment::class.java, opens(ContentItemType.HOMEWORK))
        assertEquals(CourseInfoFragment::class.java, opens(ContentItemType.COURSE))
        // A document is neither a learning track nor an assignment, so it gets the course info
        // fragment, the same as a course.
        assertEquals(CourseInfoFragment::class.java, opens(ContentItemType.DOCUMENT))
    }
}
