/*
 * Holds the parameters of a channel subscription: a required channel name, an optional channel
 * token and an info string. All three can be replaced through setters after construction.
 */
package com.bratara.centrifuge.android.subscription;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SubscriptionRequest {

    @Nonnull
    private String channel;
    /**
     * Defaults to an empty string, so info stays non-null when either shorter constructor is used.
     */
    @Nonnull
    private String info = "";
    /**
     * Stays null when only the one-argument constructor is used.
     */
    @Nullable
    private String channelToken;

    public SubscriptionRequest(@Nonnull String channel) {
        this.channel = channel;
    }

    /**
     * Info is not set here and keeps its empty-string default.
     */
    public SubscriptionRequest(@Nonnull String channel, @Nullable String channelToken) {
        this.channel = channel;
        this.channelToken = channelToken;
    }

    public SubscriptionRequest(@Nonnull String channel, @Nullable String channelToken, @Nonnull String info) {
        this.channel = channel;
        this.channelToken = channelToken;
        this.info = info;
    }

    @Nonnull
    public String getChannel() {
        return channel;
    }

    public void setChannel(@Nonnull String channel) {
        this.channel = channel;
    }

    @Nullable
    public String getChannelToken() {
        return channelToken;
    }

    public void setChannelToken(@Nullable String channelToken) {
        this.channelToken = channelToken;
    }

    @Nonnull
    public String getInfo() {
        return info;
    }

    public void setInfo(@Nonnull String info) {
        this.info = info;
    }
}
