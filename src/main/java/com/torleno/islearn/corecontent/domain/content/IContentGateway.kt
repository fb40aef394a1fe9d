/*
 * The server side of the content sync: a blocking fetch of the learner's full item list.
 */
package com.torleno.islearn.corecontent.domain.content

import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/** The learner's content as the learning server lists it. */
interface IContentGateway {
    fun getContentItems(user: LearnUser): List<ContentItem>
}
