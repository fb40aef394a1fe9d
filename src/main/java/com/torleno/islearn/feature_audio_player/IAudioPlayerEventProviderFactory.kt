package com.torleno.islearn.feature_audio_player

/**
 * Builds the source of player events that a content info screen follows.
 */
interface IAudioPlayerEventProviderFactory
