/*
 * Gson-mapped progress values for word, exercise, read and listen, each a nullable String that
 * defaults to null.
 */
package luckywheel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util.BaseModel

@Keep
data class MissionProgressData(

    @SerializedName("word")
    val word: String? = null,

    @SerializedName("exercise")
    val exercise: String? = null,

    @SerializedName("read")
    val read: String? = null,

    @SerializedName("listen")
    val listen: String? = null

) : BaseModel()
