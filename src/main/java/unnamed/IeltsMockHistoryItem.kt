/*
 * Holds one history record that Gson fills through the SerializedName keys. Every field is
 * nullable and starts as null. The class adds value-based equality, hashing and text output.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IeltsMockHistoryItem {

    @SerializedName("id")
    val itemId: String? = null

    @SerializedName("finishedAt")
    val finishedAt: Long? = null

    @SerializedName("overallBand")
    val overallBand: String? = null

    @SerializedName("bands")
    val bands: Map<String, String>? = null

    /**
     * Two items are equal only when all four fields match. Null equals null, and bands are
     * compared by map content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IeltsMockHistoryItem) return false

        if (itemId != other.itemId) return false
        if (finishedAt != other.finishedAt) return false
        if (overallBand != other.overallBand) return false
        if (bands != other.bands) return false

        return true
    }

    /**
     * Folds the four field hashes with factor 31, using 0 for null, so equal items hash alike. For
     * example, all-null fields give 0.
     */
    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (overallBand?.hashCode() ?: 0)
        result = 31 * result + (bands?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label reads IeltsMockHistoryItemDto, not the class name.
     */
    override fun toString(): String {
        return "IeltsMockHistoryItemDto(" +
                "id=$itemId, " +
                "finishedAt=$finishedAt, " +
                "overallBand=$overallBand, " +
                "bands=$bands)"
    }
}
