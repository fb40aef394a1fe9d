/*
 * Identifies a listed session by its SessionId alone; CourseGroupState offers only Hidden as a
 * value.
 */
package com.torleno.islearn.feature_events_impl.presentation.training.state

import com.torleno.islearn.feature_events_impl.domain.session.SessionId

/** A session of a training as the training screen lists it, to be chosen or enrolled in. */
data class SessionState(val id: SessionId) {

    /** Whether the training's course group is shown for the session; hidden until it is known. */
    sealed interface CourseGroupState {
        object Hidden : CourseGroupState
    }
}
