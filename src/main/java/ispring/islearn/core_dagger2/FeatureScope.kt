package ispring.islearn.core_dagger2

import javax.inject.Scope

/** One instance per feature component: bindings live as long as the component that holds them. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
