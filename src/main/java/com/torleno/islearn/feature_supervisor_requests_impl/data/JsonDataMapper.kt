package com.torleno.islearn.feature_supervisor_requests_impl.data

import javax.inject.Inject

/** Reads the server's answers into what the editor asks. */
class JsonDataMapper @Inject constructor() {

    /** Requests may go out unwarned only when no learner has one already. */
    fun mapCheck(json: RequestsCheckJson): Boolean = json.existing.isEmpty()
}
