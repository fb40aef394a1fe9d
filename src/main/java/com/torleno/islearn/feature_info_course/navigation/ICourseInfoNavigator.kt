package com.torleno.islearn.feature_info_course.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator

/** Where the course info screen leads; for now, back to where it was opened from. */
interface ICourseInfoNavigator : IBaseBackNavigator
