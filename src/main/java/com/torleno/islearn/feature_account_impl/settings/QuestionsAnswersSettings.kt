/*
 * Exposes the questions and answers flag through a DelegatesExt preference delegate, so its value
 * lives under a key rather than in a field.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IQuestionsAnswersSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class QuestionsAnswersSettings @Inject constructor(context: Context) : IQuestionsAnswersSettings {

    /**
     * The key is fixed text, so renaming it strands a stored value.
     */
    override var isEnabled: Boolean by DelegatesExt.preference(context, "questionsAnswers_isEnabled", false)
}
