package unnamed

/** The colour of one bento slot on the home screen. */
enum class BentoColor {
    BLUE,
    GREEN,
    YELLOW
}
