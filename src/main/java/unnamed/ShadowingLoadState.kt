package unnamed

enum class ShadowingLoadState {
    LOADING, READY, ERROR
}
