package com.torleno.islearn.feature_news_and_banners_impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_news_and_banners_impl.domain.IUnreadNewsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * Keeps each user's count in the preferences store, so the badge shows the last known count
 * after a restart before the server has answered. The key names the user and the account, as
 * one device can be used by several.
 */
class UnreadNewsRepository @Inject constructor(
    private val gateway: NewsGateway,
    private val dataStore: DataStore<Preferences>,
    private val userProvider: IUserProvider,
) : IUnreadNewsRepository {

    /**
     * The store's own flow can miss a write that is under way while a collector reads its first
     * value (it keeps the old count under the new version), so each finished write reads it anew.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val unreadCount: Flow<Int>
        get() {
            val key = countKey()
            return writes.flatMapLatest { dataStore.data.map { it[key] ?: 0 } }.distinctUntilChanged()
        }

    override suspend fun refresh(): ApiResult<Unit> {
        val key = countKey()
        return when (val result = gateway.getUnreadCount()) {
            is ApiResult.Success -> {
                dataStore.edit { it[key] = result.data.count }
                writes.update { it + 1 }
                ApiResult.Success(Unit)
            }
            is ApiResult.Error -> result
        }
    }

    private fun countKey(): Preferences.Key<Int> {
        val user = userProvider.user
        return intPreferencesKey("unread_news_count:${user.accountUrl}:${user.login}")
    }

    private companion object {
        val writes = MutableStateFlow(0)
    }
}
