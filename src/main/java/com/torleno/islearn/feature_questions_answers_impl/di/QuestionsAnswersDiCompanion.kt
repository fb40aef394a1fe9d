/*
 * Keeps the feature's dependencies in one process-wide object, filled once at start.
 */
package com.torleno.islearn.feature_questions_answers_impl.di

/**
 * The questions and answers feature for the process: the start hands it the app's dependencies
 * once ([init]), for the feature's screens to read here. No screen of the app opens the questions
 * list yet (only its rows are in the app), so only the editor is reached, through the navigator.
 */
object QuestionsAnswersDiCompanion {

    /**
     * Reading it before init throws UninitializedPropertyAccessException; private set leaves init
     * as the only writer.
     */
    lateinit var dependencies: IQuestionsAnswersDependencies
        private set

    fun init(dependencies: IQuestionsAnswersDependencies) {
        this.dependencies = dependencies
    }
}
