package unnamed

data class IeltsSpeakingPauseRequest(
	@field:JsonName("reason") val reason: String = "background",
)
