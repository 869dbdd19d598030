package unnamed

/**
 * All fields are nullable; startSec is a Double, so fractional seconds are kept.
 */
data class IeltsTurnDto(
    @JsonName("speaker") val speaker: String?,
    @JsonName("text") val text: String?,
    @JsonName("startSec") val startSec: Double?,
)
