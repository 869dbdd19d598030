package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import unnamed.StringUtils;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.features.video.youryoutube.ActivitySettingSubscribed;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import androidx.fragment.app.FragmentTransaction;

public final class DelegatingCallback2 implements SingleResultObserver, WordActionListener, PlaybackListener, SignalListener, TransactionCallback, RefreshListener, BillingClientStateListener, DatabaseTask, WordClickListener, DialogResultListener, ViewCreationFactory, TypefaceCallback {

    /**
     * Shared logging sink for logDebug and logWarning. Its target stays null until something
     * assigns it, and until then messages are dropped.
     */
    public static final DelegatingCallback2 LOG_DELEGATE = new DelegatingCallback2(2);

    // Selects which owner the shared callback methods act on.
    public final int kind;
    /**
     * What this holds depends on kind and on the constructor used. Each callback casts it to the
     * type it expects, so calling a callback that does not match the stored object throws
     * ClassCastException.
     */
    public Object target;

    public DelegatingCallback2(int kind) {
        this.kind = kind;
    }

    public DelegatingCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPlayerEvent(PlayerEvent p0) {
    }

    @Override
    public void onReady() {
        int currentKind = kind;
    }

    @Override
    public void onReset() {
        int currentKind = kind;
    }

    public ContentHolder buildHolder() {
        return new ContentHolder((ContentSource) target);
    }

    public void setSource(ContentSource source) {
        this.target = source;
    }

    public OfflineWordDict findWordInDatabase(String wordName) {
        OfflineWordDict model = new OfflineWordDict();
        String selection = "id =?";
        // The lookup uses the lower-cased word, but setW stores the word exactly as passed in. A
        // null word is searched as the empty string.
        String[] selectionArgs = {wordName != null ? wordName.toLowerCase() : ""};

        // A missing or closed database yields an empty model rather than null, so callers never
        // have to check for null.
        SQLiteDatabase database = (SQLiteDatabase) target;
        if (database == null || !database.isOpen()) {
            return model;
        }

        try {
            Cursor resultCursor = ((SQLiteDatabase) target).query("words", null, selection,
                    selectionArgs, null, null, null, null);
            if (resultCursor.moveToFirst()) {
                // Each row overwrites the same model, so with several matching rows the last one
                // wins.
                do {
                    model.setW(wordName);
                    model.setM(resultCursor.getString(resultCursor.getColumnIndex("content")));
                    model.setS(resultCursor.getInt(resultCursor.getColumnIndex("size")));

                } while (resultCursor.moveToNext());
            }
            if (!resultCursor.isClosed()) {
                resultCursor.close();
            }
            // A meaning starting with "@" refers to another entry.
            if (!TextUtils.isEmpty(model.getM()) && model.getM().contains("@")) {
                // The redirect returns the referenced entry's model, whose W is the referenced
                // word rather than the one first asked for. Every '@' is removed, not only a
                // leading one.
                return findWordInDatabase(model.getM().replace("@", ""));
            }
        } catch (SQLiteException e) {
            // On a database error, the model is returned with whatever fields had already been
            // set.
            ErrorFlags.record(false);
        }
        return model;
    }

    private final void releaseSlotR() {
    }

    private final void releaseSlotW() {
    }

    private final void releaseSlotU() {
    }

    private final void releaseSlotV() {
    }

    private final void releaseSlotT() {
    }

    private final void releaseSlotS() {
    }

    @Override
    public void onTextChanged(String newText) {
    }

    @Override
    public void onRefresh() {
        RefreshableScreen screen = (RefreshableScreen) target;
        SwipeRefreshLayout refreshLayout = screen.swipeRefresh;
        // The spinner is turned on before the reload starts, and it is turned on even when there
        // is no tracker to reload.
        refreshLayout.setRefreshing(true);

        Tracker tracker = screen.tracker;
        if (tracker != null) {
            tracker.reload();
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        // The view is invalidated only when the handler accepts the typeface.
        if (((FontRequestHandler) target).accept(typeface)) {
            ((FontRequestHandler) target).invalidate(false);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        DisposableObserverBridge emitter = (DisposableObserverBridge) target;
        // Response code 0 emits TRUE. Any other code fails the emitter with the billing debug
        // message.
        if (billingResult.getResponseCode() == 0) {
            emitter.onNext(Boolean.TRUE);
            return;
        }
        emitter.onErrorSafely(new RuntimeException(StringUtils.concat("Billing setup failed: ", billingResult.getDebugMessage())));
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((DisposableObserverBridge) target).onErrorSafely(new RuntimeException("Billing service disconnected"));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInvoke(SignalEvent function) {
        ((ResultCallback) target).invoke(null);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        // Kind 5 targets the subscriptions settings screen. Every other kind is treated as the
        // level chooser.
        switch (kind) {
            case 5: {
                ActivitySettingSubscribed activity = (ActivitySettingSubscribed) target;
                activity.subscription = subscription;
                // Records the page token this request was made with, so onSuccess can tell a
                // first-page load (empty token) from a continuation.
                activity.currentPageToken = activity.nextPageToken;
                return;
            }
            default:
                ((ChooseLevelVideoActivity) target).subscription = subscription;
                return;
        }
    }

    @Override
    public void onError(Throwable err) {
        switch (kind) {
            case 5: {
                ActivitySettingSubscribed activity = (ActivitySettingSubscribed) target;
                activity.progressView.setVisibility(8);
                SwipeRefreshLayout swipeRefresh = activity.swipeRefresh;
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                ToastHelper.error(activity, R.string.youtube_unavailable_error, 0).show();
                return;
            }
            default: {
                ((ChooseLevelVideoActivity) target).thumbnailView.post(new FallbackTask(0));
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            // Kinds 9: no caller builds them and they name classes that no file of the tree declares; moved to DelegatingCallback2Cases.
            case 5: {
                SubscriptionsResponse response = (SubscriptionsResponse) data;
                ActivitySettingSubscribed activity = (ActivitySettingSubscribed) target;
                activity.progressView.setVisibility(8);
                SwipeRefreshLayout swipeRefresh = activity.swipeRefresh;
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                SubscriptionPage page = SubscriptionPage.from(response, "");
                ArrayList items = (ArrayList) page.items;
                // Status ordinals 0 to 2 are failures: 0 clears the stored YouTube credential and
                // closes the screen with result 1, 1 shows the quota warning, and 2 shows the
                // unavailable error. Every other status is treated as a page of results.
                int status = Enums.ordinalOf(page.status);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            // This must be read before nextPageToken is overwritten on the next
                            // line.
                            boolean firstPage = TextUtils.isEmpty(activity.currentPageToken);
                            activity.nextPageToken = (String) page.nextPageToken;
                            // An empty page only stops here when nothing is shown yet. If items
                            // are already listed, it still falls through so that hasMore is
                            // updated.
                            if (items.isEmpty()) {
                                SubscriptionAdapter adapter = activity.adapter;
                                if (adapter == null || adapter.getItemCount() == 0) {
                                    ToastHelper.info(activity, "No results returned.", 0).show();
                                    return;
                                }
                            }
                            SubscriptionAdapter adapter = activity.adapter;
                            if (adapter == null) {
                                ArrayList list = new ArrayList<>(items);
                                boolean hasMore = page.hasMore();
                                SubscriptionAdapter newAdapter = new SubscriptionAdapter();
                                newAdapter.uncheckedIds = "";
                                newAdapter.hasMore = hasMore;
                                newAdapter.items = list;
                                newAdapter.pageSize = 50;
                                newAdapter.listener = activity;
                                // Unchecked ids are reloaded from preferences each time a new
                                // adapter is created, and replace the empty default set just
                                // above.
                                newAdapter.uncheckedIds = ((SharedPreferences) Prefs.get().preferences).getString("key_list_un_check_youtube", "");
                                activity.adapter = newAdapter;
                                activity.recyclerView.setAdapter(newAdapter);
                            } else {
                                // A first-page result on an existing adapter is a refresh, so the
                                // old rows are cleared before the new ones are added.
                                if (firstPage) {
                                    ArrayList current = adapter.items;
                                    if (current != null) {
                                        current.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                SubscriptionAdapter currentAdapter = activity.adapter;
                                currentAdapter.hasMore = page.hasMore();
                                ArrayList current = currentAdapter.items;
                                if (current != null) {
                                    // A short page may repeat items already shown.
                                    if (items.size() < currentAdapter.pageSize) {
                                        for (SubscriptionItem item : (ArrayList<SubscriptionItem>) items) {
                                            if (!current.contains(item)) {
                                                current.add(item);
                                            }
                                        }
                                    } else {
                                        // Full pages are appended without a duplicate check.
                                        current.addAll(items);
                                    }
                                    currentAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastHelper.error(activity, R.string.youtube_unavailable_error, 0).show();
                        }
                    } else {
                        ToastHelper.warning(activity, R.string.youtube_quota_error, 1).show();
                    }
                } else {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) Prefs.get().editor;
                    editor.putString("key_credential_youtube", "");
                    editor.apply();
                    activity.setResult(1);
                    activity.finish();
                }
                return;
            }
            default: {
                VideoListResponse response = (VideoListResponse) data;
                ChooseLevelVideoActivity activity = (ChooseLevelVideoActivity) target;
                // Each item overwrites the same video's duration, title and thumbnail, so with
                // several items the last one wins. Missing parts become empty strings.
                if (response != null && response.getItems() != null && response.getItems().size() > 0) {
                    for (VideoItem item : (List<VideoItem>) response.getItems()) {
                        if (item.getContentDetails() != null) {
                            activity.video.setDuration(TimeFormat.formatDuration(item.getContentDetails().getDuration()));
                        } else {
                            activity.video.setDuration("");
                        }
                        if (item.getSnippet() != null) {
                            activity.video.setTitle(item.getSnippet().getTitle());
                        } else {
                            activity.video.setTitle("");
                        }
                        if (item.getSnippet() != null && item.getSnippet().getThumbnails() != null
                                && item.getSnippet().getThumbnails().getPrimary() != null) {
                            activity.video.setThumb(item.getSnippet().getThumbnails().getPrimary().getUrl());
                            continue;
                        }
                        activity.video.setThumb("");
                    }
                }
                Video video = activity.video;
                if (video != null) {
                    if (!TextUtils.isEmpty(video.getDuration())) {
                        activity.durationView.setText(activity.video.getDuration());
                        activity.durationView.setVisibility(0);
                    } else {
                        activity.durationView.setVisibility(8);
                    }
                    activity.titleView.setText(activity.video.getTitle());
                    RequestBuilder<Drawable> request = Glide.with(activity).load(activity.video.getThumb());
                    request.dontAnimate();
                    request.placeholder(R.drawable.ic_no_image_rec);
                    request.into(activity.thumbnailView);
                }
                // The progress HUD is hidden whether or not the response had items.
                ProgressHud.hide();
                return;
            }
        }
    }

    @Override
    public void clearAll() {
        int currentKind = kind;
    }

    @Override
    public void clearKey(String key) {
    }

    @Override
    public void putHeader(String headerKey, String headerValue) {
        ChemStoryDetailActivity activity = ((ChemStoryDetailActivity) target);

        View contentView = activity.contentView;
        // Without a content view nothing happens, and the click is not tracked either.
        if (contentView == null) {
            return;
        }
        // The word popup is posted to the view's queue, so it runs on the UI thread after the
        // current work.
        contentView.post(new WordPopupTask(this, headerKey, headerValue, false, 1));
        new Tracker().track("click_word");
    }

    @Override
    public void putEntry(String key, String value) {
    }

    @Override
    public void putValue(String key, String value) {
    }

    @Override
    public void removeEntry(String key) {
    }

    @Override
    public void showWordDefinition(String word) {
        BookReaderFragment activity = ((BookReaderFragment) target);

        // An empty or null word opens nothing.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        new Bundle().putString("word", word);
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction fragmentTransaction = Transactions.withSlideAnimation(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        int containerId = activity.containerId();
        Fragment fragment = new SearchResultBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_word", word);
        fragment.setArguments(bundle);
        fragmentTransaction.add(containerId, fragment, "SearchResultBookFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        // Kind 4 targets the video player screen. Every other kind targets the word-game video
        // screen.
        switch (kind) {
            case 4: {
                ActivityPlayVideo activity = ((ActivityPlayVideo) target);
                int mode = ActivityPlayVideo.playbackMode;

                // Playback resumes only when the screen is in the foreground, a player exists, the
                // video has not completed, and shouldResume is set.
                boolean hasConfigChanged = activity.isInBackground();
                if (hasConfigChanged) {
                    return;
                }
                if (activity.player == null) {
                    return;
                }
                if (activity.isCompleted()) {
                    return;
                }
                if (!activity.shouldResume) {
                    return;
                }
                ((VideoPlayer) activity.player).play();
                return;
            }
            default: {
                ActivityVideoTypeWordGame activity = ((ActivityVideoTypeWordGame) target);
                int mode = ActivityVideoTypeWordGame.gameMode;

                boolean hasConfigChanged = activity.isInBackground();
                if (hasConfigChanged) {
                    return;
                }
                if (activity.player == null) {
                    return;
                }
                if (activity.isCompleted()) {
                    return;
                }
                if (!activity.shouldResume) {
                    return;
                }
                ((VideoPlayer) activity.player).play();
                return;
            }
        }
    }

    @Override
    public void onProgress(float progress) {
        switch (kind) {
            case 4: {
                ActivityPlayVideo activity = ((ActivityPlayVideo) target);
                int mode = ActivityPlayVideo.playbackMode;

                activity.updateProgress();
                return;
            }
            default: {
                ActivityVideoTypeWordGame activity = ((ActivityVideoTypeWordGame) target);
                int mode = ActivityVideoTypeWordGame.gameMode;

                activity.updateProgress();
                return;
            }
        }
    }

    @Override
    public void onDialogResult(ResultDialog dialog, DialogAction type) {
        // Kind 18 only dismisses the book dialogs. Other kinds dismiss the dialog first and then
        // forward the result to the target listener.
        switch (kind) {
            case 18: {
                BookDetailFragment fragment = ((BookDetailFragment) target);

                ViewUtils.dismissSafely(fragment.downloadDialog);
                ViewUtils.dismissSafely(fragment.progressDialog);
                return;
            }
            default: {
                dialog.dismiss();

                ((DialogResultListener) target).onDialogResult(dialog, type);
                return;
            }
        }
    }

    @Override
    public void onSearchSubmitted(String query) {
        Activity activity = ((ChemStoryDetailActivity) target);
        new Tracker().track("search_phrase");
        activity.runOnUiThread(new PhraseSearchTask(this, query, false, 4));
    }

    /**
     * Returns at most 23 characters. Example: a 30-character name with no dot becomes "*" plus its
     * last 22 characters, 23 in all. The substring requires a tag of at least 22 characters;
     * getOrCreateLogger only calls this for names longer than 23.
     */
    public static String shortenTag(String tag) {
        int periodIndex = tag.lastIndexOf('.');
        if (periodIndex != -1) {
            int shortTagGuess = tag.length() - (periodIndex + 1);
            // If the part after the last dot fits, it is returned alone without a leading '*'.
            if (shortTagGuess <= 23) {
                return tag.substring(periodIndex + 1);
            }
            // The string is still too long. Take the last 22 characters behind a '*'.
            return "*" + tag.substring(tag.length() - 22);
        }
        // No periods, just take the last 22 characters behind a '*'.
        return "*" + tag.substring(tag.length() - 22);
    }

    @Override
    public long execute(android.database.sqlite.SQLiteDatabase db) {
        BookDownloadCallback callback = (BookDownloadCallback) target;

        // The offline path is the offline books directory plus the book id, keeping the extension
        // of the download URL. The method always returns 0.
        callback.owner.book.setBookOfflineUrl(FileUtils.offlineBooksDir() + "/" + callback.owner.book.getBookId() + "." + FileUtils.extensionOf(callback.owner.book.getUrl()));
        callback.owner.book.setOffline(Boolean.TRUE);

        new BookDao(db, 17).save(callback.owner.book);
        return 0L;
    }

    @Override
    public void onFinished(Long result) {
        // The downloaded event is posted before the fragment refreshes its state and buttons.
        EventBus.getDefault().post(new BookDownloadedEvent());

        BookDetailFragment callback = ((BookDownloadCallback) target).owner;

        callback.refreshState();
        callback.updateButtons();

        Context context = App.context;
        ToastHelper.normal(context, context.getString(R.string.msg_download_book_sc), 0).show();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return ((LayoutInflater.Factory) target).onCreateView(name, context, attrs);
    }

}
