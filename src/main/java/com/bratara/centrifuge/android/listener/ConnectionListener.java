package com.bratara.centrifuge.android.listener;

/**
 * Connection state changes. onWebSocketOpen comes first, when the socket is open but the server
 * has not yet accepted the credentials; onConnected follows once it has.
 */
public interface ConnectionListener {

    void onWebSocketOpen();

    void onConnected();

    /**
     * @param remote true when the server or the network ended the connection, false when the
     *               client's own disconnect() did
     */
    void onDisconnected(int code, String reason, boolean remote);
}
