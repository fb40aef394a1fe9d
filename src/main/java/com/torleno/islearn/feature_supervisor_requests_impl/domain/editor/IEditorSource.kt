/*
 * Tells the editor which kind of request it edits and whether it was given an item.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

/**
 * What the editor was opened for. Opened from a course or training, it starts on that item;
 * opened with no item, it starts on the learners ([isDefaultStart]).
 */
sealed interface IEditorSource {

    val isDefaultStart: Boolean

    /**
     * Course ids are numbers and training ids are strings; null means none was given.
     */
    data class Course(val id: Long?) : IEditorSource {
        override val isDefaultStart: Boolean get() = id == null
    }

    data class Training(val id: String?) : IEditorSource {
        override val isDefaultStart: Boolean get() = id == null
    }
}
