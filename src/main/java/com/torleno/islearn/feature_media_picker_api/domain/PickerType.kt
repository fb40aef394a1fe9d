/*
 * The kinds of media the picker can be opened for, one entry per kind.
 */
package com.torleno.islearn.feature_media_picker_api.domain

/**
 * What the picker picks. It travels as its ordinal in the picker's arguments, so the order stays.
 * FILE goes through the system's document picker; AUDIO has no button and loads nothing.
 */
enum class PickerType {
    IMAGE,
    VIDEO,
    FILE,
    AUDIO
}
