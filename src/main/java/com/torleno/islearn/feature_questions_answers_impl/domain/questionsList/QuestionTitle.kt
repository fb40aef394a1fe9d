/*
 * Lists the kinds of subject a question can have; only Module and Training carry a title.
 */
package com.torleno.islearn.feature_questions_answers_impl.domain.questionsList

/**
 * What a question is about: the whole course, one of its modules or trainings, or a module or
 * training that has since been deleted (then only the fact is shown, as its title is gone).
 */
sealed interface QuestionTitle {
    object FullCourse : QuestionTitle
    data class Module(val title: String) : QuestionTitle
    data class Training(val title: String) : QuestionTitle
    /**
     * The deleted cases are objects: nothing about the removed item is kept.
     */
    object ModuleDeleted : QuestionTitle
    object TrainingDeleted : QuestionTitle
}
