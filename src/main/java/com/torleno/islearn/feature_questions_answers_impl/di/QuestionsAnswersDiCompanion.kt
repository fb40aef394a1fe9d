package com.torleno.islearn.feature_questions_answers_impl.di

/**
 * The questions and answers feature for the process: the start hands it the app's dependencies
 * once ([init]), and the feature's screens read them from here.
 */
object QuestionsAnswersDiCompanion {

    lateinit var dependencies: IQuestionsAnswersDependencies
        private set

    fun init(dependencies: IQuestionsAnswersDependencies) {
        this.dependencies = dependencies
    }
}
