/*
 * A Gson-mapped outline item with key, label and placeholder strings. Each one is nullable and
 * stays null when the JSON lacks it. The fields are read through plain getters, and equality and
 * hashing cover all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IeltsWritingOutlineDto {
    /**
     * These are private vals set by Gson through reflection, so the null initialisers apply only
     * when a field is absent.
     */
    @SerializedName("key")
    private val key: String? = null
    @SerializedName("label")
    private val label: String? = null
    @SerializedName("placeholder")
    private val placeholder: String? = null


    fun getKey(): String? {
        return key
    }

    fun getLabel(): String? {
        return label
    }

    fun getPlaceholder(): String? {
        return placeholder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IeltsWritingOutlineDto) return false
        if (key != other.key) return false
        if (label != other.label) return false
        if (placeholder != other.placeholder) return false
        return true
    }

    /**
     * This is the same multiply-by-31 scheme a data class uses, so objects that are equal share a
     * hash, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (placeholder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IeltsWritingOutlineDto(key=$key, label=$label, placeholder=$placeholder)"
    }
}
