// Stand-in for the Facebook SDK's FacebookCallback (facebook-common 17.0.0, not taken: see login/LoginManager): the
// outcome of a Facebook log-in, as the served interface declares it.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
