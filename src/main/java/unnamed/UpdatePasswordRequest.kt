/*
 * Password change body; Gson writes the fields as old_password and new_password, and either may be
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

data class UpdatePasswordRequest(
    @SerializedName("old_password")
    val oldPassword: String?,
    @SerializedName("new_password")
    val newPassword: String?
) : BaseModel()
