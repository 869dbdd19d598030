/*
 * Gson-mapped pair of a nullable title and note, with value equality and hashing over both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IeltsTitledNoteDto {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("note")
    val note: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IeltsTitledNoteDto) return false
        if (title != other.title) return false
        if (note != other.note) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so with both fields null the result is 31*0+0 = 0, and equal
        // objects always share a hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IeltsTitledNoteDto(title=$title, note=$note)"
    }
}
