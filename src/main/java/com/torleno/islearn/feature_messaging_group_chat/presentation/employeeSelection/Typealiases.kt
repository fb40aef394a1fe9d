/*
 * Shorter name for this screen's Container. `@JvmSuppressWildcards` keeps the generic arguments
 * exact in JVM signatures, so injected types match without wildcard variance.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection

import com.torleno.islearn.coreui.viewmodel.mvi.Container

internal typealias EmployeeSelectionContainer =
        Container<@JvmSuppressWildcards EmployeeSelectionState, @JvmSuppressWildcards EmployeeSelectionAction, @JvmSuppressWildcards EmployeeSelectionEvent>
