/*
 * Stand-in for Firebase's push-token source, which is not served: one random token for each run of
 * the app.
 */
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Never null here, unlike Firebase, which may return null.
     */
    public String getToken() {
        return token;
    }
}
