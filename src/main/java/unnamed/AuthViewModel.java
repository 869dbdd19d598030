/*
 * View model that keeps the AuthRepository it is given; a null repository throws at construction.
 */
package unnamed;

import repository.AuthRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends WidgetTextHelper {
    public final AuthRepository authRepository;

    public AuthViewModel(AuthRepository authRepository) {
        super();
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
