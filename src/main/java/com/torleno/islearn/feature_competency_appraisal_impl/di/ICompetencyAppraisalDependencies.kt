/*
 * The host app's component implements it and hands it to CompetencyAppraisalDiCompanion.init.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.di

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.coreremote.networkState.RequestWrapper

/** What the competency appraisal feature takes from the host app; the app component implements it. */
interface ICompetencyAppraisalDependencies {
    /**
     * The appraisal gateway is built on it for every request.
     */
    val requestWrapper: RequestWrapper

    /**
     * Used by the report screens' toolbar back action.
     */
    val baseBackNavigator: IBaseBackNavigator

    /** Opens a session's reports from the learner's finished sessions. */
    val navigator: IBaseNavigator
}
