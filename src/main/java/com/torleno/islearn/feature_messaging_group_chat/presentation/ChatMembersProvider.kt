/*
 * Keeps the members loaded by a paged query and the user's selection among them, and exposes both
 * as flows of EmployeeItem: one for a selection list and one for the chosen members. update merges
 * each new pager snapshot into an id-keyed member map and an id-keyed item map, carrying over
 * existing checkmarks. select and unselect change the isSelected flag in the item map and the
 * ordered selection set, then publish a fresh list copy. An id must be loaded through update
 * before it is selected, or it is ignored.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam
import com.torleno.islearn.feature_messaging_res.EmployeeItem
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

@FeatureScope
class ChatMembersProvider @Inject constructor(
        private val mapper: ChatMemberMapper
) {

    private val mChatMembers = MutableStateFlow<Map<String, ChatMember>>(mapOf())
    private val mSelectedChatMembers = MutableStateFlow<List<ChatMember>>(listOf())
    /**
     * Insertion-ordered set behind mSelectedChatMembers; it is changed in place, so every change
     * republishes it with toList.
     */
    private val mSelectedChatMembersList = mutableSetOf<ChatMember>()

    private val mEmployees = MutableStateFlow<Map<String, EmployeeItem>>(mapOf())
    val employees: Flow<List<EmployeeItem>> = mEmployees.asStateFlow().map {
        it.values.map { employeeItem ->
            employeeItem.copy(
                viewType = EmployeeItem.Type.SELECTION
            )
        }
    }

    val selectedEmployees = mSelectedChatMembers.asStateFlow().map {
        mapper.map(it, EmployeeItem.Type.DELETION)
    }
    val selected: List<ChatMember>
        get() = mSelectedChatMembers.value

    fun update(pagerData: PagerData<String, ChatMember, PossibleChatMembersParam>) {
        mutableListOf<ChatMember>().let { list ->
            pagerData.pages.forEach {
                list.addAll(it.value)
            }
            // Later pages overwrite members with the same id; members of every status are kept
            // here, unlike the item map.
            mChatMembers.value += list.associateBy { it.id.value }
        }

        val employees = pagerData.pages
            .flatMap { it.value }
            .filter { it.status == ChatMember.Status.ACTIVE }
            .let {
                mapper.map(it, EmployeeItem.Type.SELECTION)
            }
            .map { item ->
                item.copy(isSelected = mEmployees.value[item.id]?.isSelected ?: false)
            }
            .associateBy { it.id }

        mEmployees.value += employees
    }

    fun select(id: String) {
        setSelected(id, true)
        mChatMembers.value[id]?.let {
            mSelectedChatMembersList.add(it)
        }
        mSelectedChatMembers.value = mSelectedChatMembersList.toList()
    }

    fun select(ids: List<String>) {
        mEmployees.value = mEmployees.value.mapValues { employee ->
            if(ids.contains(employee.key))
                employee.value.copy(isSelected = true)
            else
                employee.value
        }
        mSelectedChatMembersList.addAll(
            mChatMembers.value.filter { ids.contains(it.key) }.values
        )
        mSelectedChatMembers.value = mSelectedChatMembersList.toList()
    }

    fun unselect(id: String) {
        setSelected(id, false)
        // Removes by id rather than by equality, so a member stored from an earlier page is still
        // dropped.
        mSelectedChatMembersList.removeAll { it.id.value == id }
        mSelectedChatMembers.value = mSelectedChatMembersList.toList()
    }

    /**
     * Resets items and selection only; the member map keeps its entries.
     */
    fun clear() {
        mEmployees.value = mapOf()
        mSelectedChatMembers.value = listOf()
        mSelectedChatMembersList.clear()
    }

    private fun setSelected(id: String, isSelected: Boolean) {
        mEmployees.value = mEmployees.value.mapValues { employee ->
            if(employee.key == id)
                employee.value.copy(isSelected = isSelected)
            else
                employee.value
        }
    }
}
