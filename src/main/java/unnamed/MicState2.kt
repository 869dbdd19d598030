package unnamed

/** The free talk mic button's state (FreetalkSession.micState, FreeTalkBottomBar.applyState). */
enum class MicState2 {
    READY,
    RECORDING,
    DIMMED,
}
