package com.bratara.centrifuge.android.listener;

import com.bratara.centrifuge.android.message.DataMessage;

/**
 * Messages published to a channel this client is subscribed to.
 */
public interface DataMessageListener {

    void onNewDataMessage(DataMessage message);
}
