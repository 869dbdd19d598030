package repository

import network.request.ForgotRequest

/**
 * Keeps the password-reset request (email, then the emailed code, then the new password) while
 * the user goes from the forgot-password screen to the code screen and on to the new password.
 */
class AuthRepository2 {
    var forgotRequest: ForgotRequest? = null
        private set

    fun saveForgotRequest(request: ForgotRequest) {
        forgotRequest = request
    }
}
