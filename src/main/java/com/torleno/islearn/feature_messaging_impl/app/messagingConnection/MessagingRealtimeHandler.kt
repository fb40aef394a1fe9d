/*
 * Chooses and runs one way of delivering live messaging updates, switching whenever the user's
 * preferred realtime version or the connection health flag changes. onCreated combines these two
 * inputs into a MessagingConnectionType, and each distinct type goes to handleConnectionType,
 * which stops the previous mode's polling, retry timer and channel job before starting the new
 * mode. Version 1 drives the legacy handler from the messaging-enabled and foreground state, while
 * versions 2 and 3 subscribe to channels built from the user's ids. A connection failure clears
 * the shared flag, which switches to polling and schedules a retry that sets the flag back after
 * five minutes.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection

import com.torleno.islearn.coreutils.getExhaustive
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.LegacyMessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRefreshProducer
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.SubscriptionState

import ispring.islearn.core_dagger2.FeatureScope

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

//Выбор способа получения обновлений сообщений в реальном времени
@FeatureScope
internal class MessagingRealtimeHandler @Inject constructor(
        private val userProvider: IUserProvider,
        private val coroutineScope: CoroutineScope,
        @Named("Conversation") private val conversationUpdateListener: IMessagingUpdatesListener,
        @Named("GroupChat") private val groupChatUpdateListener: IMessagingUpdatesListener,
        private val messagingSubscription: IMessagingSubscription,
        private val foregroundFlow: Flow<Boolean>,
        private val refreshProducer: MessagingRefreshProducer,
        private val legacyMessagingRealtimeNotificationsHandler: LegacyMessagingRealtimeNotificationsHandler

) {

    /**
     * The current delivery job: each mode replaces it, and the polling mode waits for the old one
     * to finish first.
     */
    private var mMessagingConnectionJob: Job? = null
    private var mReconnectableJob: Job? = null
    private var mChannelsJob: Job? = null
    /**
     * Shared health flag, set false by onFailRealtimeConnection and true again by the retry timer;
     * it starts true so the preferred version is tried first.
     */
    private val mIsRealTimeNotificationsCanConnected = MutableStateFlow(true)
    /**
     * Last channel set emitted by getChannelsFlow, which both reads and writes it.
     */
    private var mChannels: Set<String> = emptySet()

    /**
     * Nothing is delivered until this runs, and each call launches its own collector in
     * coroutineScope.
     */
    fun onCreated() {
        val preferredRTVersion = userProvider.userFlow.map { it.features.preferredRealtimeVersion }
        // Because of distinctUntilChanged, a user flow that re-emits V_2 while the flag stays true
        // maps to the same type and does not restart the subscription.
        combine(
                preferredRTVersion,
                mIsRealTimeNotificationsCanConnected,
                ::getConnectionType
        )
                .distinctUntilChanged()
                .onEach { handleConnectionType(it) }
                .launchIn(coroutineScope)
    }

    private fun getConnectionType(version: RealtimeNotificationsVersion, isRealtimeNotificationsCanConnected: Boolean): MessagingConnectionType {
        // A failure outranks the version: with the flag false, even V_3 yields the polling mode.
        return if (!isRealtimeNotificationsCanConnected) {
            MessagingConnectionType.RECONNECTABLE_REFRESH_PRODUCER
        } else {
            when (version) {
                RealtimeNotificationsVersion.V_1 -> MessagingConnectionType.REALTIME_NOTIFICATIONS_V1
                RealtimeNotificationsVersion.V_2 -> MessagingConnectionType.REALTIME_NOTIFICATIONS_V2
                RealtimeNotificationsVersion.V_3 -> MessagingConnectionType.REALTIME_NOTIFICATIONS_V3
                // UNDEFINED gives NOT_CONNECTED, for which handleConnectionType only performs its
                // common teardown.
                RealtimeNotificationsVersion.UNDEFINED -> MessagingConnectionType.NOT_CONNECTED
            }.getExhaustive()

        }
    }

    private fun handleConnectionType(connectionType: MessagingConnectionType) {
        // This teardown runs before every mode, so returning to realtime stops polling and any
        // pending retry; mMessagingConnectionJob is replaced inside each branch instead, and
        // NOT_CONNECTED leaves it as it was.
        refreshProducer.stop()
        mReconnectableJob?.cancel()
        mChannelsJob?.cancel()
        Timber.tag("RealtimeNotifications").i("handleConnectionType $connectionType")
        when (connectionType) {
            MessagingConnectionType.REALTIME_NOTIFICATIONS_V1 -> {
                subscribeToRealtimeNotificationsV1()
            }

            // V3 takes the same channel-subscription path as V2.
            MessagingConnectionType.REALTIME_NOTIFICATIONS_V2,
            MessagingConnectionType.REALTIME_NOTIFICATIONS_V3 -> {
                subscribeToRealtimeNotificationsV2()
            }

            MessagingConnectionType.RECONNECTABLE_REFRESH_PRODUCER -> {
                // Until realtime can be tried again, the list and the open conversation are
                // refreshed by polling, in place of the failed connection's events: the failed
                // connection has finished handing its own events over before polling takes over.
                val failedConnection = mMessagingConnectionJob
                failedConnection?.cancel()
                mMessagingConnectionJob = coroutineScope.launch {
                    failedConnection?.join()
                    // In this mode only the conversation listener receives the polled events.
                    conversationUpdateListener.listenEvent(refreshProducer.start())
                }
                // When the timer sets the flag back to true, the combine in onCreated returns to
                // the preferred version.
                startReconnectableJob()
            }

            MessagingConnectionType.NOT_CONNECTED -> Unit
        }.getExhaustive()
    }

    private fun subscribeToRealtimeNotificationsV1() {
        mMessagingConnectionJob?.cancel()
        // The action flow emits only changes, so connect and disconnect calls are not repeated for
        // the same state.
        mMessagingConnectionJob = createMessagingActionsFlow()
                .onEach { action ->
                    when (action) {
                        is LegacyMessagingAction.Connect -> {
                            // onFailRealtimeConnection is passed as the failure callback, so a
                            // legacy failure moves to polling just as a V2 ERROR does.
                            legacyMessagingRealtimeNotificationsHandler.connect(::onFailRealtimeConnection)
                                    .also {
                                        conversationUpdateListener.listenEvent(it)
                                    }
                        }
                        is LegacyMessagingAction.Disconnect -> legacyMessagingRealtimeNotificationsHandler.disconnect()

                        is LegacyMessagingAction.Disable -> {
                            legacyMessagingRealtimeNotificationsHandler.disconnect()
                            // Disable also cancels this collector, so a later re-enable is not
                            // seen until handleConnectionType runs again.
                            mMessagingConnectionJob?.cancel()
                        }
                    }
                }.launchIn(coroutineScope)
    }

    private fun subscribeToRealtimeNotificationsV2() {
        // Clearing the set makes the first channel set of this subscription emit even if it equals
        // the last one from an earlier subscription.
        mChannels = emptySet()
        // A new set counts as unchanged when both sets are non-empty and the old one contains it:
        // dropping from three channels to just the user channel keeps the subscription, while
        // gaining the group-chat channels resubscribes; an empty set on either side always counts
        // as a change.
        mChannelsJob = mChannelsFlow
                .distinctUntilChanged { old, new ->
                    if (old.isNotEmpty() && new.isNotEmpty()) old.containsAll(new)
                    else false
                }
                .onEach { channels ->
                    mMessagingConnectionJob?.cancel()
                    // Each new channel set cancels the previous subscription and opens one
                    // subscription for the whole set.
                    mMessagingConnectionJob = messagingSubscription.subscribe(channels)
                            .onEach { subscriptionState ->
                                when (subscriptionState) {
                                    SubscriptionState.CONNECTED -> {
                                        // Both listeners start only after the subscription reports
                                        // CONNECTED.
                                        conversationUpdateListener.startListenUpdates()
                                        groupChatUpdateListener.startListenUpdates()
                                    }
                                    SubscriptionState.ERROR -> {
                                        // ERROR clears the shared flag, so the combine in
                                        // onCreated switches to polling.
                                        onFailRealtimeConnection()
                                    }
                                    else -> Unit
                                }
                            }.launchIn(coroutineScope)

                }.launchIn(coroutineScope)
    }

    private fun onFailRealtimeConnection() {
        mIsRealTimeNotificationsCanConnected.value = false
    }

    private fun startReconnectableJob() {
        mReconnectableJob?.cancel()
        mReconnectableJob = coroutineScope.launch {
            // With the constant at 5, this waits 5 × 60000 = 300000 ms.
            delay(TimeUnit.MINUTES.toMillis(REPEAT_REAL_TIME_SERVICE_CONNECTION_DELAY_MINUTES))
            mIsRealTimeNotificationsCanConnected.value = true
        }
    }

    private fun createMessagingActionsFlow(): Flow<LegacyMessagingAction> {
        // Messaging counts as enabled only when the feature is on and the user is authorized.
        val messagingEnabled = userProvider.userFlow
                .map { it.features.isMessagingEnabled && it.authorization != LearnAccountAuthorization.None }

        // The enabled check comes first, so a disabled user yields Disable whatever the foreground
        // value is.
        return combine(messagingEnabled, foregroundFlow) { enabled, isBackgrounded ->
            if (enabled) {
                if (isBackgrounded) LegacyMessagingAction.Connect
                else LegacyMessagingAction.Disconnect
            } else LegacyMessagingAction.Disable
        }.distinctUntilChanged()
    }

    /**
     * Built once on first use; each V2 subscription collects it afresh, which subscribes to
     * userFlow again.
     */
    private val mChannelsFlow: Flow<Set<String>> by lazy { getChannelsFlow() }

    /**
     * Emits a channel set only when it differs from the last one, tracked in mChannels, which is
     * reset on each V2 subscription.
     */
    private fun getChannelsFlow(): Flow<Set<String>> = flow {
        // The outer flow forwards emissions from inside this collection, so it runs for as long as
        // userFlow does.
        userProvider.userFlow
                .distinctUntilChanged()
                .onEach { user ->
                    val channels = if (user.authorization == LearnAccountAuthorization.None) {
                        emptySet()
                    } else {
                        // A user missing either id is skipped entirely, which leaves mChannels and
                        // the current subscription unchanged.
                        val accountUid = user.accountUid ?: return@onEach
                        val userUid = user.uid ?: return@onEach
                        val groupChatEnabled = user.features.isGroupChatEnabled

                        mutableSetOf<String>().apply {
                            // The user channel joins the account uid and userUid.value with "#";
                            // group chat adds two more channels built from the same ids.
                            add("user_messages_$accountUid#${userUid.value}")
                            if (groupChatEnabled) {
                                add("\$chat_member_message_${accountUid}_${userUid.value}")
                                add("\$account_message_$accountUid")
                            }
                        }
                    }
                    // A signed-out user yields an empty set, which is emitted once and then
                    // suppressed while the user stays signed out.
                    if (mChannels != channels) {
                        emit(channels)
                    }
                    mChannels = channels
                }.collect()
    }

    companion object {

        /**
         * Minutes to wait in polling mode before trying realtime again.
         */
        private const val REPEAT_REAL_TIME_SERVICE_CONNECTION_DELAY_MINUTES = 5L
    }

}
