/*
 * Gson-mapped glossary entry pairing a term with its definition, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsGlossaryDto(
    @SerializedName("term") val term: String? = null,
    @SerializedName("definition") val definition: String? = null
)
