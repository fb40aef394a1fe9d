package com.torleno.islearn.coreui.ui.recyclerView

/** Thrown by an adapter asked to create a holder for a view type it does not know. */
class WrongRecycleViewItemTypeException : IllegalStateException("Wrong RecyclerView item type")
