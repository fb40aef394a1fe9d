package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam

/** Whether the learner was assigned the content or took it from the catalog. */
enum class EnrollmentType { REQUIRED, CATALOG }
