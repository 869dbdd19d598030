package unnamed

import android.app.Activity
import android.util.Log
import android.view.animation.DecelerateInterpolator
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** Kinds 0, 1, 4, 8, 9, 18, 22, 23 and 24 of [TaggedRunnable], whose targets or their members no file of the tree declares (the explore tab's login reload, the vocab tab's quiz swap, the toggle, the shadowing sheet and audio, activity crash-guard, practice hold and message-intent classes of another version of the app), moved out whole; no caller builds these kinds (23 is built only by the search filter of WordListAdapter2, which nothing builds). */
internal object TaggedRunnableCases {
    internal fun taggedRunnableCase4(target: Any) {
        val state = target as ToggleState
        val controls = state.controls
        val checked = state.checked
        // Both controls always receive the same checked value.
        controls.primaryControl.setActive(checked)
        controls.secondaryControl.setActive(checked)
    }

    internal fun taggedRunnableCase9(target: Any) {
        val session = target as TutorShadowingSession
        // Nothing is published while more items are still loading.
        if (!session.loadingMore) {
            session.publishEvent(TutorShadowingEvent.LoadStateChanged)
            session.publishEvent(TutorShadowingEvent.TabCountsChanged)
            val audioId = session.activeAudioId
            if (audioId != null && session.audioEnabled && session.player.currentTrack() == null && session.activeAudioId == audioId) {
                // The callback is captured before clearLastAudio runs, and is invoked after the
                // state is cleared.
                val onDone = session.onAudioDone
                session.clearLastAudio()
                if (onDone != null) {
                    onDone.invoke()
                }
            }
        }
    }

    internal fun taggedRunnableCase18(target: Any) {
        val registry = target as CacheRegistry
        // The whole pass is skipped once this class is marked as crashing.
        if (!ExceptionHandler.isObjectCrashing(CacheRegistry::class.java)) {
            try {
                val activityRef = registry.activityRef
                val rootView = ActivityViews.getRootView(activityRef.get() as Activity?)
                val activity = activityRef.get() as Activity?
                if (rootView != null && activity != null) {
                    val views = ViewTreeUtils.collectViews(rootView)
                    for (view2 in views) {
                        // Sensitive inputs are skipped before their text is read.
                        if (FlagRegistry.isSensitiveInput(view2)) continue
                        val text = ViewTreeUtils.readText(view2)
                        // Views with empty text or more than 300 characters get no listener.
                        if (text.isNotEmpty() && text.length <= 300) {
                            AutoLoggingClickListener.attachClickListener(
                                view2,
                                rootView,
                                activity.localClassName
                            )
                        }
                    }
                }
            } catch (ignored: Exception) {
            } catch (e2: Throwable) {
                ExceptionHandler.handleThrowable(CacheRegistry::class.java, e2)
            }
        }
    }

    internal fun taggedRunnableCase22(target: Any) {
        val controller = target as VocabPracticeController
        if (controller.listening) {
            // The timer hold is set before listening stops.
            controller.holdTimer = true
            controller.setListening(false)
        }
    }

    internal fun taggedRunnableCase24(target: Any) {
        val handler = target as MessageIntentHandler
        Log.w(
            "FirebaseMessaging",
            "Service took too long to process intent: ${handler.intent.action} finishing."
        )
        // trySetResult does not throw if the task was already completed.
        handler.completionSource.trySetResult(null)
    }

    internal fun taggedRunnableCase0(target: Any) {
        val fragment = target as ExploreTabFragment
        // A null login value counts as logged out, so the reload runs only for an attached
        // fragment with a true state.
        if (fragment.isAdded && fragment.viewModel.isLoggedInState.currentValue() == true) {
            fragment.viewModel.reloadForLoggedInState()
        }
    }

    internal fun taggedRunnableCase1(target: Any) {
        val fragment = target as VocabTabFragment
        // Nothing happens once the fragment is detached. The replacement only runs while it is
        // still added.
        if (!fragment.isAdded) {
        } else fragment.replaceFragment(
            QuizSessionFragment(),
            "QuizWordContainerFragment"
        )
    }

    internal fun taggedRunnableCase8(target: Any) {
        val activity = target as TutorShadowingActivity
        // The sheet starts one full height below its resting place, then slides up to zero over
        // 350 ms.
        activity.sheet.translationY = activity.sheet.height.toFloat()
        activity.sheet.animate().translationY(0f).setDuration(350L)
            .setInterpolator(DecelerateInterpolator()).start()
    }

    internal fun taggedRunnableCase23(target: Any) {
        val adapter = target as WordListAdapter2
        // The search field is focused only when it holds text; the cursor then moves to the end,
        // for example to 5 for "hello".
        adapter.headerView?.focusSearch()
    }
}
