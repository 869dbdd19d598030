/*
 * Gson-mapped pair of a nullable criterion and note, with equality, hash and string output all
 * based on both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IeltsWritingNoteDto {
    @SerializedName("criterion")
    val criterion: String? = null

    @SerializedName("note")
    val note: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IeltsWritingNoteDto) return false
        if (criterion != other.criterion) return false
        if (note != other.note) return false
        return true
    }

    override fun hashCode(): Int {
        var result = criterion?.hashCode() ?: 0
        // Multiplying by 31 before adding makes field order matter, so swapping criterion and note
        // values usually changes the hash.
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IeltsWritingNoteDto(criterion=$criterion, note=$note)"
    }
}
