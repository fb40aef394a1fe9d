package com.bratara.centrifuge.android.message;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * A message from the server: its method, the request uid it answers (absent for pushed
 * messages), its body and, for a refused request, its error.
 */
public class DownstreamMessage {

    @Nonnull
    protected final JSONObject originalMessage;

    @Nullable
    protected final String method;

    @Nullable
    protected final String requestUUID;

    /**
     * An empty object when the message has no body, so readers need no null check.
     */
    @Nonnull
    protected final JSONObject body;

    @Nullable
    protected final String error;

    public DownstreamMessage(@Nonnull JSONObject jsonObject) {
        originalMessage = jsonObject;
        method = jsonObject.optString("method", null);
        requestUUID = jsonObject.optString("uid", null);
        JSONObject bodyObject = jsonObject.optJSONObject("body");
        body = bodyObject != null ? bodyObject : new JSONObject();
        String errorText = jsonObject.optString("error", "");
        error = errorText.isEmpty() ? null : errorText;
    }

    @Nonnull
    public JSONObject getOriginalMessage() {
        return originalMessage;
    }

    @Nullable
    public String getMethod() {
        return method;
    }

    @Nullable
    public String getRequestUUID() {
        return requestUUID;
    }

    @Nonnull
    public JSONObject getBody() {
        return body;
    }

    @Nullable
    public String getError() {
        return error;
    }
}
