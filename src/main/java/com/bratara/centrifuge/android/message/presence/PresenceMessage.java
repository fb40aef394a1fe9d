/*
 * Parses a presence reply. After the superclass constructor has run, each entry of the body's
 * "data" object that is itself an object becomes a User built from its "user" and "client"
 * strings. Each User goes into a list that the getter exposes directly.
 */
package com.bratara.centrifuge.android.message.presence;

import com.bratara.centrifuge.android.credentials.User;
import com.bratara.centrifuge.android.message.DownstreamMessage;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONObject;

public class PresenceMessage extends DownstreamMessage {

    @Nonnull
    private final List<User> userList = new LinkedList<>();

    public PresenceMessage(JSONObject jsonObject) {
        super(jsonObject);

        JSONObject dataObject = body.optJSONObject("data");

        // With no "data" object, the list stays empty rather than the constructor failing.
        if (dataObject != null) {
            Iterator<String> keys = dataObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject userObject = dataObject.optJSONObject(key);
                // Entries that are not JSON objects are skipped, and the map keys themselves are
                // not kept.
                if (userObject != null) {
                    String user = userObject.optString("user");
                    String client = userObject.optString("client");
                    User userFromList = new User(user, client);
                    userList.add(userFromList);
                }
            }
        }
    }

    @Nonnull
    public List<User> getUserList() {
        // Returns the field itself, so changes made by a caller change this message's list.
        return userList;
    }
}
