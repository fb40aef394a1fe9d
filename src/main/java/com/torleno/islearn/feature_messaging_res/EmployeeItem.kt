/*
 * A row model for the employee lists of the messaging screens. EmployeesAdapter matches rows by id
 * and then by full equality, so a change to any field, isSelected included, redraws that row.
 */
package com.torleno.islearn.feature_messaging_res

/**
 * One row of an employee list; [viewType] picks the control shown at the row's end.
 */
data class EmployeeItem(
    val id: String,
    val name: String,
    val info: String,
    val avatarUrl: String?,
    val isSelected: Boolean,
    val viewType: Type,
) {
    /**
     * DEFAULT shows none of the end controls.
     */
    enum class Type {
        /** Plain row: a tap opens the employee. */
        DEFAULT,
        /** A check mark shows whether the employee is picked. */
        SELECTION,
        /** A cross removes the employee from the picked ones. */
        DELETION,
        /** A menu button offers actions on a chat member. */
        ACTION,
        /** The chat's owner: labelled, without actions. */
        OWNER,
    }
}
