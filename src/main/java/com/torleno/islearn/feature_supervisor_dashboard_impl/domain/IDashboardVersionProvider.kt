/*
 * A caller reads getVersion() and branches on V1 or V2; there are exactly two forms.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain

/**
 * Which form of the team dashboard the account's server speaks: the older one lists the whole
 * tree at once and has no sort; the newer one opens department by department and sorts.
 */
interface IDashboardVersionProvider {

    fun getVersion(): DashboardVersion

    enum class DashboardVersion { V1, V2 }
}
