/*
 * Runs one small UI action on a receiver object, chosen by the integer kind given at construction.
 * Because it is a Runnable, callers can post it to a handler or view and have the action run later
 * on that thread. run() casts the shared receiver to the type that the kind expects and then acts
 * on it. The actions include invoking a stored callback, finishing an activity, resetting a video
 * counter, scrolling a chat to its end, popping a fragment and stopping a refresh spinner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionRunnable5 implements Runnable {
    public final int actionId;
    public final Object receiver;

    /**
     * The callback argument is not stored, so this constructor leaves the object in the same state
     * as the two-argument one.
     */
    public ActionRunnable5(Handler.Callback callback, Object obj, int i) {
        this.actionId = i;
        this.receiver = obj;
    }

    public ActionRunnable5(Object obj, int i) {
        this.actionId = i;
        this.receiver = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        boolean z = true;
        Object obj = this.receiver;
        // Each kind casts the receiver to its own type, so a kind paired with a receiver of
        // another type throws ClassCastException when run.
        switch (i) {
            // Kinds 0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 13, 15, 16, 17, 18, 19, 20, 22, 26, 27 and 29 (the default): no caller builds them and they name classes or members that no file of the tree declares; moved to ActionRunnable5Cases.
            case 7:
                ValueHolder6 valueHolder6 = (ValueHolder6) obj;
                Intrinsics.checkNotNullParameter(valueHolder6, "$seekCancelLambda");
                Function0 function0 = (Function0) valueHolder6.value;
                // A holder whose value is null does nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 12:
                ((DictionaryContainerActivity) obj).finish();
                return;
            case 14:
                TutorSessionState2 tutorSessionState = (TutorSessionState2) obj;
                // The counter is reset to the remote-config free video number, and the closed flag
                // decides whether the typing-video key or the plain video key is written.
                int e = RemoteConfigManager.getInstance().getFreeVideoNum();
                if (tutorSessionState.closed) {
                    ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putInt("key_count_to_free_typing_video", e).apply();
                } else {
                    ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putInt("key_count_to_free_video", e).apply();
                }
                tutorSessionState.setLockedViewsAlpha(false);
                Toast.makeText((XActivity) tutorSessionState.owner, R.string.video_gate_unlocked, 0).show();
                return;
            case 21:
                ((ProTrialManager) obj).checkTrialState();
                return;
            case 23:
                FreeTalkBottomBar freeTalkBottomBar = (FreeTalkBottomBar) obj;
                freeTalkBottomBar.isEasier = false;
                freeTalkBottomBar.updateGoalsButton();
                return;
            case 24:
                TutorChatView tutorChatView = (TutorChatView) obj;
                // Scrolls so the bottom of the list lines up with the bottom of the viewport, for
                // example list 1200 and viewport 800 gives 400, while a list of 500 that fits is
                // clamped to 0.
                tutorChatView.scrollView.smoothScrollTo(0, Math.max(0, tutorChatView.messageList.getHeight() - tutorChatView.scrollView.getHeight()));
                return;
            case 25:
                GrammarDetailFragment grammarDetailFragment = (GrammarDetailFragment) obj;
                // requireActivity throws on a fragment that is not attached, so the pop is skipped
                // unless the fragment is added.
                if (grammarDetailFragment.isAdded()) {
                    grammarDetailFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
                return;
            case 28:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) obj;
                swipeRefreshLayout.setRefreshing(false);
                return;
        }
    }
}
