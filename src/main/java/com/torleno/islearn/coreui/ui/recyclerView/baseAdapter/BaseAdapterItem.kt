package com.torleno.islearn.coreui.ui.recyclerView.baseAdapter

/**
 * A row of a [BaseAdapter]; the number given here is the row's view type, so rows of one kind
 * share holders.
 */
abstract class BaseAdapterItem(internal val adapterViewType: Int = 0)
