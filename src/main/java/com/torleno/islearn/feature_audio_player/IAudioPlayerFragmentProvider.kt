package com.torleno.islearn.feature_audio_player

/**
 * Builds the audio player screen for the content info screens.
 */
interface IAudioPlayerFragmentProvider
