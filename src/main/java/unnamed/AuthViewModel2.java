package unnamed;

import repository.AuthRepository;

public final class AuthViewModel2 extends WidgetTextHelper {
    public final AuthRepository authRepository;

    public AuthViewModel2(AuthRepository authRepository) {
        super();
        // A null repository is rejected at construction rather than on first use.
        ParameterChecks.checkNotNull(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
