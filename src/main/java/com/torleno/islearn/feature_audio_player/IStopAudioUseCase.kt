/*
 * One call, no arguments, no result; callers simply invoke it.
 */
package com.torleno.islearn.feature_audio_player

/** Stops whatever audio is playing, as signing out must: the next user hears none of it. */
interface IStopAudioUseCase {

    operator fun invoke()
}
