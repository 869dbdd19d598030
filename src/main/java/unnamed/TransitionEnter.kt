package unnamed

import android.app.Activity
import com.new4english.learnenglish.R

/**
 * How a started screen comes in. A screen is started with its id in the "__activity_transition__"
 * extra, and plays the reverse animation when it finishes.
 */
enum class TransitionEnter(val id: String) {
    DEFAULT("default"),
    NONE("none"),
    FADE("fade"),
    SLIDE_LEFT("slideLeft"),
    SLIDE_RIGHT("slideRight"),
    SLIDE_BOTTOM("slideBottom");

    companion object {
        /** Unknown or missing ids give NONE. */
        @JvmStatic
        fun fromString(id: String?): TransitionEnter = entries.firstOrNull { it.id == id } ?: NONE
    }
}

/** What the starting screen does once it has started the next one. */
enum class TransitionExit {
    NONE,
    FINISH,
    FINISH_AFFINITY
}

object ScreenTransitions {

    /** Called right after startActivity; DEFAULT keeps the system animation. */
    @JvmStatic
    fun applyEnter(activity: Activity, enter: TransitionEnter) {
        when (enter) {
            TransitionEnter.DEFAULT -> Unit
            TransitionEnter.NONE -> activity.overridePendingTransition(0, 0)
            TransitionEnter.FADE -> activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            TransitionEnter.SLIDE_LEFT -> activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            TransitionEnter.SLIDE_RIGHT -> activity.overridePendingTransition(R.anim.fragment_slide_in_left, R.anim.exit_to_right)
            TransitionEnter.SLIDE_BOTTOM -> activity.overridePendingTransition(R.anim.slide_up, R.anim.do_not_move)
        }
    }

    @JvmStatic
    fun applyExit(activity: Activity, exit: TransitionExit) {
        when (exit) {
            TransitionExit.NONE -> Unit
            TransitionExit.FINISH -> activity.finish()
            TransitionExit.FINISH_AFFINITY -> activity.finishAffinity()
        }
    }

    /** Called from finish(): plays the reverse of the animation the screen came in with. */
    @JvmStatic
    fun applyClose(activity: Activity, enter: TransitionEnter) {
        when (enter) {
            TransitionEnter.DEFAULT -> Unit
            TransitionEnter.NONE -> activity.overridePendingTransition(0, 0)
            TransitionEnter.FADE -> activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            TransitionEnter.SLIDE_LEFT -> activity.overridePendingTransition(R.anim.fragment_slide_in_left, R.anim.exit_to_right)
            TransitionEnter.SLIDE_RIGHT -> activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            TransitionEnter.SLIDE_BOTTOM -> activity.overridePendingTransition(R.anim.do_not_move, R.anim.slide_down)
        }
    }
}
