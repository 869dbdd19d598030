/*
 * Holds an optional match threshold and strip pattern that Gson fills from JSON. Both fields are
 * read-only through getters, and equality compares their values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class DictationRuleDto {
    @SerializedName("matchThreshold")
    private val matchThreshold: Double? = null

    @SerializedName("stripPattern")
    private val stripPattern: String? = null

    fun getMatchThreshold(): Double? {
        return matchThreshold
    }

    fun getStripPattern(): String? {
        return stripPattern
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DictationRuleDto) return false
        // A null field matches only a null field, and non-null values must compare equal.
        if (if (matchThreshold == null) other.matchThreshold != null else matchThreshold != other.matchThreshold) return false
        if (if (stripPattern == null) other.stripPattern != null else stripPattern != other.stripPattern) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        // The hash is 31 times the threshold hash plus the pattern hash, and each null field
        // counts as 0. This keeps it consistent with equals, so two DTOs with both fields null
        // hash to 0.
        result = result * 31 + (if (matchThreshold == null) 0 else matchThreshold.hashCode())
        result = result * 31 + (if (stripPattern == null) 0 else stripPattern.hashCode())
        return result
    }

    public override fun toString(): String {
        // Null fields print as the text null, for example DictationRuleDto(matchThreshold=null,
        // stripPattern=null).
        return "DictationRuleDto(" +
            "matchThreshold=" + matchThreshold +
            ", stripPattern=" + stripPattern +
            ")"
    }
}
