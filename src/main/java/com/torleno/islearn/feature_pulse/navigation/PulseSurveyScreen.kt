/*
 * As an object this is one shared key, and its factory gives every navigation a new survey
 * fragment.
 */
package com.torleno.islearn.feature_pulse.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_pulse.ui.survey.PulseSurveyFragment

/**
 * The pulse survey the user is asked to answer.
 */
object PulseSurveyScreen : Screen {
    override val fragmentFactory: () -> Fragment = { PulseSurveyFragment() }
}
