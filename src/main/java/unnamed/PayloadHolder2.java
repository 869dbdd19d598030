/*
 * Callbacks for several screens are bundled in one class: each instance carries a kind code and a
 * target object, and every shared callback branches on kind before casting target to the type that
 * branch expects. The callbacks cover database work on the saved-news table, download completion,
 * chat keyboard timeouts, article scrolling and image choices when saving a word. A wrong pairing
 * of kind and target fails with a ClassCastException at the cast. getLoggedTransactionIds reads a
 * newline-separated id list from preferences held as target.
 */
package unnamed;


import app.resources2.ToastUtils;

import kotlin.text.StringsKt;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;


import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import util.FileUtils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

/** Shared callback holder; {@code kind} selects the behaviour of methods used by several callers. */
public final class PayloadHolder2 implements DatabaseTask, ObservableScrollViewCallbacks, OnKeyboardOfflineGameListener, AlertDialogListener {
    /**
     * Chooses the branch taken in execute, onFinished and onTimeout; final, so one instance keeps
     * one behaviour for its whole life.
     */
    public final int kind;
    /**
     * Public and mutable, so a caller may set it after construction; its runtime type must match
     * what the kind's branch casts it to.
     */
    public Object target;

    public PayloadHolder2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public PayloadHolder2(int kind) {
        this.kind = kind;

        // Only kind 25 gets a ready-made target here, an empty ArrayDeque; every other kind leaves
        // target null until it is assigned.
        switch (kind) {
            // Kinds 12, 17: no caller builds them and they name classes that no file of the tree declares; moved to PayloadHolder2Cases.
            case 25:
                target = new ArrayDeque();
            break;
        }
    }

    /**
     * Kind is fixed at 20 and only the uuid is kept as target.
     */
    public PayloadHolder2(UUID uuid, int flags, byte[] bytes, UUID[] uuids) {
        this.kind = 20;
        this.target = uuid;
    }

    /**
     * Empty body; calling it has no effect.
     */
    private void releaseResources() {

    }

    /**
     * Empty body; calling it has no effect.
     */
    private void clearState() {

    }

    /**
     * Empty body; the elapsed time passed in is not read.
     */
    private void onTick(long millis) {
    }

    /**
     * Target must be a SavingWordActivity; str is either the literal "add" or an image path chosen
     * from the list.
     */
    public void onImageOptionSelected(String str) {
        SavingWordActivity savingWordActivity = (SavingWordActivity) this.target;
        if (App.hasProAccess()) {
            if ("add".equals(str)) {
                // A true result stops here, so the picker is never opened when this check fails.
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
                // Request code 101 marks the result when it returns to the activity; the picker is
                // asked for an image of at most 400 by 400 pixels.
                savingWordActivity.startActivityForResult(intent, 101);
                return;
            }
            // Any other value is taken as an image path: it is stored, shown, and the revert
            // button appears so the choice can be undone.
            savingWordActivity.revertImageButton.setVisibility(View.VISIBLE);
            savingWordActivity.imagePath = str;
            savingWordActivity.loadImage(str);
            return;
        }
        // Users without pro access cannot pick an image, so the list selection is cleared before
        // the upgrade prompt appears.
        ImageListAdapter imageListAdapter = savingWordActivity.imageAdapter;
        if (imageListAdapter != null) {
            imageListAdapter.selectedPosition = -1;
            int anchor = imageListAdapter.selectionAnchor;
            // A selection anchor of -1 means no row was marked, so no row needs redrawing.
            if (anchor != -1) {
                imageListAdapter.notifyItemChanged(anchor);
            }
        }
        // The string tags where the upgrade prompt was opened from.
        ActivityUtils.showUpgradeDialog(savingWordActivity, "select_image_save_word");
    }

    // Kind 8: the article web view's scroll callbacks; any scroll marks the article as scrolled.
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        ((NewsDetailWebviewActivity) this.target).scrolled = true;
    }

    /**
     * Empty; only onScrollChanged reacts to scrolling.
     */
    @Override
    public void onDownMotionEvent() {
    }

    /**
     * Empty; the scroll state at release is not used.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    @Override
    public void onFinished(Long id) {
        // Kinds 5 and 6 finish the same way: the guide dialog is dismissed, the download icon is
        // hidden and a success toast is shown; other kinds do nothing.
        switch (kind) {
            case 6:
                // Target here is a NewsDetailCallback, and the activity it holds supplies the
                // views.
                NewsDetailWebviewActivity detailActivity = ((NewsDetailCallback) this.target).activity;
                NewsDetailWebviewActivity.dismissGuideDialog(detailActivity);
                ImageView imageView = detailActivity.downloadImage;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                // The third argument, 0, is passed as the toast duration.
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

    /**
     * Empty; a left click has no effect.
     */
    @Override
    public void onLeftClick() {
    }

    /**
     * Empty; a right click has no effect.
     */
    @Override
    public void onRightClick() {
    }

    // setTarget/createAdapter (on Firebase Messaging's client-event copy, which nothing builds; no callers)
    // moved to PayloadHolder2SdkCases.

    @Override
    public void onTimeout() {
        // Only kind 14 reacts; every other kind ignores the timeout.
        switch (kind) {
            case 14:
                ChatView chatView = (ChatView) this.target;
                // The turn's time ran out: an empty answer passes the turn to the bot (guess: as the other
                // version's GameFragment answers the keyboard's timeout).
                chatView.dispatcher.sendAnswer("");
                // The input box is cleared so text typed before the timeout is not sent later.
                chatView.messageInput.setText("");
            break;
            // The default branch (a solo game screen's timeout) moved to PayloadHolder2UnbuiltCases: the
            // keyboard listener is built with kind 14 only.
        }
    }

    @Override
    public long execute(SQLiteDatabase database) {

        // Kind 5 saves the article without an offline audio path, kind 6 saves it with one, and
        // any other kind deletes it; all three return 0.
        switch (kind) {
            case 5:
                NewsDetailCallback newsDetailCallback = (NewsDetailCallback) this.target;
                NewsV2 news = newsDetailCallback.activity.news;
                if (news != null) {
                    // An empty audio path records that no audio file was kept for this article.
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
                        // The row is built from the same NewsV2 object just changed, so audio_path
                        // holds the value set above.
                        database.insert("m_news", null, contentValues);
                    }
                }
            break;
            case 6:
                NewsDetailWebviewActivity detailActivity = ((NewsDetailCallback) this.target).activity;
                NewsV2 news2 = detailActivity.news;
                if (news2 != null) {
                    // The path is the audio directory, a slash, the news id, a dot, and the
                    // extension that FileUtils.getFileExtension takes from the remote audio URL.
                    news2.setAudioOfflineUrl(FileUtils.getAudioDir() + "/" + detailActivity.news.getNewId() + "." + FileUtils.getFileExtension(detailActivity.news.getAudioUrl()));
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
                // Every kind other than 5 or 6 lands here and needs a NewsHolder as target; rows
                // whose news_id equals the held article's id are removed.
                database.delete("m_news", "news_id = ?", new String[]{((NewsHolder) this.target).news.getNewId()});
        }
        // The returned value does not depend on what was inserted or deleted.
        return 0;
    }

    /**
     * Target must be a SharedPreferences instance for this call.
     */
    public List getLoggedTransactionIds() {

        String string = ((SharedPreferences) target).getString("logged_transaction_ids", null);
        // Ids are stored newline-separated; blank lines are dropped. A missing or empty preference
        // returns CollectionsKt.emptyList() instead of a new list.
        if (string != null && string.length() != 0) {
            // Limit 0 means no limit on the number of parts; for example "a\n\nb" splits into "a",
            // "" and "b", and the loop below keeps only "a" and "b".
            Iterable parts = StringsKt.split(string, new String[]{"\n"}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (Object next : parts) {
                // A part made only of whitespace, such as "  ", counts as blank and is skipped.
                if (!StringsKt.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }

}
