/*
 * The adapter calls these with the row's id, and onClick also passes the row's current selection.
 */
package com.torleno.islearn.feature_messaging_res

/**
 * Taps on an employee row; lists without menus or deletion leave those two as they are.
 */
interface IEmployeeItemCallback {
    fun onClick(id: String, isSelected: Boolean)

    fun onMoreClick(id: String) = Unit

    fun onDelete(id: String) = Unit
}
