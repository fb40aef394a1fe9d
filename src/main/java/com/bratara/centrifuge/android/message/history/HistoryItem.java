/*
 * Builds a fixed history record from one JSON object by copying its data payload, uid, channel and
 * timestamp string into final fields, which the getters return unchanged.
 */
package com.bratara.centrifuge.android.message.history;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONObject;

public class HistoryItem {

    @Nullable
    private final JSONObject data;

    @Nonnull
    private final String UUID;

    @Nonnull
    private final String channel;

    @Nonnull
    private final Date timestamp;

    public HistoryItem(@Nonnull JSONObject jsonObject) {
        data = jsonObject.optJSONObject("data");
        // optString yields an empty string for a missing key, so the @Nonnull string fields are
        // never null.
        UUID = jsonObject.optString("uid");
        channel = jsonObject.optString("channel");

        String StringTimestamp = jsonObject.optString("timestamp");
        // The timestamp is read as milliseconds since the epoch, so "1000" gives one second past
        // it. A missing or non-numeric value throws NumberFormatException.
        timestamp = new Date(Long.valueOf(StringTimestamp));
    }

    @Nonnull
    public String getUUID() {
        return UUID;
    }

    @Nonnull
    public Date getTimestamp() {
        return timestamp;
    }

    @Nonnull
    public String getChannel() {
        return channel;
    }

    @Nullable
    public JSONObject getData() {
        return data;
    }

}
