/*
 * Gives each question row one state; the two picking states hold the same listener type and differ
 * only in their type.
 */
package com.torleno.islearn.feature_questions_answers_impl.ui.questionsList

/**
 * How a question row behaves while the list is, or is not, waiting for the user to pick the
 * question to answer: the waiting modes carry what to do when this row is picked.
 */
sealed interface QuestionMode {
    /**
     * Normal holds no listener, so a row outside picking has no pick action.
     */
    object Normal : QuestionMode
    /** Waiting for a pick, and this row is not the current target: it is tinted. */
    data class AwaitAnswerNormal(val onSelectListener: () -> Unit) : QuestionMode
    /** Waiting for a pick, and this row is the current target: it stays untinted. */
    data class AwaitAnswerTarget(val onSelectListener: () -> Unit) : QuestionMode
}
