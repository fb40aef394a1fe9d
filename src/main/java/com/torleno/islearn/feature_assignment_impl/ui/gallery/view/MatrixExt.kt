package com.torleno.islearn.feature_assignment_impl.ui.gallery.view

import android.graphics.Matrix

/** The matrix's nine values, indexed by Matrix.MSCALE_X and the others. */
internal fun Matrix.getValues(): FloatArray = FloatArray(9).also { getValues(it) }
