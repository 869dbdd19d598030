package unnamed;

import com.facebook.AccessToken;

/**
 * Completes a social sign-up once the provider's profile is known. Kind 1 is Facebook: the
 * account is registered with the login's access token, the Facebook user id and the profile name.
 */
public final class SignUpCallback implements GraphCallback {
    public final RegisterViewModel viewModel;
    public final AccessToken accessToken;
    public final int kind;

    public SignUpCallback(RegisterViewModel viewModel, AccessToken accessToken, int kind) {
        this.viewModel = viewModel;
        this.accessToken = accessToken;
        this.kind = kind;
    }

    public final void complete(String name, String email, String id, String pictureUrl) {
        // The register request carries no e-mail for social sign-up; the server reads the account
        // from the token.
        viewModel.registerAccount(accessToken.getToken(), id, "facebook.com", null, name, null);
    }

    @Override
    public final void onResult(String name, String email, String id, String pictureUrl) {
        complete(name, email, id, pictureUrl);
    }
}
