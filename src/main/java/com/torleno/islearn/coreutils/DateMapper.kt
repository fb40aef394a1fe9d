package com.torleno.islearn.coreutils

import android.content.Context
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider

/**
 * Turns the dates of comments and reviews into the text shown beside them, relative to the
 * provider's "now"; modules build one per feature.
 */
class DateMapper(
    private val context: Context,
    private val dateProvider: IThreeTenDateProvider,
)
