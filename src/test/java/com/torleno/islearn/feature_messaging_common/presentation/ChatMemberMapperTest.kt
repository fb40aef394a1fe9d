/*
 * Checks how ChatMemberMapper turns chat members into EmployeeItem rows for a given view type:
 * each row's id, display name, info line, view type and selection. It runs under Robolectric so
 * the mapper can be given a real application context.
 */
package com.torleno.islearn.feature_messaging_common.presentation

import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_res.EmployeeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatMemberMapperTest {

    /**
     * Each member comes from the default for the id "id-<first>", so the two members with an empty
     * first name share the id "id-"; login is always "login", which makes the fallback name
     * visible.
     */
    private fun member(first: String, last: String, job: String, department: String) =
        ChatMember.default(ChatMemberId("id-$first")).copy(
            firstName = first, lastName = last, login = "login", jobTitle = job, departmentName = department,
        )

    @Test
    fun rowsNameTheMemberAndTheirPlace() {
        val items = ChatMemberMapper(RuntimeEnvironment.getApplication()).map(
            listOf(
                member("Ann", "Lee", "Tutor", "Sales"),
                member("Bob", "", "Tutor", ""),
                member("", "", "", "Sales"),
                member("", " ", "", ""),
            ),
            EmployeeItem.Type.SELECTION,
        )
        // There is one row per member, in input order, and each row's id is the member's id
        // unchanged.
        assertEquals(listOf("id-Ann", "id-Bob", "id-", "id-"), items.map { it.id })
        // Names follow the template; with no name at all the login stands in.
        assertEquals(listOf("Ann Lee", "Bob ", "login", "login"), items.map { it.name })
        // The info line joins job and department with ", " and leaves out whichever is empty; when
        // both are empty it is the empty string.
        assertEquals(listOf("Tutor, Sales", "Tutor", "Sales", ""), items.map { it.info })
        // Every row takes the view type passed in, and no row starts selected.
        assertEquals(setOf(EmployeeItem.Type.SELECTION), items.map { it.viewType }.toSet())
        assertEquals(setOf(false), items.map { it.isSelected }.toSet())
    }
}
