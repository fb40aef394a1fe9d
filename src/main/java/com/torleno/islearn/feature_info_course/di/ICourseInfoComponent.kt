/*
 * Keeps one Dagger component for the course info feature in a static field and uses it to inject
 * CourseInfoFragment. init builds the component from the given dependencies and replaces any
 * earlier one, and get only works after init.
 */
package com.torleno.islearn.feature_info_course.di

import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment

import dagger.Component

import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

@FeatureScope
@Component(dependencies = [ICourseInfoDependencies::class])
interface ICourseInfoComponent {
    companion object {
        private var mComponent: ICourseInfoComponent? = null
        fun init(dependencies: ICourseInfoDependencies) {
            mComponent = DaggerICourseInfoComponent.builder()
                .iCourseInfoDependencies(dependencies).build()
        }

        fun get(): ICourseInfoComponent {
            // Calling get before init fails with NeedInitializeDaggerComponentException instead of
            // returning null.
            if (mComponent == null) throw NeedInitializeDaggerComponentException()
            return mComponent!!
        }
    }

    fun inject(fragment: CourseInfoFragment)
}
