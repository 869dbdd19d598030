/*
 * Wraps one non-null text, which Gson serializes under the key text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorTranslateRequest(@SerializedName("text") val text: String)
