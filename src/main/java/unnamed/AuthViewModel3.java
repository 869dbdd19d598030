/*
 * Holds the AuthRepository supplied at construction; Kotlin's parameter check makes the
 * constructor throw on null.
 */
package unnamed;

import repository.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel3 extends WidgetTextHelper {
    public final AuthRepository authRepository;

    public AuthViewModel3(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
