package com.torleno.islearn.feature_media_picker_api.domain

/**
 * What the picker picks. It travels as its ordinal in the picker's arguments, so the order stays.
 */
enum class PickerType {
    IMAGE,
    VIDEO,
    FILE
}
