/*
 * Builds the analytics event logged after a successful send of course or training requests.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

import android.os.Bundle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent

/** Which way the editor was entered, and for how many learners requests went out. */
internal fun requestsSentEvent(source: IEditorSource, learnerCount: Int) =
    AnalyticsEvent("isp_supervisor_requests_sent", Bundle().apply {
        // Any source other than Course is reported as training.
        putString("type", if (source is IEditorSource.Course) "course" else "training")
        // True when no course or training was given.
        putBoolean("default_start", source.isDefaultStart)
        putInt("learners", learnerCount)
    })
