/*
 * Acts as the Function1 body for several VocabPracticeActivity callbacks, chosen by the callbackId
 * fixed at construction, and returns Unit in every case. Id 0 submits a new message list to the
 * chat adapter, 1 answers a back press with confirmStop, and 2 pushes a PracticeState into the
 * input bar. Id 4 refreshes every adapter row, and any other id locks or unlocks the input bar and
 * redraws the last question card. Each branch throws if the activity field it reads has not been
 * set yet, so these callbacks must fire only after the activity has set them up.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class VocabPracticeCallback implements Function1 {
    public final int callbackId;
    public final VocabPracticeActivity activity;

    public VocabPracticeCallback(VocabPracticeActivity activity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int callbackId = this.callbackId;
        Object matched = null;
        switch (callbackId) {
            // Kinds 3: no caller builds them and they name classes that no file of the tree declares; moved to VocabPracticeCallbackCases.
            case 0: {
                VocabPracticeActivity activity = this.activity;
                List list = (List) value;
                boolean active = VocabPracticeActivity.isActive();
                Intrinsics.checkNotNullParameter(list, "it");
                ChatMessageAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Once the list is applied it follows its newest item, unless the user scrolled up.
                adapter.submitList(list, () -> {
                    // followBottom is read when the list has been applied, not at submit time. A
                    // null scrollHelper skips the refresh.
                    if (activity.followBottom && activity.scrollHelper != null) {
                        activity.scrollHelper.refresh();
                    }
                });
                break;
            }
            case 1: {
                VocabPracticeActivity activity = this.activity;
                OnBackPressedCallback callback = (OnBackPressedCallback) value;
                boolean active = VocabPracticeActivity.isActive();
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // The OnBackPressedCallback is neither disabled nor removed here, so it stays
                // registered for later back presses.
                activity.confirmStop();
                break;
            }
            case 2: {
                VocabPracticeActivity activity = this.activity;
                PracticeState state = (PracticeState) value;
                boolean active = VocabPracticeActivity.isActive();
                Intrinsics.checkNotNullParameter(state, "it");
                TutorInputBar bottomBar = activity.bottomBar;
                if (bottomBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
                    throw null;
                }
                bottomBar.setState(state);
                break;
            }
            case 4: {
                VocabPracticeActivity activity = this.activity;
                ((Boolean) value).booleanValue();
                ChatMessageAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The Boolean is only unboxed and its value is ignored. Every row from 0 up to the
                // item count is marked changed, so 5 items give the range (0, 5).
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                break;
            }
            default: {
                VocabPracticeActivity activity = this.activity;
                // Unboxing means a null value throws NullPointerException before the bar is
                // touched.
                boolean booleanValue = (Boolean) value;
                TutorInputBar bottomBar = activity.bottomBar;
                if (bottomBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
                    throw null;
                }
                VoiceRepository voiceRepository = VoiceRepository.INSTANCE;
                String name = VoiceRepository.getCurrentOrOffline().getName();
                Intrinsics.checkNotNullParameter(name, "tutorName");
                // The lock flag and the name from getCurrentOrOffline are both stored before
                // refreshInputState redraws the bar from them.
                bottomBar.locked = booleanValue;
                bottomBar.lockedHint = name;
                bottomBar.refreshInputState();
                // The session is checked only after the bar has been updated, so an unset session
                // throws with the bar already locked or unlocked.
                VocabPracticeController session = activity.session;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                List queue = session.getItems();
                // Starting at the end and walking back finds the last QuestionCard. After
                // previous(), nextIndex() is that item's index, e.g. [Q, M, Q, M] gives 2; with
                // none, index stays -1 and nothing is redrawn.
                ListIterator iterator = queue.listIterator(queue.size());
                int index;
                // Find the last question item in the queue
                while (true) {
                    if (!iterator.hasPrevious()) {
                        index = -1;
                        break;
                    }
                    if (iterator.previous() instanceof QuestionCard) {
                        index = iterator.nextIndex();
                        break;
                    }
                }
                // The position found in session.getItems() goes straight to notifyItemChanged. It
                // only redraws the right row when the adapter lists the same items in the same
                // order.
                if (index >= 0) {
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.notifyItemChanged(index);
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
