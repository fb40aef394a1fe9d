/*
 * Contract that builds an Android Fragment for a given string id.
 */
package com.torleno.islearn.feature_messaging_api

import androidx.fragment.app.Fragment

interface IGroupChatFragmentProvider {

    fun provide(id: String): Fragment
}
