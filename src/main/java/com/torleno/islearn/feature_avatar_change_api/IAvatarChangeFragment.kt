/*
 * Declares one callback that the container implements to react to a back press.
 */
package com.torleno.islearn.feature_avatar_change_api

/**
 * The avatar change container; its inner picker hands the back press to it.
 */
interface IAvatarChangeFragment {

    fun onBackPressedImpl()
}
