/*
 * Holds an AuthRepository and adds no members beyond WidgetTextHelper's.
 */
package unnamed

import repository.AuthRepository

class VerifyCodeUseCase(val authRepository: AuthRepository) : WidgetTextHelper()
