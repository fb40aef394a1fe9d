package com.torleno.islearn.feature_audio_player

/**
 * A plain player for short sounds, handed by the app component to the features that play them.
 */
interface ISimpleAudioPlayer
