// Stand-in for Facebook Login's LoginResult (facebook-common 17.0.0, not taken: see LoginManager): the access token
// a log-in gave.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
