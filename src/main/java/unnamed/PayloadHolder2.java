package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import app.resources2.ToastUtils;

import kotlin.text.StringsKt;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.folioreader.ui.activity.SearchActivity;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;
import com.evvotec.englisheveryday.features.base.ScreenLoadingActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentTransaction;

/** Shared callback holder; {@code kind} selects the behaviour of methods used by several callers. */
public final class PayloadHolder2 implements DatabaseCallback, Consumer4, DownloadCallback, MaterialDialog.SingleButtonCallback, ScrollCallback, EventSink2, OnKeyboardOfflineGameListener, FragmentLifecycle, ResultCallback12, SurfaceCallback, SelectionCallback, MessageCallback {
    public final int kind;
    public Object target;

    public PayloadHolder2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public PayloadHolder2(int kind) {
        this.kind = kind;

        // kind 25 backs pushRope and kind 17 backs setSelectedIndex. Other kinds leave target null
        // until set elsewhere.
        switch (kind) {
            // Kinds 12, 17: no caller builds them and they name classes that no file of the tree declares; moved to PayloadHolder2Cases.
            case 25:
                target = new ArrayDeque();
            break;
        }
    }

    public PayloadHolder2(UUID uuid, int flags, byte[] bytes, UUID[] uuids) {
        this.kind = 20;
        this.target = uuid;
    }

    private void releaseResources() {

    }

    private void clearState() {

    }

    private void onTick(long millis) {
    }

    public PayloadData getPayload() {
        return (PayloadData) target;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction buttonType) {
        // The dialog is dismissed before the handler runs, so the handler sees it already closed.
        dialog.dismiss();
        ((DialogActionHandler) this.target).onDialogResult(dialog, buttonType);
    }

    @Override
    public void onResult2(ContentPack contentPack) {
        PodcastContainerFragment podcastContainerFragment = (PodcastContainerFragment) target;
        // Completed packs open the completion screen with the completed list. Others open the
        // detail screen for this pack's id.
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
                ReadStatusDetailActivity readStatusDetailActivity = ((ReadStatusClickListener) this.target).activity;
                ReadStatusDetailActivity.updateDictHeader(readStatusDetailActivity, str, "");
        }
    }

    @Override
    public void onError4(String str) {

        SearchActivity searchActivity = (SearchActivity) this.target;
        searchActivity.o = false;
        SearchView searchView = searchActivity.i;
        if (searchView != null) {
            searchView.clearFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
    }

    public void onImageOptionSelected(String str) {
        SavingWordActivity savingWordActivity = (SavingWordActivity) this.target;
        if (App.hasProAccess()) {
            if ("add".equals(str)) {
                // The picker is not opened when the network check returns true.
                if (UiHelpers.checkNetworkAndWarn(savingWordActivity)) {
                    return;
                }
                Intent intent = new Intent(savingWordActivity, ImagePickerActivity.class);
                intent.putExtra("image_picker_option", 1);
                intent.putExtra("lock_aspect_ratio", false);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);
                intent.putExtra("set_bitmap_max_width_height", true);
                intent.putExtra("max_width", 400);
                intent.putExtra("max_height", 400);
                savingWordActivity.startActivityForResult(intent, 101);
                return;
            }
            savingWordActivity.revertImageButton.setVisibility(View.VISIBLE);
            savingWordActivity.imagePath = str;
            savingWordActivity.loadImage(str);
            return;
        }
        // Without pro access the current selection is cleared (-1) and the anchor row redrawn
        // before the upgrade prompt.
        ImageListAdapter imageListAdapter = savingWordActivity.imageAdapter;
        if (imageListAdapter != null) {
            imageListAdapter.selectedPosition = -1;
            int anchor = imageListAdapter.selectionAnchor;
            if (anchor != -1) {
                imageListAdapter.notifyItemChanged(anchor);
            }
        }
        ActivityUtils.showUpgradeDialog(savingWordActivity, "select_image_save_word");
    }

    @Override
    public void onScrollChanged() {
        ((NewsDetailWebviewActivity) this.target).scrolled = true;
    }

    @Override
    public void onSurfaceUpdated() {
        MediaRenderer mediaRenderer = (MediaRenderer) this.target;
        // The surface must already be set; this fails fast otherwise.
        Preconditions3.checkNotNull(mediaRenderer.outputSurface);
        BillingFlowB billingFlowB = mediaRenderer.videoEventDispatcher;
        Surface surface = mediaRenderer.outputSurface;
        Handler handler = billingFlowB.handler;
        // The event is only posted when a handler exists, but the first-frame flag is set either
        // way.
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new SurfaceEventTask(billingFlowB, surface, elapsedRealtime, 4));
        }
        mediaRenderer.firstFrameRendered = true;
    }

    @Override
    public void onDownloadSuccess(long id) {
        // Only kinds 5 and 6 react; any other kind does nothing.
        switch (kind) {
            case 6:
                NewsDetailWebviewActivity detailActivity = ((NewsDetailCallback) this.target).activity;
                NewsDetailWebviewActivity.dismissGuideDialog(detailActivity);
                ImageView imageView = detailActivity.downloadImage;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                if (BoundedCache.getInstance() != null) {
                    BoundedCache.getInstance().getClass();
                }
                ToastUtils.fromResource(detailActivity.getApplicationContext(), R.string.dl_success, 0).show();
            break;

            case 5:
                NewsDetailWebviewActivity detailActivity2 = ((NewsDetailCallback) this.target).activity;
                NewsDetailWebviewActivity.dismissGuideDialog(detailActivity2);
                ImageView imageView2 = detailActivity2.downloadImage;
                if (imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                }
                ToastUtils.fromResource(detailActivity2.getApplicationContext(), R.string.dl_success, 0).show();
        }
    }

    public void onAudioSinkError(Exception exc) {

        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
        HandlerDispatcher handlerDispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = handlerDispatcher.handler;
        // The error is always logged but only dispatched when a handler exists.
        if (handler != null) {
            handler.post(new AudioEventTask(handlerDispatcher, exc, 6));
        }
    }

    @Override
    public void onMessage(String str) {

        SearchActivity searchActivity = (SearchActivity) this.target;
        // Only an empty query acts here. The running search is cancelled before results are
        // cleared, then listeners are told via a local broadcast.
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
        // The click is reported only when verified, but notifyClickHandled runs in both cases.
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
    public void onDestroy() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onPlaybackReset() {
        ((MediaRenderer) this.target).updateDroppedBufferCounters(0, 1);
    }

    public void setTarget(AnalyticsEvent2 analyticsEvent2) {
        this.target = analyticsEvent2;
    }

    public RequestStateHolder createAdapter() {
        return new RequestStateHolder((AnalyticsEvent2) this.target);
    }

    @Override
    public void onTimeout() {
        switch (kind) {
            case 14:
                ChatView chatView = (ChatView) this.target;
                chatView.inputHandler.clear();
                chatView.messageInput.setQuery("");
            break;
            default:
                PlayGameSoloFragment playGameSoloFragment = (PlayGameSoloFragment) this.target;
                playGameSoloFragment.countdownView.setRunning(false);
                GameRoom room = (GameRoom) playGameSoloFragment.roomState.value;
                // The waiting flag is cleared before the timeout is emitted. If building the JSON
                // fails, nothing is emitted but the flag stays cleared.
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

    @Override
    public long saveNewsOffline(SQLiteDatabase database) {

        // Kind 5 stores the news with an empty audio path. Kind 6 stores the audio file path.
        // Every other kind deletes the row for this news id. The return value is always 0.
        switch (kind) {
            case 5:
                NewsDetailCallback newsDetailCallback = (NewsDetailCallback) this.target;
                NewsV2 news = newsDetailCallback.activity.news;
                if (news != null) {
                    news.setAudioOfflineUrl("");
                    NewsV2 savedNews = newsDetailCallback.activity.news;
                    if (savedNews != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("news_id", savedNews.getNewId());
                        contentValues.put("image", savedNews.getThumbOffline());
                        contentValues.put("audio_path", savedNews.getAudioOfflineUrl());
                        contentValues.put("content", savedNews.getContentOffline());
                        contentValues.put("date", Long.valueOf(savedNews.getTimeStamp()));
                        contentValues.put("title", savedNews.getRawTitle());
                        database.insert("m_news", null, contentValues);
                    }
                }
            break;
            case 6:
                NewsDetailWebviewActivity detailActivity = ((NewsDetailCallback) this.target).activity;
                NewsV2 news2 = detailActivity.news;
                if (news2 != null) {
                    // The path is "<audio dir>/<news id>.<ext of audio URL>". Id 42 with an
                    // extension of "mp3" gives ".../42.mp3".
                    news2.setAudioOfflineUrl(FileUtils.getAudioDirectory() + "/" + detailActivity.news.getNewId() + "." + FileUtils.getFileExtension(detailActivity.news.getAudioUrl()));
                    NewsV2 savedNews2 = detailActivity.news;
                    if (savedNews2 != null) {
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("news_id", savedNews2.getNewId());
                        contentValues2.put("image", savedNews2.getThumbOffline());
                        contentValues2.put("audio_path", savedNews2.getAudioOfflineUrl());
                        contentValues2.put("content", savedNews2.getContentOffline());
                        contentValues2.put("date", Long.valueOf(savedNews2.getTimeStamp()));
                        contentValues2.put("title", savedNews2.getRawTitle());
                        database.insert("m_news", null, contentValues2);
                    }
                }
            break;
            default:
                database.delete("m_news", "news_id = ?", new String[]{((NewsV2) ((NewsHolder) this.target).news).getNewId()});
        }
        return 0;
    }

    public List getLoggedTransactionIds() {

        String string = ((SharedPreferences) target).getString("logged_transaction_ids", null);
        // Ids are stored newline-separated; blank lines are dropped. A missing or empty preference
        // returns CollectionsKt.emptyList() instead of a new list.
        if (string != null && string.length() != 0) {
            Iterable parts = StringsKt.split(string, new String[]{"\n"}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (Object next : parts) {
                if (!StringsKt.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }

    public void setSelectedIndex(int index, boolean selected) {
        IndexSelection indexSelection = (IndexSelection) this.target;
        // Only a true flag changes the selection here.
        if (selected) {
            indexSelection.select(index);
        } else {
            indexSelection.getClass();
        }
    }
}
