/*
 * Gson model of a keyed counter with a maximum and a status flag; the annotations are placed on
 * the backing fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LockModel(
    @field:SerializedName("key") var key: String = "",
    @field:SerializedName("value") var value: Int  = 0,
    @field:SerializedName("maxvalue") var maxvalue: Int  = 0,
    @field:SerializedName("status") var status: Boolean = false
) : BaseModel()
