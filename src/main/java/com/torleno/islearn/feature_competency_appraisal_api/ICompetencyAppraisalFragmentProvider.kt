package com.torleno.islearn.feature_competency_appraisal_api

/**
 * The competency appraisal's pages that another feature's screen may hold (a learner's page on the
 * supervisor dashboard takes it); no such page is built yet, so it declares none.
 */
interface ICompetencyAppraisalFragmentProvider
