/*
 * Predicate that is true only for a string exactly equal to memberId.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

class MemberIdMatcher(private val memberId: String) : (String) -> Boolean {
	override fun invoke(it: String): Boolean {
		return it == memberId
	}

}
