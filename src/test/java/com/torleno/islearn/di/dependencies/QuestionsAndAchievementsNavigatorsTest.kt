/*
 * Checks the navigators the app gives to the questions feature and to achievements: each call must
 * reach the root navigator as the expected Screen or Command. recordCommands attaches a recording
 * navigator to the root provider and returns the list it fills. NavigationModule.navigator is set
 * to a NavigationDecorator over LearnAppNavigator before the features' navigators are taken.
 * removeNavigator detaches the recorder at the end.
 */
package com.torleno.islearn.di.dependencies

import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_public_profile_impl.navigation.PublicProfileScreen
import com.torleno.islearn.feature_questions_answers_api.domain.ContentId
import com.torleno.islearn.feature_questions_answers_impl.di.QuestionsAnswersDiCompanion
import com.torleno.islearn.feature_questions_answers_impl.navigation.QuestionEditorScreen
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.navigation.recordCommands
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The questions list's and the achievements' ways out, as the app hands them to those features:
 * through the app's navigator onto its root stack, which records what it is asked to do.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionsAndAchievementsNavigatorsTest {

    @Test
    fun askingAQuestionOpensTheEditorAndAnAuthorOpensTheirPublicProfile() {
        val root = ICoreFeatureComponent.instance.rootNavigatorProvider
        val done = root.recordCommands()
        // This is assigned before the navigators below are obtained, so their calls go through
        // this decorator.
        NavigationModule.navigator = NavigationDecorator(LearnAppNavigator(RuntimeEnvironment.getApplication(), emptyMap()), root)

        val questions = QuestionsAnswersDiCompanion.dependencies.provideQuestionListNavigator()
        // openEditor(42) must arrive as an editor screen for ContentId(42) with a null second
        // argument.
        questions.openEditor(42)
        questions.openPublicProfile("u-al")
        (questions as IBaseBackNavigator).back()
        // The achievements navigator comes from AppComponent and not from a feature companion, yet
        // it records into the same list.
        val achievements = AppComponent.get().getAchievementsDependencies().navigator
        achievements.openPublicProfile("u-eve")
        (achievements as IBaseBackNavigator).back()

        // Order matters: each Back sits right after the screens of the feature whose back() was
        // called.
        assertEquals(
            listOf(
                QuestionEditorScreen(ContentId(42), null), PublicProfileScreen("u-al", isFromOrgChart = false), Command.Back,
                PublicProfileScreen("u-eve", isFromOrgChart = false), Command.Back,
            ),
            done,
        )
        root.removeNavigator()
    }
}
