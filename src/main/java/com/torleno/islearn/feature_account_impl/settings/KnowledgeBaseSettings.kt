/*
 * Stores the knowledge base flag and preferred version for the account. The version goes into a
 * String preference as its enum constant's name and is mapped back to a constant on each read.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IKnowledgeBaseSettings
import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class KnowledgeBaseSettings @Inject constructor(context: Context) : IKnowledgeBaseSettings {

    override var isEnabled: Boolean by DelegatesExt.preference(context, "knowledgeBase_isEnabled", false)

    /**
     * The passed default is empty, which matches no constant, so until a version is written the
     * getter returns V_1.
     */
    private var mPreferredVersion: String by DelegatesExt.preference(context, "knowledgeBase_preferredVersion", "")

    /**
     * Matches the stored name against the entries instead of using valueOf, so a name that matches
     * no constant yields V_1 rather than throwing. Renaming a constant therefore makes values
     * already stored read as V_1.
     */
    override var preferredVersion: KnowledgeBaseVersion
        get() = KnowledgeBaseVersion.entries.firstOrNull { it.name == mPreferredVersion } ?: KnowledgeBaseVersion.V_1
        set(value) {
            mPreferredVersion = value.name
        }

    override fun reset() {
        isEnabled = false
        // Stores the name of V_1, which reads back the same as the empty default.
        preferredVersion = KnowledgeBaseVersion.V_1
    }
}
