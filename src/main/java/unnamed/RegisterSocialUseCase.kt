package unnamed

import repository.AuthRepository

/**
 * Holds only the repository, which is set once and never changes (as RegisterEmailUseCase); social sign-up goes to its
 * reauthenticate call (v1/auth/social).
 */
class RegisterSocialUseCase(val authRepository: AuthRepository) : WidgetTextHelper()
