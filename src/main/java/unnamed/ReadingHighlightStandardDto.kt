/*
 * Gson-mapped DTO pairing a standard string with a word list, with hand-written value equality,
 * hashing and toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReadingHighlightStandardDto {
    /**
     * Gson sets these null-initialised vals by reflection, and a missing JSON key leaves null.
     */
    @SerializedName("standard")
    val standard: String? = null

    @SerializedName("words")
    val words: List<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadingHighlightStandardDto) return false
        if (standard != other.standard) return false
        if (words != other.words) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and 31 folds in words, so equal objects get equal hashes.
        var result = standard?.hashCode() ?: 0
        result = 31 * result + (words?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReadingHighlightStandardDto(standard=$standard, words=$words)"
    }
}
