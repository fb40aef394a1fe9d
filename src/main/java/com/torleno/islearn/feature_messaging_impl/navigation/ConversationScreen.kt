/*
 * Screen whose fragment factory picks the ConversationFragment entry point from whichever target
 * was given; each of the two public constructors fills one target and leaves the other null.
 */
package com.torleno.islearn.feature_messaging_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_messaging_api.CourseConversation
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.ui.conversation.ConversationFragment

/**
 * A conversation, with one participant or with a course's expert about that course; exactly one
 * of the two is set. [isNewMessage] when it is opened to write rather than to read. A course
 * conversation opens with its expert and the course attached to the first message.
 */
class ConversationScreen private constructor(
    val participant: ParticipantInfo?,
    val courseConversation: CourseConversation?,
    val isNewMessage: Boolean,
) : Screen {

    constructor(participant: ParticipantInfo, isNewMessage: Boolean) : this(participant, null, isNewMessage)

    constructor(courseConversation: CourseConversation, isNewMessage: Boolean) :
        this(null, courseConversation, isNewMessage)

    /**
     * Each call builds a new fragment. The participant wins when present, and checkNotNull throws
     * IllegalStateException only if both targets were null, which the public constructors rule
     * out.
     */
    override val fragmentFactory: () -> Fragment = {
        participant?.let { ConversationFragment.newInstance(it) }
            ?: ConversationFragment.newInstance(checkNotNull(courseConversation))
    }
}
