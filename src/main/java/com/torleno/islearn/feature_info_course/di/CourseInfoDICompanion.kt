/*
 * Holds the dependencies for code built outside Dagger; reading them before init throws, and init
 * also starts the component with the same object.
 */
package com.torleno.islearn.feature_info_course.di

/**
 * The feature's dependencies for the view model factory, which is built outside Dagger; set by
 * [init] together with the component.
 */
object CourseInfoDICompanion {
    lateinit var dependencies: ICourseInfoDependencies

    fun init(dependencies: ICourseInfoDependencies) {
        this.dependencies = dependencies
        ICourseInfoComponent.init(dependencies)
    }
}
