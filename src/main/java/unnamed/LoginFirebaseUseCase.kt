package unnamed

import repository.AuthRepository

/**
 * Holds only the repository, which is set once and never changes; the login view model signs in
 * through it.
 */
class LoginFirebaseUseCase(val repository: AuthRepository) : WidgetTextHelper()
