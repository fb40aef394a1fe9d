/*
 * A navigation key for the question editor; as a data class, it compares by its two ids.
 */
package com.torleno.islearn.feature_questions_answers_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_questions_answers_api.domain.ContentId

/**
 * Asking a question about a content item, or editing [questionId] when one is named. The app holds
 * no code of this screen but its name, so it opens a plain page.
 */
data class QuestionEditorScreen(
    val contentId: ContentId,
    val questionId: String?
) : Screen {
    /**
     * Builds a new empty Fragment on each call; neither id reaches it.
     */
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
