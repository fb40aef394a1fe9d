package com.torleno.islearn.coreui.ui.recyclerView.baseAdapter

/** Callers in this package's adapters import the exception from here. */
typealias WrongRecycleViewItemTypeException = com.torleno.islearn.coreui.ui.recyclerView.WrongRecycleViewItemTypeException
