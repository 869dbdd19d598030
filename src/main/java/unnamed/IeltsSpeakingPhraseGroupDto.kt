/*
 * Gson model of a titled group whose rows are string lists; both fields nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingPhraseGroupDto(
  @SerializedName("title")
  val title: String? = null,

  @SerializedName("rows")
  val rows: List<List<String>>? = null,
)
