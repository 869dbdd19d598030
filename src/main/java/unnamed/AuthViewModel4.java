/*
 * Keeps the AuthRepository passed to its constructor in a public final field.
 */
package unnamed;

import repository.AuthRepository;

public final class AuthViewModel4 extends WidgetTextHelper {
    public final AuthRepository authRepository;

    public AuthViewModel4(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }
}
