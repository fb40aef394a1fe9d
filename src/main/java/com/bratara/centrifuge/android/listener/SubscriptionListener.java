package com.bratara.centrifuge.android.listener;

/**
 * The server's answers to subscribe and unsubscribe requests, each naming its channel.
 */
public interface SubscriptionListener {

    void onSubscribed(String channelName);

    void onUnsubscribed(String channelName);

    void onSubscriptionError(String channelName, String error);
}
