/*
 * Declares how the questions list leaves to other screens.
 */
package com.torleno.islearn.feature_questions_answers_impl.navigation

/**
 * A course's questions list's ways out: asking a question about the content [openEditor] names,
 * and an author's public profile; the app's adapter adds the way back.
 */
interface IQuestionsListNavigator {

    /**
     * contentId is a raw Long here; QuestionEditorScreen takes a ContentId.
     */
    fun openEditor(contentId: Long)

    fun openPublicProfile(employeeId: String)
}
