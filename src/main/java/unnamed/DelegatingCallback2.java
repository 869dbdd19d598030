package unnamed;

import unnamed.StringUtils;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.ToastUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.features.video.youryoutube.ActivitySettingSubscribed;

import selection.SelectionSupport;

import java.util.ArrayList;
import java.util.List;
import com.afollestad.materialdialogs.DialogAction;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import com.afollestad.materialdialogs.MaterialDialog;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class DelegatingCallback2 implements SingleObserver, SelectionSupport.Listener, PanelStateListener, BillingClientStateListener, MaterialDialog.SingleButtonCallback {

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
    public void onPanelExpanded() {
        int currentKind = kind;
    }

    @Override
    public void onPanelHidden() {
        int currentKind = kind;
    }

    // findWordInDatabase (kind 1: a word lookup on an open database, built only by TaggedDispatcherUnbuiltCases) moved to DelegatingCallback2UnbuiltCases.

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
    public void onPanelOpened() {
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // Kind 5 targets the subscriptions settings screen, the one kind that subscribes this.
        switch (kind) {
            case 5: {
                ActivitySettingSubscribed activity = (ActivitySettingSubscribed) target;
                activity.disposable = subscription;
                // Records the page token this request was made with, so onSuccess can tell a
                // first-page load (empty token) from a continuation.
                activity.currentPageToken = activity.nextPageToken;
                return;
            }
            // The level chooser's branch: no caller builds this class for the level chooser; moved to DelegatingCallback2Cases.
        }
    }

    @Override
    public void onError(Throwable err) {
        switch (kind) {
            case 5: {
                ActivitySettingSubscribed activity = (ActivitySettingSubscribed) target;
                activity.progressBar.setVisibility(View.GONE);
                SwipeRefreshLayout swipeRefresh = activity.refreshLayout;
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                ToastUtils.error(activity, R.string.youtube_unavailable_error, 0).show();
                return;
            }
            // The level chooser's branch: no caller builds this class for the level chooser; moved to DelegatingCallback2Cases.
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            // Kinds 9: no caller builds them and they name classes that no file of the tree declares; moved to DelegatingCallback2Cases.
            case 5: {
                ChannelListResponse response = (ChannelListResponse) data;
                ActivitySettingSubscribed activity = (ActivitySettingSubscribed) target;
                activity.progressBar.setVisibility(View.GONE);
                SwipeRefreshLayout swipeRefresh = activity.refreshLayout;
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                ChannelPageProcessor page = ChannelPageProcessor.fromChannelResponse(response, "");
                ArrayList items = (ArrayList) page.data;
                // Status ordinals 0 to 2 are failures: 0 clears the stored YouTube credential and
                // closes the screen with result 1, 1 shows the quota warning, and 2 shows the
                // unavailable error. Every other status is treated as a page of results.
                int status = StringUtils.ordinalOf(page.position);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            // This must be read before nextPageToken is overwritten on the next
                            // line.
                            boolean firstPage = TextUtils.isEmpty(activity.currentPageToken);
                            activity.nextPageToken = (String) page.extra;
                            // An empty page only stops here when nothing is shown yet. If items
                            // are already listed, it still falls through so that hasMore is
                            // updated.
                            if (items.isEmpty()) {
                                SubscriptionAdapter adapter = activity.adapter;
                                if (adapter == null || adapter.getItemCount() == 0) {
                                    ToastUtils.make(activity, "No results returned.", 0).show();
                                    return;
                                }
                            }
                            SubscriptionAdapter adapter = activity.adapter;
                            if (adapter == null) {
                                ArrayList list = new ArrayList<>(items);
                                boolean hasMore = page.isHasNextPage();
                                SubscriptionAdapter newAdapter = new SubscriptionAdapter();
                                newAdapter.uncheckedIds = "";
                                newAdapter.hasMore = hasMore;
                                newAdapter.items = list;
                                newAdapter.pageSize = 50;
                                newAdapter.listener = activity;
                                // Unchecked ids are reloaded from preferences each time a new
                                // adapter is created, and replace the empty default set just
                                // above.
                                newAdapter.uncheckedIds = ((SharedPreferences) AppPreferences.getInstance().prefs).getString("key_list_un_check_youtube", "");
                                activity.adapter = newAdapter;
                                activity.contentList.setAdapter(newAdapter);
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
                                currentAdapter.hasMore = page.isHasNextPage();
                                ArrayList current = currentAdapter.items;
                                if (current != null) {
                                    // A short page may repeat items already shown.
                                    if (items.size() < currentAdapter.pageSize) {
                                        for (ChannelInfo item : (ArrayList<ChannelInfo>) items) {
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
                            ToastUtils.error(activity, R.string.youtube_unavailable_error, 0).show();
                        }
                    } else {
                        ToastUtils.warning(activity, R.string.youtube_quota_error, 1).show();
                    }
                } else {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
                    editor.putString("key_credential_youtube", "");
                    editor.apply();
                    activity.setResult(1);
                    activity.finish();
                }
                return;
            }
            // The level chooser's branch: no caller builds this class for the level chooser; moved to DelegatingCallback2Cases.
        }
    }

    // Kind 25: the story pages' script callbacks (SelectionSupport; text and video stories). A
    // tapped word opens in the dictionary panel with its paragraph; a selected phrase is looked up
    // there too.
    @Override
    public void onSelectionChanged(String word, String paragraph) {
        Activity activity = (Activity) target;
        HeaderSlideDictView dictHeader = storyDictPanel();
        // Without the panel nothing happens, and the click is not tracked either.
        if (dictHeader == null) {
            return;
        }
        activity.runOnUiThread(() -> dictHeader.setWord(word, paragraph, false));
        new ApiRequestHelper().trackAction("click_word");
    }

    @Override
    public void onPanelCollapsed() {
        // Kind 4 targets the video player screen. Every other kind targets the word-game video
        // screen. Each resumes playback only if it was playing when the panel opened (onResumed).
        switch (kind) {
            case 4: {
                ((ActivityPlayVideo) target).onResumed();
                return;
            }
            default: {
                ((ActivityVideoTypeWordGame) target).onResumed();
                return;
            }
        }
    }

    @Override
    public void onPanelSlide(float progress) {
        switch (kind) {
            // The back handling depends on the panel's slide offset, so it is recomputed as the
            // panel moves.
            case 4: {
                ActivityPlayVideo activity = ((ActivityPlayVideo) target);
                activity.updateBackCallback();
                return;
            }
            default: {
                ActivityVideoTypeWordGame activity = ((ActivityVideoTypeWordGame) target);
                activity.updateBackHandler();
                return;
            }
        }
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction type) {
        // Kind 18 only dismisses the book dialogs. Other kinds dismiss the dialog first and then
        // forward the result to the target listener.
        switch (kind) {
            // Kind 18 (book dialogs) is built by no caller; moved to DelegatingCallback2Cases.
            default: {
                dialog.dismiss();

                ((MaterialDialog.SingleButtonCallback) target).onClick(dialog, type);
                return;
            }
        }
    }

    @Override
    public void onPhrasesSelected(String query) {
        Activity activity = (Activity) target;
        new ApiRequestHelper().trackAction("search_phrase");
        activity.runOnUiThread(() -> {
            if (storyDictPanel() != null) {
                storyDictPanel().setWord(query, "", false);
            }
        });
    }

    /** Kind 25's dictionary panel: the story page's, or the story video page's. */
    private HeaderSlideDictView storyDictPanel() {
        return target instanceof ChemStoryVideoDetailActivity ? ((ChemStoryVideoDetailActivity) target).headerSlideDict
                : ((ChemStoryDetailActivity) target).dictHeader;
    }

    // The story page has no speaker, section or podcast callbacks.
    @Override public void onSpeakerClicked(String text, String tag) { }
    @Override public void onSectionClicked(String text, String tag) { }
    @Override public void onSpeakerRepeatClicked(String tag) { }
    @Override public void onSpeakerPodcastClicked(String tag) { }
    @Override public void onPlayingSectionInPodcast(String tag) { }
    @Override public void onAllTextInSections(String text) { }
    @Override public void onAllHtml(String html) { }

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

    // The DatabaseTask role (kind 19: saving a downloaded book of the second book-detail copy, which nothing builds) moved
    // to DelegatingCallback2Cases.
}
