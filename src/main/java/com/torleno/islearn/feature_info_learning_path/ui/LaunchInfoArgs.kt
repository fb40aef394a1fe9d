/*
 * Writes a path's id and its catalog flag into a fragment's arguments Bundle, and reads them back
 * as a ContentLaunchInfo.
 */
package com.torleno.islearn.feature_info_learning_path.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo

// The path's screen and its details tab are opened with the same arguments: the path and whether
// it is only being looked at in the catalog.

private const val ARG_CONTENT_ID = "content_id"
private const val ARG_FROM_CATALOG = "from_catalog"

internal fun launchInfoArguments(contentId: Long, fromCatalog: Boolean) =
    bundleOf(ARG_CONTENT_ID to contentId, ARG_FROM_CATALOG to fromCatalog)

/**
 * A missing key reads as 0 or false; the push and parent-course fields are always false and null.
 */
internal fun Bundle.toLaunchInfo() = ContentLaunchInfo(
    contentId = getLong(ARG_CONTENT_ID),
    fromCatalog = getBoolean(ARG_FROM_CATALOG),
    fromPush = false,
    parentCourseId = null,
)
