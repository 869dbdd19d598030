/*
 * Implements many unrelated callback methods on one holder whose target field is cast to a
 * different screen, renderer or helper in each method, so each method works only when target holds
 * its expected type. Most methods forward one event: they toggle a back-press callback on a
 * reading screen, push a fragment for a podcast pack, clear or reset a search screen, post
 * renderer events to a handler, or report a game timeout to a room. Where a method branches on the
 * kind field, as in onError3 and onTimeout, only the default branch is present, so every kind
 * takes the same path.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.folioreader.ui.activity.SearchActivity;
import com.evvotec.englisheveryday.features.base.ScreenLoadingActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;

/** App code of another version merged into {@link PayloadHolder2}: callbacks whose target is a podcast list, search screen, image picker activity, media and audio renderers, ad media, a loading screen, a countdown host, a reading screen (ReadStatusDetailActivity, ReadStatusClickListener), a dialog action handler or an index selection. No live construction builds a PayloadHolder2 with such a target (the tree builds kinds 2, 5, 6, 8, 11, 14, 15, 20, 26 and 29); their interfaces are declared nowhere or no live caller uses the holder as one. Kept as they stood, left out of the build. */
final class PayloadHolder2UnbuiltCases {
    public PayloadData getPayload() {
        return (PayloadData) target;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction buttonType) {
        // The dialog is dismissed before the handler sees the chosen button, so the handler runs
        // with the dialog already closed.
        dialog.dismiss();
        ((DialogActionHandler) this.target).onDialogResult(dialog, buttonType);
    }

    @Override
    public void onResult2(ContentPack contentPack) {
        PodcastContainerFragment podcastContainerFragment = (PodcastContainerFragment) target;
        // A completed pack opens the completion screen with the fragment's list of completed
        // packs; any other pack opens its detail screen by id. Both are added over container_all
        // on the back stack, so Back returns to the list.
        if (contentPack.isCompletedPack()) {
            androidx.fragment.app.FragmentManager parentFragmentManager = podcastContainerFragment.getParentFragmentManager();
            FragmentTransaction transaction = FragmentTransactionHelper.createTransaction(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction.add(R.id.container_all, ExercisesCompletedFragment.newInstance(podcastContainerFragment.completedPacks), "ResourcePackCompletedFragment");
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        androidx.fragment.app.FragmentManager parentFragmentManager2 = podcastContainerFragment.getParentFragmentManager();
        FragmentTransaction transaction2 = FragmentTransactionHelper.createTransaction(parentFragmentManager2, parentFragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction2.add(R.id.container_all, ExercisePackDetailFragment2.newInstance(contentPack.getId()), "PodcastPackDetailFragment");
        transaction2.addToBackStack(null);
        transaction2.commit();
    }

    @Override
    public void onError3(String str) {
        switch (kind) {
            // Kinds 12, 17: no caller builds them and they name classes that no file of the tree declares; moved to PayloadHolder2Cases.
            default:
                ViewFactory.logEvent("lookup_dictionary");
                // Looks the tapped word up by refreshing the reading screen's dictionary header
                // with the received text and an empty second value.
                ReadStatusDetailActivity readStatusDetailActivity = ((ReadStatusClickListener) this.target).activity;
                ReadStatusDetailActivity.updateDictHeader(readStatusDetailActivity, str, "");
        }
    }

    @Override
    public void onError4(String str) {

        SearchActivity searchActivity = (SearchActivity) this.target;
        // Resets the flag stored in o and drops focus from the search view. An unset searchView
        // raises Kotlin's uninitialized-property exception instead of returning.
        searchActivity.o = false;
        SearchView searchView = searchActivity.i;
        if (searchView != null) {
            searchView.clearFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
    }

    @Override
    public void onSurfaceUpdated() {
        MediaRenderer mediaRenderer = (MediaRenderer) this.target;
        // The output surface must already be set; the event is posted with the current elapsed
        // time only when the dispatcher has a handler, but firstFrameRendered is set in either
        // case.
        Preconditions3.checkNotNull(mediaRenderer.outputSurface);
        BillingFlowB billingFlowB = mediaRenderer.videoEventDispatcher;
        Surface surface = mediaRenderer.outputSurface;
        Handler handler = billingFlowB.handler;
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new SurfaceEventTask(billingFlowB, surface, elapsedRealtime, 4));
        }
        mediaRenderer.firstFrameRendered = true;
    }

    public void onAudioSinkError(Exception exc) {

        // Logs the sink error and forwards it to the renderer's event handler; with no handler the
        // error is only logged.
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
        HandlerDispatcher handlerDispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = handlerDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(handlerDispatcher, exc, 6));
        }
    }

    @Override
    public void onMessage(String str) {

        SearchActivity searchActivity = (SearchActivity) this.target;
        // Only an empty query does anything: it cancels the running search, clears results and
        // broadcasts ACTION_SEARCH_CLEAR. A non-empty query returns without action, and an unset
        // view model throws.
        if (TextUtils.isEmpty(str)) {
            Log.v("SearchActivity", "-> onQueryTextChange -> Empty Query");
            SearchQueryModel searchViewModel = searchActivity.p;
            if (searchViewModel != null) {
                searchViewModel.cancelSearch();
                SearchQueryModel searchViewModel2 = searchActivity.p;
                if (searchViewModel2 != null) {
                    searchViewModel2.clearResults();
                    LocalBroadcastManager.getInstance(searchActivity).sendBroadcast(new Intent("ACTION_SEARCH_CLEAR"));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("searchViewModel");
            throw null;
        }
    }

    @Override
    public void hideProgress() {
        ((ReadStatusDetailActivity) this.target).backCallback.setEnabled(false);
    }

    @Override
    public void onAdVerified(Object obj) {
        ConditionResult conditionResult = (ConditionResult) obj;
        AdMedia admedia = (AdMedia) this.target;
        // A click is reported as verified only when the condition holds, but notifyClickHandled
        // runs either way, so every verification attempt is marked handled.
        if (conditionResult.value) {
            admedia.getAdProcessCallback().processClickVerified(conditionResult.cause, null);
        }
        AdMedia.notifyClickHandled(admedia);
    }

    @Override
    public void hideLoading() {
        ScreenLoadingActivity screenLoadingActivity = (ScreenLoadingActivity) this.target;
        ((BaseControllerBinding) screenLoadingActivity.presenter).recreateController();
    }

    @Override
    public void onPlaybackReset() {
        ((MediaRenderer) this.target).updateDroppedBufferCounters(0, 1);
    }

    @Override
    public void onCountdownFinished() {
        ((CountdownHost) this.target).fragment.onTimeUp();
    }

    @Override
    public void showLoading() {
        ((ReadStatusDetailActivity) this.target).backCallback.setEnabled(true);
    }

    @Override
    public void onLoadStarted() {
        ((ReadStatusDetailActivity) this.target).backCallback.setEnabled(true);
    }

    @Override
    public void onLoadFinished() {
        ((ReadStatusDetailActivity) this.target).backCallback.setEnabled(false);
    }

    @Override
    public void onSlide(float offset) {
        ((ReadStatusDetailActivity) this.target).backCallback.setEnabled(offset > 0.0F);
    }

    public void setSelectedIndex(int index, boolean selected) {
        IndexSelection indexSelection = (IndexSelection) this.target;
        // Only a true flag changes the selection; false just dereferences the target.
        if (selected) {
            indexSelection.select(index);
        } else {
            indexSelection.getClass();
        }
    }

    // from PayloadHolder2.onTimeout()
    public void onTimeout() {
        switch (kind) {
            default:
                PlayGameSoloFragment playGameSoloFragment = (PlayGameSoloFragment) this.target;
                // On timeout the countdown stops, the room stops waiting for a word, and
                // ADD_WORD_TIME_OUT is emitted with the room id. A JSON error is only printed, so
                // the local state still changes but nothing is sent.
                playGameSoloFragment.countdownView.setRunning(false);
                GameRoom room = (GameRoom) playGameSoloFragment.roomState.value;
                room.waitingForWord = false;
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("roomId", room.roomId);
                    InviteManager.getInstance().emit("ADD_WORD_TIME_OUT", jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }
}
