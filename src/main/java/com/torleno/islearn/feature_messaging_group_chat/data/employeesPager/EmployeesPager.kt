/*
 * Supplies candidate chat members to listeners through one of two paths chosen by
 * mCanUsePagination: paged loading through the base Pager and PossibleChatMembersDataSource, or a
 * single legacy request whose result is pushed into its own state flow. A third, separate state
 * flow holds dashboard candidates loaded by user ids. Each non-paged refresh replaces the whole
 * flow value with one page or an error, so listeners see only the latest load.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.employeesPager

import kotlinx.coroutines.flow.map
import com.torleno.islearn.corefeature.pager.Page
import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.corefeature.pager.PagerInfo
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager
import com.torleno.islearn.feature_messaging_group_chat.domain.PossibleChatMembersParam
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.GetParticipantsLegacyUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.GetDashboardPossibleMembersUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [Pager] that gets paginated item of type - [ChatMember] by using [PossibleChatMembersDataSource]
 *
 * Could work in two modes - using paging or the legacy mode without it
 *
 * Use mCanUsePagination flag to keep the current mode
 */

internal class EmployeesPager @Inject constructor(
    dataSource: PossibleChatMembersDataSource,
    coroutineContextProvider: CoroutineContextProvider,
    private val getParticipantsLegacy: GetParticipantsLegacyUseCase,
    private val getDashboardPossibleMembers:  GetDashboardPossibleMembersUseCase
) : Pager<String, ChatMember, PossibleChatMembersParam>(dataSource, coroutineContextProvider),
    IEmployeesPager {

    /**
     * Read on each call; a flow already returned by getEmployees stays bound to the mode that was
     * current when it was returned.
     */
    private var mCanUsePagination = false

    /**
     * Legacy results: a single page whose item list is the whole answer, with the plain search
     * string as the parameter type that getEmployees exposes.
     */
    private val mLegacyPagerData =
        MutableStateFlow(PagerData.default<String, ChatMember, String>())
    private val mPagerData =
        MutableStateFlow(PagerData.default<String?, ChatMember?, PossibleChatMembersParam>())

    override fun getEmployees(): Flow<PagerData<String, ChatMember, String>> {
        return if (mCanUsePagination) {
            // Handed on in the listeners' form: the search is the parameter they see.
            pagerData.map { PagerData(it.pages, it.pagerInfo, it.isLoading, it.isFullRefreshing, it.param?.search) }
        } else {
            mLegacyPagerData
        }
    }

    /**
     * Filled only by refreshDashboardPossibleMembers and independent of the paging mode.
     */
    fun getDashboardEmployees(): Flow<PagerData<String?, ChatMember?, PossibleChatMembersParam>> = mPagerData

    override suspend fun refresh(search: String?) {
        if (mCanUsePagination) {
            // The first field of PossibleChatMembersParam is passed as null here; only the search
            // text varies between calls.
            super.refresh(param = PossibleChatMembersParam(null, search))
        } else {
            refreshLegacyParticipants(search)
        }
    }

    /**
     * In legacy mode the one request already returns everything, so retry and next do nothing
     * then.
     */
    override suspend fun retry(search: String?) {
        if (mCanUsePagination) {
            super.retry(param = PossibleChatMembersParam(null, search))
        }
    }

    override suspend fun next(search: String?) {
        if (mCanUsePagination) {
            super.next(param = PossibleChatMembersParam(null, search))
        }
    }

    suspend fun refreshDashboardPossibleMembers(userIds: List<String>) {
        when (val result = getDashboardPossibleMembers(userIds)) {
            is ApiResult.Success -> {
                // Success gives one page with a null key holding every returned member, no pager
                // info and not loading; for example, three matching users give a single page whose
                // item list has three members.
                mPagerData.value = PagerData.default<String?, ChatMember?, PossibleChatMembersParam>().copy(
                    pages = listOf(Page(null, result.data)),
                    pagerInfo = null,
                    isLoading = false
                )
            }
            is ApiResult.Error -> {
                // An error replaces any earlier page with default data carrying the error type, so
                // previously shown candidates are dropped.
                mPagerData.value =
                    PagerData.default<String?, ChatMember?, PossibleChatMembersParam>()
                        .copy(pagerInfo = PagerInfo.Error(result.errorType))
            }
        }
    }

    /**
     * Loads all matching participants in one request and publishes them the same way as dashboard
     * candidates, but into the legacy flow.
     */
    private suspend fun refreshLegacyParticipants(search: String?) {
        when (val result = getParticipantsLegacy(search)) {
            is ApiResult.Success -> {
                mLegacyPagerData.value = PagerData.default<String, ChatMember, String>().copy(
                    pages = listOf(Page(null, result.data)),
                    pagerInfo = null,
                    isLoading = false
                )
            }
            is ApiResult.Error -> {
                mLegacyPagerData.value =
                    PagerData.default<String, ChatMember, String>().copy(pagerInfo = PagerInfo.Error(result.errorType))
            }
        }

    }
}
