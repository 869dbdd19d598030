/*
 * Request body whose four nullable fields Gson writes under snake_case keys: email, code, new
 * password and its confirmation.
 */
package network.request

import app.util.BaseModel
import com.google.gson.annotations.SerializedName

data class ForgotRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("new_password") val newPassword: String?,
    @SerializedName("confirm_password") val confirmPassword: String?
) : BaseModel()
