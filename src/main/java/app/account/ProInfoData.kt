package app.account

/**
 * The signed-in buyer's name, email and login type ("Apple", "Google", "Facebook" or "Email"),
 * which the host stores as the PRO info after a purchase.
 */
data class ProInfoData(
    val displayName: String,
    val email: String,
    val loginType: String,
)
