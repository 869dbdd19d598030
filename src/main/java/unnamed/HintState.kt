package unnamed

/**
 * The free talk hint's state (FreetalkSession.mode, FreeTalkBottomBar.onStateChanged): the three
 * plain states of CoordinatorScrollBehavior (SNAP_ON_SCROLL idle, FLOAT_ON_SCROLL loading,
 * HIDE_ON_SCROLL failed) or ReadyState3 holding the hint.
 */
abstract class HintState
