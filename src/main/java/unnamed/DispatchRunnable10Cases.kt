/*
 * Extension functions on DispatchRunnable10, one per opcode, each casting the runnable's target,
 * extra and argument fields to the types that opcode expects and then acting on them. A mismatched
 * cast throws ClassCastException before any work is done. The scroll handler walks a section
 * view's parents to find its offset inside a scroll view. The interleave handler takes a failed ad
 * slot out of the adapter's plan and schedules a single later retry for it. The tutor handler
 * slides a view in from an offset.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity

/** Opcodes 4, 9, 11 and 12 of [DispatchRunnable10], whose targets or their members no file of the tree declares (a section-scroll binding, the interleaved ad slot plan, a character binding and an indexed receiver of another version of the app), moved out whole; no caller builds these opcodes. */
internal object DispatchRunnable10Cases {
    internal fun DispatchRunnable10.dispatchRunnable10Case4() {
                val fragment = this.target as FragmentEntryPoint
                val view = (this.extra as ScrollContentBinding).scrollView
                val renderer = fragment.renderer
                // The section keyed by argument supplies its first view; a missing or empty
                // section gives null and nothing scrolls.
                var child: View? = (renderer.sectionViews.get(this.argument) ?: emptyList()).firstOrNull() as View?
                if (child != null) {
                    var offset = 0
                    // Sum the offsets up to the scroll view; null means it is not inside it
                    while (child != null && child !== view) {
                        // Each top is relative to its own parent, so summing along the chain gives
                        // the offset inside the scroll view. For example, a view with top 40
                        // inside a container whose top is 300 is at 340.
                        offset += child.top
                        child = child.parent as? View
                    }
                    if (child != null) {
                        // A 12 dp gap is kept above the section and the result is clamped at 0: an
                        // offset of 20 with 12 dp equal to 36 px gives -16, which becomes 0.
                        val i = offset - fragment.dpToPx(12)
                        view.w(if (i >= 0) i else 0)
                    }
                }
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10Case12() {
                (this.target as IndexedReceiver).receive(this.argument, this.extra)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10Case9() {
                val adapter = this.target as InterleavedAdAdapter
                val recyclerView = this.extra as RecyclerView
                val removed = adapter.removedSlots
                // Stale posts do nothing: a slot already removed, or an adapter now bound to a
                // different RecyclerView, returns at once.
                if (removed.contains(this.argument)) return
                if (adapter.recyclerView !== recyclerView) return

                val plan = adapter.plan
                var position = -1
                val slots = plan.slotIds
                var index = 0
                // Linear search for argument in slotIds; positions is read at the same index, so
                // the two lists must stay aligned. An absent slot leaves index at -1.
                while (true) {
                    if (index >= slots.size) {
                        index = -1
                        break
                    }
                    if (this.argument == slots[index]) break
                    index++
                }
                if (index >= 0) {
                    val positions = plan.positions
                    position = positions[index]
                }
                // A slot that is not in the plan returns here without being recorded as removed.
                if (position < 0) return
                removed.add(this.argument)
                // The position came from the plan before it was rebuilt, and that old position is
                // what notifyItemRemoved receives.
                adapter.rebuildPlan()
                val log = Logs.root
                log.tag("AdsGate")
                log.debug("interleave %s: go o #%d tai %d (khong co ad)", adapter.placement, this.argument, position)
                adapter.notifyItemRemoved(position)
                // Set.add returns false for a duplicate, so each slot has at most one pending
                // retry: a DispatchRunnable of opcode 3, kept in scheduledCallbacks and posted 31
                // 000 ms later.
                if (adapter.pendingPositions.add(this.argument)) {
                    val retry = DispatchRunnable(adapter, recyclerView, this.argument, 3)
                    adapter.scheduledCallbacks.add(retry)
                    recyclerView.postDelayed(retry, 31000L)
                }
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10Case11() {
                val onboardingTutorPickActivity = this.target as OnboardingTutorPickActivity
                val child = this.extra as View
                // Once the activity is destroyed the view is neither updated nor animated.
                if (!onboardingTutorPickActivity.isDestroyed) {
                    if (child === onboardingTutorPickActivity.getCharacterBinding().tutorFrame) {
                        onboardingTutorPickActivity.updateTutorViews()
                    }
                    // The view jumps argument pixels sideways, then animates back to 0 while its
                    // alpha goes to 1 over 125 ms.
                    child.translationX = this.argument.toFloat()
                    child.animate().translationX(0.0f).alpha(1.0f).setDuration(125L).start()
                }
                return
    }
}
