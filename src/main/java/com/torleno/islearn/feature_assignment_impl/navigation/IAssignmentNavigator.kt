package com.torleno.islearn.feature_assignment_impl.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator

/** Leaves the assignment's screens; the gallery closes through it. */
interface IAssignmentNavigator : IBaseBackNavigator
