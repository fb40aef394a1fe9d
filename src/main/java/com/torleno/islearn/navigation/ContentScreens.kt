/*
 * Declares the Screen objects that the content navigator pushes. Each is a data class holding the
 * values its page needs, and its fragmentFactory runs only when the screen is shown. Most
 * factories return an empty Fragment. ContentInfoScreen alone branches: it picks an info fragment
 * by the item's type and by whether a course encloses the item.
 */
package com.torleno.islearn.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaType
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_assignment_impl.navigation.AssignmentInfoArg
import com.torleno.islearn.feature_assignment_impl.ui.infoview.AssignmentInfoFragment
import com.torleno.islearn.feature_info_course.navigation.CourseInfoArgs
import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment
import com.torleno.islearn.feature_info_learning_path.ui.LearningPathInfoFragment
import com.torleno.islearn.feature_info_learning_track_impl.ui.LearningTrackFragment

// The screens content items open on. Their players are not in the first commit (at most a
// player's layout binding), so each player's screen opens an empty page; the screens carry what
// the players are handed. The info screen opens the info fragment of the item's kind.

/** A video or audio item: played online from [videoPlayUrl] (or [reserveUrl]), or offline from [uriString]. */
data class VideoPlayerScreen(
    val contentId: Long,
    val courseId: Long?,
    val contentName: String,
    val description: String,
    val uriString: String,
    val videoPlayUrl: String?,
    val reserveUrl: String?,
    val mediaType: MediaType,
    val contentType: ContentItemType,
    val offlinePlayEnabled: Boolean,
    val forceStartOffline: Boolean,
) : Screen {
    /**
     * The lambda reads no field, so these fields shape only equals, hashCode and toString;
     * fragmentFactory is declared in the body and stays out of all three.
     */
    override val fragmentFactory: () -> Fragment = { Fragment() }
}

data class SpringViewScreen(val data: SpringViewData) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}

data class ScormViewScreen(val data: ScormViewData) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}

data class LongreadViewScreen(val data: LongreadViewData) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}

/** A downloaded PDF document, shown by the app's own viewer. */
data class PdfViewerScreen(val fileUri: String, val viewData: DocumentViewData) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}

data class OnlineQuizScreen(val data: OnlineQuizData) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}

/**
 * The info page of one content item of [type] (an assignment, say): [isTargetView] when opened as
 * the target of a link, [needCopyTo] when its files are to be copied out, [fromCatalog] when opened
 * from the catalog (the learner may not have the item). A learning track opens
 * the learning path screen of its chapters; one a learning path's chapter names (opened from the
 * path's page, so with the path as its [courseId]) opens the track's own page. An assignment opens
 * its assignment page, a course or any other item its own info. A [courseId] of 0 or less names
 * no course.
 */
data class ContentInfoScreen(
    val type: ContentItemType,
    val contentId: Long,
    val contentUid: String?,
    val courseId: Long,
    val eventUid: String?,
    val isTargetView: Boolean,
    val needCopyTo: Boolean,
    val fromCatalog: Boolean = false,
) : Screen {
    /**
     * The property is set at construction, but its body runs on every call, so each call makes a
     * new fragment from the same fields.
     */
    override val fragmentFactory: () -> Fragment = {
        val parentCourseId = courseId.takeIf { it > 0 }
        when (type) {
            // For a track inside a course, say courseId 42, the screen opens
            // LearningTrackFragment(contentId) and drops fromCatalog. With courseId 0 or -1,
            // parentCourseId is null, and LearningPathInfoFragment gets contentId and fromCatalog.
            ContentItemType.LEARNING_TRACK ->
                if (parentCourseId != null) LearningTrackFragment.newInstance(contentId)
                else LearningPathInfoFragment.newInstance(contentId, fromCatalog)
            // fromPush is fixed to false, and parentCourseId arrives as null when courseId is 0 or
            // less. Every other type, a course included, gets CourseInfoArgs with the same
            // parentCourseId and fromCatalog, and its last two flags set to false.
            ContentItemType.HOMEWORK ->
                AssignmentInfoFragment.newInstance(AssignmentInfoArg(contentId, fromCatalog, fromPush = false, parentCourseId))
            else -> CourseInfoFragment.newInstance(CourseInfoArgs(contentId, parentCourseId, fromCatalog, false, false))
        }
    }
}
