/*
 * Mirrors UserContentComplaintSettings as two mutable properties with the same names and types.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * The stored complaint flag and the longest complaint allowed; [reset] clears both.
 */
interface IContentComplaintSettings {

    var isEnabled: Boolean

    var maxComplaintSize: Long

    fun reset()
}
