package com.bratara.centrifuge.android.credentials;

import javax.annotation.Nonnull;

/**
 * The connection token the application server signed for a user at the given timestamp; the
 * server checks both together.
 */
public class Token {

    @Nonnull
    private final String token;

    @Nonnull
    private final String tokenTimestamp;

    public Token(@Nonnull String token, @Nonnull String tokenTimestamp) {
        this.token = token;
        this.tokenTimestamp = tokenTimestamp;
    }

    @Nonnull
    public String getToken() {
        return token;
    }

    @Nonnull
    public String getTokenTimestamp() {
        return tokenTimestamp;
    }
}
