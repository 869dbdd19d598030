/*
 * Holds a Gson-mapped band label and minimum, with absent JSON fields left null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsBand(
    @field:SerializedName("min")
    val min: Int? = null,
    @field:SerializedName("band")
    val band: String? = null,
)
