package com.bratara.centrifuge.android.message;

import org.json.JSONObject;

/**
 * A publication pushed to a subscribed channel: the body holds the channel, the message uid and
 * the published data.
 */
public class DataMessage extends DownstreamMessage {

    public DataMessage(JSONObject jsonObject) {
        super(jsonObject);
    }
}
