package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorFabView
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

/**
 * Runs one of several deferred UI and SDK actions on [target], selected by [kind].
 */
class TaggedRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * Each kind expects one specific target type, and a mismatched target throws
     * ClassCastException. Kinds 11 to 13, 16, 25 to 28 and any kind outside 0 to 28 (SDK code,
     * moved to TaggedRunnableSdkCases) and 0, 1, 4, 8, 9, 18, 22, 23 and 24 (classes or members that the
     * tree does not declare, and no caller builds them; moved to TaggedRunnableCases) do nothing.
     */
    override fun run() {
        when (kind) {
    2 -> {
        val inputLayout = target as TextInputLayout
        inputLayout.editText?.requestLayout()
    }
    3 -> {
        val toolbar = target as Toolbar
        toolbar.collapseActionView()
    }
    5 -> {
        val fabView = target as TutorFabView
        fabView.updatePosition(false)
    }
    6 -> {
        val holder = target as TypedHolder
        (holder.primary as ViewGroup).removeView(holder.tertiary as FrameLayout)
        (holder.secondary as Function0<*>?)?.invoke()
    }
    7 -> {
        val popup = target as AudioPopup
        // Dismissal happens only while the dialog is showing.
        if ((popup.holder as Dialog).isShowing) {
            (popup.holder as Dialog).dismiss()
        }
    }
    10 -> {
        val suggestionsView = target as TutorSuggestionsView
        suggestionsView.maybeLoadMore()
    }
    14 -> {
        val controller = target as VideoTranslationController
        controller.applyBilingualState(true, true)
    }
    15 -> {
        val dialog = target as CampaignVideoDialog
        // The timeout error shows only if playback has not become ready and the dialog is still
        // attached.
        if (dialog.isAdded && !dialog.ready) {
            dialog.showPlaybackError("timeout")
        }
    }
    17 -> {
        val action = target as DeferredAction
        // The action is recorded before it runs, so it counts even if invoke throws.
        AppServices.getInstance().grantRewardForAd("addSelveBex")
        action.invoke()
    }
    19 -> {
        val activity = target as VocabPracticeActivity
        // A locked bottom bar yields null, so it gets no focus and no keyboard.
        val view = activity.bottomBar.inputField?.takeIf { !activity.bottomBar.locked }
        if (view != null) {
            view.requestFocus()
        }
        if (view != null) {
            val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            val inputMethodManager = systemService as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
    20 -> {
        val bubble = target as TutorBubble
        bubble.hideBubble()
    }
    21 -> {
        val sticker = target as CalloutBubbleView
        val parent = sticker.parent
        // If the sticker has no ViewGroup parent, such as when it is already detached, nothing is
        // removed.
        val group = if (parent is ViewGroup) parent else null
        group?.removeView(sticker)
    }
    else -> {}
}
    }
}
