package com.bratara.centrifuge.android.credentials;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A connected user: the user id the connection is made as, and the client id the server gives
 * each connection (null until the server names it).
 */
public class User {

    @Nonnull
    private final String user;

    @Nullable
    private final String client;

    public User(@Nonnull String user, @Nullable String client) {
        this.user = user;
        this.client = client;
    }

    @Nonnull
    public String getUser() {
        return user;
    }

    @Nullable
    public String getClient() {
        return client;
    }
}
