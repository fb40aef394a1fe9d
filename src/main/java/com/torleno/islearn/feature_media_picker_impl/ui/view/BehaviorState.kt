/*
 * Display states of the picker: hidden, half expanded or fully expanded.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

enum class BehaviorState {
    HIDDEN, HALF_EXPANDED, EXPANDED
}
