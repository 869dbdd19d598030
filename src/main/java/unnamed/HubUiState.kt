package unnamed

/** What the speaking hub shows; IeltsSpeakingHubCallback kind 0 draws it. */
sealed interface HubUiState

enum class HubStates : HubUiState { LOADING, ERROR, NOT_READY }

/** The loaded hub: the test and its past sessions. */
data class LoadedState(val hubData: TestSession) : HubUiState
