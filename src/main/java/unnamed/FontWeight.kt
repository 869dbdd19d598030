package unnamed

enum class FontWeight {
    REGULAR, MEDIUM, SEMIBOLD, BOLD
}
