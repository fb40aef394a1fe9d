/*
 * Opens a realtime messaging connection and exposes the incoming events as a shared flow. connect
 * fetches service credentials on the IO context and then asks the gateway to connect. Once
 * connected, it subscribes to the channel named in the credentials. After a successful
 * subscription, gateway messages are routed into a single shared flow. Failures in the credential,
 * disconnect and subscription steps each log an analytics event and call the caller's
 * onFailedConnection callback.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_messaging_impl.analytics.newDisconnectEvent
import com.torleno.islearn.feature_messaging_impl.analytics.newErrorSubscriptionEvent
import com.torleno.islearn.feature_messaging_impl.analytics.newGetCredentialsErrorEvent
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetRealTimeServiceCredentialsResult
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.ConnectionResult
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.IRealTimeMessagingSubscriptionGateway
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.LegacyGetRealTimeServiceCredentialsUseCase
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.SubscriptionChannelResult
import com.torleno.islearn.feature_messaging_impl.domain.RealTimeServiceCredentials

import ispring.islearn.core_dagger2.FeatureScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

import timber.log.Timber

@FeatureScope
internal class LegacyMessagingRealtimeNotificationsHandler @Inject constructor(
    private val getRealTimeServiceCredentials: LegacyGetRealTimeServiceCredentialsUseCase,
    private val gateway: IRealTimeMessagingSubscriptionGateway,
    private val analyticsLogger: IAnalyticsLogger,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    /**
     * This is a field, so every connect call returns a view of the same flow. There is no replay,
     * so events emitted while nobody collects are lost. The extra buffer of 2 lets tryEmit succeed
     * while a slow collector lags by up to two events. After that, tryEmit returns false and the
     * event is dropped.
     */
    private val mMessagingEventFlow = MutableSharedFlow<MessagingEvent>(
        extraBufferCapacity = 2,
    )

    /**
     * Returns as soon as the credential step is done. The flow yields nothing until the gateway
     * reports both a connection and a subscription. The flow is returned even when fetching
     * credentials failed, so callers learn of that only through onFailedConnection.
     */
    suspend fun connect(onFailedConnection: () -> Unit): SharedFlow<MessagingEvent> {
        withContext(coroutineContextProvider.io) {
            when (val credentials = getRealTimeServiceCredentials()) {

                is GetRealTimeServiceCredentialsResult.Success -> {
                    connectToRealTimeService(credentials.data, onFailedConnection)
                }
                is GetRealTimeServiceCredentialsResult.Error -> {
                    analyticsLogger.log(newGetCredentialsErrorEvent())
                    onFailedConnection()
                }
            }
        }

        return mMessagingEventFlow.asSharedFlow()
    }

    /**
     * Closes only the gateway connection. The shared flow stays open, and a later connect hands it
     * out again.
     */
    fun disconnect() {
        gateway.disconnect()
    }

    private fun connectToRealTimeService(
        credentials: RealTimeServiceCredentials,
        onFailedConnection: () -> Unit,
    ) {
        // The lambda handles each connection state change that the gateway reports.
        gateway.connect(credentials) { connectionResult ->
            when (connectionResult) {
                is ConnectionResult.OnConnected -> {
                    // Subscribing waits until the gateway confirms the connection, and it uses the
                    // channel name carried in the credentials.
                    gateway.subscribe(credentials.messagingChannelName) {
                        handleSubscriptionResult(it, onFailedConnection)
                    }
                }
                is ConnectionResult.OnDisconnected -> {
                    // A null or empty reason counts as an ordinary disconnect. It is logged below
                    // but is neither reported to analytics nor treated as a failure.
                    if (!connectionResult.reason.isNullOrEmpty()) {
                        analyticsLogger.log(newDisconnectEvent(connectionResult.reason))
                        onFailedConnection()
                    }
                    Timber.d("ConnectionResult.OnDisconnect ${connectionResult.reason}")
                }
            }.exhaustive
        }
    }

    private fun handleSubscriptionResult(
        subscriptionChannelResult: SubscriptionChannelResult,
        onFailedConnection: () -> Unit,
    ) {
        when (subscriptionChannelResult) {
            is SubscriptionChannelResult.OnSubscribed -> {
                // Messages reach collectors only after a successful subscription. Each one is
                // pushed through tryEmit, so pushing never suspends inside the gateway callback.
                gateway.setMessageCallback(mMessagingEventFlow::tryEmit)
            }
            is SubscriptionChannelResult.OnUnsubscribe -> Timber.d("SubscriptionChannelResult.OnUnsubscribe")
            is SubscriptionChannelResult.OnError -> {
                Timber.d("SubscriptionChannelResult.OnError")
                // A null error text is reported as an empty string.
                analyticsLogger.log(newErrorSubscriptionEvent(subscriptionChannelResult.error.orEmpty()))
                onFailedConnection()
            }
        }.exhaustive
    }
}
