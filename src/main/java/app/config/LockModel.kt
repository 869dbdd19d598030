/*
 * Holds one lock entry that Gson maps from the key, value, maxvalue and status JSON keys, with
 * empty, zero or false defaults.
 */
package app.config

import app.util.BaseModel
import com.google.gson.annotations.SerializedName

data class LockModel(
    @SerializedName("key") var key: String = "",
    @SerializedName("value") var value: Int = 0,
    @SerializedName("maxvalue") var maxvalue: Int = 0,
    @SerializedName("status") var status: Boolean = false
) : BaseModel()
