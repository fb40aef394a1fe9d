/*
 * One suspend call takes all three ids; here the course and track are required, not optional.
 */
package com.torleno.islearn.corefeature

/**
 * Opens the audio item the player notification was showing, inside its course and learning track.
 */
interface INavigateToAudioContentUseCase {

    suspend operator fun invoke(contentId: Long, courseId: Long, learningTrackId: Long)
}
