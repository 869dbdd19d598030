package unnamed

/**
 * The IELTS test hub's state (TestAttemptViewModel2.uiState): loading, failed, or the loaded test.
 * The screen reads testDetail and showError on any state.
 */
sealed class TestHubState(@JvmField val testDetail: IeltsTestDetailEntity?, val showError: Boolean)

object TestLoadingState : TestHubState(null, false)

class TestErrorState(val message: String) : TestHubState(null, true)

class IeltsHubLoaded(detail: IeltsTestDetailEntity) : TestHubState(detail, false) {
    @JvmField val data: IeltsTestDetailEntity = detail
}
