package unnamed

enum class AccessPopup {
    LOGIN, LOAD_ERROR
}
