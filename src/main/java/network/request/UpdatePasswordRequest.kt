/*
 * Body pairing old and new password, each nullable, under snake_case Gson keys.
 */
package network.request

import app.util.BaseModel
import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("old_password") val oldPassword: String?,
    @SerializedName("new_password") val newPassword: String?,
)
    : BaseModel()
