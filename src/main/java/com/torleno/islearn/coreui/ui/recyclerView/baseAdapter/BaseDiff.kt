package com.torleno.islearn.coreui.ui.recyclerView.baseAdapter

/** Names one part of a row that changed, so the holder can rebind just that part. */
interface BaseDiff
