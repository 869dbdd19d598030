/*
 * Carries the email, code, new password and its confirmation for a password reset, with the two
 * password fields sent under snake_case keys. Equality and hashing are written by hand over all
 * four fields, so the private password fields count even though they cannot be read from outside.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

class ForgotPasswordRequest(
    @SerializedName("email")
    val email:String?,

    @SerializedName("code")
    val code:String?,

    @SerializedName("new_password")
    private val newPassword:String?,

    @SerializedName("confirm_password")
    private val confirmPassword:String?,

): BaseModel(){

    override fun equals(other:Any?):Boolean{
        if (this === other) return true
        if (other !is ForgotPasswordRequest) return false

        if (email != other.email) return false
        if (code != other.code) return false
        if (newPassword != other.newPassword) return false
        if (confirmPassword != other.confirmPassword) return false
        return true
    }

    /**
     * Folds the four field hashes with the multiply-by-31 scheme, using 0 for any null field, so
     * two requests that are equal by equals also share a hash.
     */
    override fun hashCode():Int{
        var result:Int = email?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (newPassword?.hashCode() ?: 0)
        result = 31 * result + (confirmPassword?.hashCode() ?: 0)
        return result
    }

    /**
     * The label printed here is ForgotRequest, not the class name, and every field is included.
     */
    override fun toString():String{
        return "ForgotRequest(email=$email, code=$code, " +
                "newPassword=$newPassword, confirmPassword=$confirmPassword)"
    }

}
