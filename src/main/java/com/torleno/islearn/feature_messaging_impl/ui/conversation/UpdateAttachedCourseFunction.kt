/*
 * Wraps ConversationFragment.updateAttachedCourse as a function; a null course is forwarded as
 * null, not skipped.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachedCourse

internal class UpdateAttachedCourseFunction(
    private val receiver: ConversationFragment
) : (AttachedCourse?) -> Unit {
    override fun invoke(attachedCourse: AttachedCourse?) {
        receiver.updateAttachedCourse(attachedCourse)
    }
}
