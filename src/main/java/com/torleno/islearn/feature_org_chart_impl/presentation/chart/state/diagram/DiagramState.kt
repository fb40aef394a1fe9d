/*
 * Holds the diagram page's load type, sheet flag and an optional url. A fresh state is LOADING,
 * with the sheet closed and url null.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.diagram

/**
 * The diagram page: whether it is loading, shown or failed, and whether the bottom sheet (a
 * department's or employee's card over the diagram) is open.
 */
data class DiagramState(
    val type: Type = Type.LOADING,
    val isBottomSheetVisible: Boolean = false,
    val url: String? = null,
) {
    enum class Type { LOADING, DATA, ERROR }
}
