package com.bratara.centrifuge.android;

import com.bratara.centrifuge.android.credentials.Token;
import com.bratara.centrifuge.android.credentials.User;
import com.bratara.centrifuge.android.listener.ConnectionListener;
import com.bratara.centrifuge.android.listener.DataMessageListener;
import com.bratara.centrifuge.android.listener.SubscriptionListener;
import com.bratara.centrifuge.android.message.DataMessage;
import com.bratara.centrifuge.android.message.DownstreamMessage;
import com.bratara.centrifuge.android.subscription.SubscriptionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client of a Centrifugo server over one websocket. connect() opens the socket and sends the
 * user's signed credentials; subscriptions asked for before the server accepts them are sent once
 * it has. Every listener is called on the socket's reader thread.
 */
public class Centrifugo {

    private static final int NORMAL_CLOSURE = 1000;

    @Nonnull
    private final String wsURI;
    @Nonnull
    private final User user;
    @Nonnull
    private final Token token;
    @Nonnull
    private final String info;
    @Nonnull
    private final OkHttpClient client;

    private final AtomicLong nextUid = new AtomicLong();
    /** Subscribe and unsubscribe requests awaiting an answer, by request uid. */
    private final Map<String, JSONObject> pendingRequests = new HashMap<>();
    private final List<SubscriptionRequest> queuedSubscriptions = new ArrayList<>();

    @Nullable
    private WebSocket webSocket;
    private boolean connected;
    private boolean closedByClient;

    @Nullable
    private ConnectionListener connectionListener;
    @Nullable
    private SubscriptionListener subscriptionListener;
    @Nullable
    private DataMessageListener dataMessageListener;

    private Centrifugo(@Nonnull String wsURI, @Nonnull User user, @Nonnull Token token, @Nonnull String info) {
        this.wsURI = wsURI;
        this.user = user;
        this.token = token;
        this.info = info;
        this.client = new OkHttpClient();
    }

    public void setConnectionListener(@Nullable ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setSubscriptionListener(@Nullable SubscriptionListener subscriptionListener) {
        this.subscriptionListener = subscriptionListener;
    }

    public void setDataMessageListener(@Nullable DataMessageListener dataMessageListener) {
        this.dataMessageListener = dataMessageListener;
    }

    /**
     * Throws IllegalArgumentException when the address is not a ws, wss, http or https URL.
     */
    public synchronized void connect() {
        closedByClient = false;
        Request request = new Request.Builder().url(wsURI).build();
        webSocket = client.newWebSocket(request, new Listener());
    }

    public synchronized void disconnect() {
        closedByClient = true;
        connected = false;
        if (webSocket != null) {
            webSocket.close(NORMAL_CLOSURE, "disconnect");
        }
    }

    /**
     * Sent at once when connected, else kept until the server accepts the connection.
     */
    public synchronized void subscribe(@Nonnull SubscriptionRequest subscriptionRequest) {
        if (!connected) {
            queuedSubscriptions.add(subscriptionRequest);
            return;
        }
        JSONObject params = new JSONObject();
        put(params, "channel", subscriptionRequest.getChannel());
        if (subscriptionRequest.getChannelToken() != null) {
            put(params, "sign", subscriptionRequest.getChannelToken());
            put(params, "info", subscriptionRequest.getInfo());
        }
        send("subscribe", params, true);
    }

    private void send(String method, JSONObject params, boolean awaitAnswer) {
        String uid = String.valueOf(nextUid.incrementAndGet());
        JSONObject command = new JSONObject();
        put(command, "uid", uid);
        put(command, "method", method);
        put(command, "params", params);
        if (awaitAnswer) {
            pendingRequests.put(uid, command);
        }
        if (webSocket != null) {
            webSocket.send(command.toString());
        }
    }

    private synchronized void onOpen() {
        if (connectionListener != null) {
            connectionListener.onWebSocketOpen();
        }
        JSONObject params = new JSONObject();
        put(params, "user", user.getUser());
        put(params, "timestamp", token.getTokenTimestamp());
        put(params, "info", info);
        put(params, "token", token.getToken());
        send("connect", params, false);
    }

    /**
     * The server may send one message or an array of them in a frame.
     */
    private void onText(String text) {
        try {
            Object parsed = text.trim().startsWith("[") ? new JSONArray(text) : new JSONObject(text);
            if (parsed instanceof JSONArray) {
                JSONArray array = (JSONArray) parsed;
                for (int i = 0; i < array.length(); i++) {
                    onMessage(array.getJSONObject(i));
                }
            } else {
                onMessage((JSONObject) parsed);
            }
        } catch (JSONException ignored) {
            // A frame that is not JSON carries nothing this client can act on.
        }
    }

    private synchronized void onMessage(JSONObject json) {
        DownstreamMessage message = new DownstreamMessage(json);
        String method = message.getMethod();
        if (method == null) {
            return;
        }
        switch (method) {
            case "connect":
                if (message.getError() != null) {
                    closedByClient = false;
                    WebSocket refused = webSocket;
                    if (refused != null) {
                        refused.close(NORMAL_CLOSURE, message.getError());
                        // Both sides close at once here, so the socket may end in a reset: report now.
                        onClosed(refused, NORMAL_CLOSURE, message.getError());
                    }
                    return;
                }
                connected = true;
                if (connectionListener != null) {
                    connectionListener.onConnected();
                }
                List<SubscriptionRequest> queued = new ArrayList<>(queuedSubscriptions);
                queuedSubscriptions.clear();
                for (SubscriptionRequest request : queued) {
                    subscribe(request);
                }
                break;
            case "subscribe":
            case "unsubscribe":
                JSONObject request = message.getRequestUUID() == null ? null : pendingRequests.remove(message.getRequestUUID());
                String channel = message.getBody().optString("channel",
                        request == null ? null : request.optJSONObject("params").optString("channel", null));
                if (subscriptionListener == null) {
                    return;
                }
                if (message.getError() != null) {
                    subscriptionListener.onSubscriptionError(channel, message.getError());
                } else if (method.equals("subscribe")) {
                    subscriptionListener.onSubscribed(channel);
                } else {
                    subscriptionListener.onUnsubscribed(channel);
                }
                break;
            case "message":
                if (dataMessageListener != null) {
                    dataMessageListener.onNewDataMessage(new DataMessage(json));
                }
                break;
            case "disconnect":
                closedByClient = false;
                WebSocket socket = webSocket;
                if (socket != null) {
                    String reason = message.getBody().optString("reason", "disconnect");
                    socket.close(NORMAL_CLOSURE, reason);
                    // Reported now: the server may drop the connection before the close handshake ends.
                    onClosed(socket, NORMAL_CLOSURE, reason);
                }
                break;
            default:
                break;
        }
    }

    /** The first close of the current socket is reported; later ones, or an old socket's, are not. */
    private synchronized void onClosed(WebSocket socket, int code, String reason) {
        if (socket != webSocket) {
            return;
        }
        boolean remote = !closedByClient;
        connected = false;
        webSocket = null;
        pendingRequests.clear();
        if (connectionListener != null) {
            connectionListener.onDisconnected(code, reason, remote);
        }
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(@Nonnull WebSocket socket, @Nonnull Response response) {
            Centrifugo.this.onOpen();
        }

        @Override
        public void onMessage(@Nonnull WebSocket socket, @Nonnull String text) {
            onText(text);
        }

        @Override
        public void onClosing(@Nonnull WebSocket socket, int code, @Nonnull String reason) {
            socket.close(code, reason);
            // The peer's close frame carries the code and reason; what follows it may be a reset.
            Centrifugo.this.onClosed(socket, code, reason);
        }

        @Override
        public void onClosed(@Nonnull WebSocket socket, int code, @Nonnull String reason) {
            Centrifugo.this.onClosed(socket, code, reason);
        }

        @Override
        public void onFailure(@Nonnull WebSocket socket, @Nonnull Throwable t, @Nullable Response response) {
            Centrifugo.this.onClosed(socket, response != null ? response.code() : -1, String.valueOf(t.getMessage()));
        }
    }

    /**
     * Collects the address and credentials; build() makes a client that is not yet connected.
     */
    public static class Builder {

        @Nonnull
        private final String wsURI;
        @Nullable
        private User user;
        @Nullable
        private Token token;
        @Nonnull
        private String info = "";

        public Builder(@Nonnull String wsURI) {
            this.wsURI = wsURI;
        }

        public Builder setUser(@Nonnull User user) {
            this.user = user;
            return this;
        }

        public Builder setToken(@Nonnull Token token) {
            this.token = token;
            return this;
        }

        public Builder setInfo(@Nonnull String info) {
            this.info = info;
            return this;
        }

        /**
         * Throws NullPointerException when the user or the token was not set.
         */
        public Centrifugo build() {
            if (user == null) {
                throw new NullPointerException("user is not set");
            }
            if (token == null) {
                throw new NullPointerException("token is not set");
            }
            return new Centrifugo(wsURI, user, token, info);
        }
    }
}
