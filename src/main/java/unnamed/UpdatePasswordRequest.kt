package unnamed

/**
 * Both passwords are nullable, and nothing here checks that they are present.
 */
data class UpdatePasswordRequest(
    @ivb("old_password")
    val oldPassword: String?,
    @ivb("new_password")
    val newPassword: String?
) : ApiRequest2()
