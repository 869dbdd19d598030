package unnamed;

/**
 * Holds only the repository, which is set once and never changes.
 */
public final class AuthViewModel extends WidgetTextHelper {
    public final AuthRepository authRepository;

    public AuthViewModel(AuthRepository authRepository) {
        c17.m(authRepository, "authRepository");
        super();
        this.authRepository = authRepository;
    }
}
