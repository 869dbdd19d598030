package unnamed

/** What the mock result screen shows: loading, the load failed, or the loaded attempt. */
sealed class MockResultUiState {
    object Loading : MockResultUiState()
    object Error : MockResultUiState()
    data class Loaded(val attempt: IeltsMockAttemptEntity) : MockResultUiState()
}
