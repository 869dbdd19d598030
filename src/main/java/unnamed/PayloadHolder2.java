package unnamed;

import app.resources2.ToastUtils;

import kotlin.text.StringsKt;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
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

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.RopeByteString;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentTransaction;

/** Shared callback holder; {@code kind} selects the behaviour of methods used by several callers. */
public final class PayloadHolder2 implements DatabaseCallback, Consumer4, DownloadCallback, DialogCallback2, ScrollCallback, EventSink2, OnKeyboardOfflineGameListener, FragmentLifecycle, ResultCallback12, SurfaceCallback, SelectionCallback, MessageCallback {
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

    public PayloadHolder2(Bundle bundle) {
        this.kind = 9;

        if (bundle == null) {
            throw new NullPointerException("data");
        }
        // The entries are copied into a new Bundle, so later puts or removes on the caller's
        // bundle do not show here.
        this.target = new Bundle(bundle);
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

    public static boolean isEmbeddedNotification(Bundle bundle) {
        // Only the exact string "1" under either prefix counts. Absent or any other value gives
        // false.
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        if ("1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return true;
        }
        return false;
    }

    public static String stripGcmPrefix(String str) {
        // 6 is the length of "gcm.n.". "gcm.n.title" becomes "title"; other keys are returned
        // unchanged.
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public String getBundleString(String str) {
        Bundle bundle = (Bundle) target;
        // A "gcm.n." key missing from the bundle falls back to its "gcm.notification." form, but
        // only if that form is present. Otherwise the original key is read, which may give null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2;
            if (!str.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    public Integer getIntegerValue(String str) {
        String bundleString = getBundleString(str);
        // Absent, empty and unparseable values all give null. Only the last is logged.
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return Integer.parseInt(bundleString);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + bundleString + ") into an int");
            }
        }
        return null;
    }

    public Long getEventTime() {
        String bundleString = getBundleString("gcm.n.event_time");
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return Long.parseLong(bundleString);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + bundleString + ") into a long");
            }
        }
        return null;
    }

    public int[] getLightSettings() {
        int[] lightSettings;
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // Exactly three entries are required: a colour string followed by two ints. optInt
            // yields 0 for entries that are not numbers.
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for unknown colour strings. That
            // exception is caught below along with the explicit rejection, so both log and return
            // null.
            int parseColor = Color.parseColor(jsonArray.optString(0));
            if (parseColor != -16777216) {
                lightSettings = new int[3];
                lightSettings[0] = parseColor;
                lightSettings[1] = jsonArray.optInt(1);
                lightSettings[2] = jsonArray.optInt(2);
                return lightSettings;
            } else {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
        }
        return null;
    }

    public long[] getVibratePattern() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // A pattern needs at least two timings; empty or single-entry arrays are rejected.
            // optLong turns non-numeric entries into 0 rather than failing.
            if (jsonArray.length() > 1) {
                int length = jsonArray.length();
                long[] timings = new long[length];
                for (int i = 0; i < length; i++) {
                    timings[i] = jsonArray.optLong(i);
                }
                return timings;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public boolean getBooleanValue(String str) {
        String bundleString = getBundleString(str);
        // True for "1" or any case of "true". Null and all other values give false.
        if ("1".equals(bundleString) || Boolean.parseBoolean(bundleString)) {
            return true;
        }
        return false;
    }

    public String getLocalizedKey(String str) {
        return getBundleString(str.concat("_loc_key"));
    }

    public Object[] getLocalizedArgs(String str) {
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    public String getLocalizedString(Resources resources, String str, String str2) {
        // A literal value always wins over a localized key. The resource is looked up in package
        // str only when the literal is absent or empty.
        String bundleString = getBundleString(str2);
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString;
        }
        String localizedKey = getLocalizedKey(str2);
        if (TextUtils.isEmpty(localizedKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizedKey, "string", str);
        // getIdentifier returns 0 when no such string resource exists.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        Object[] localizedArgs = getLocalizedArgs(str2);
        // Without an argument array the resource is used as is. A format string needing arguments
        // would then print its placeholders raw.
        if (localizedArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, localizedArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(localizedArgs) + " Default value will be used.", e);
            return null;
        }
    }

    public JSONArray getJsonArray(String str) {
        String bundleString = getBundleString(str);
        // An absent or empty value and malformed JSON all give null, so callers treat them alike.
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                return new JSONArray(bundleString);
            } catch (JSONException unused) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + bundleString + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * Only keys starting with "google.c.a." and the "from" key survive; every other key is
     * removed. Removals go to the copy while iterating the original's key set, so the set being
     * iterated never changes.
     */
    public Bundle copyWithoutGoogleKeys() {
        Bundle original = (Bundle) target;
        Bundle bundle = new Bundle(original);
        Iterator keys = original.keySet().iterator();
        while (true) {
            if (keys.hasNext()) {
                String str = (String) keys.next();
                if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                    bundle.remove(str);
                }
            } else {
                return bundle;
            }
        }
    }

    @Override
    public void onDialogResult(AppDialog dialog, ButtonType buttonType) {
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

    /** Flattens a rope into balanced pieces on the stack, merging pieces by depth. */
    public void pushRope(ByteString byteString) {
        // A balanced piece may go on the stack directly or be merged with smaller pieces already
        // there. Any other rope is split into its children instead, so the stack only ever holds
        // balanced pieces.
        if (byteString.isBalanced()) {
            int size = byteString.size();
            int binarySearch = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
            if (binarySearch < 0) {
                // A negative result from Arrays.binarySearch encodes an insertion point. This
                // turns it into the index of the largest table entry not above size. With a table
                // {1, 2, 3, 5, 8} and size 6, the search returns -5, giving index 3 (entry 5).
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int nextMinLength = RopeByteString.minLength(binarySearch + 1);
            ArrayDeque arrayDeque = (ArrayDeque) target;
            // The piece is pushed untouched when the stack is empty or the top is already at least
            // the next depth's minimum. Otherwise the top is too small to stand beside it and must
            // be merged first.
            if (arrayDeque.isEmpty() || ((ByteString) arrayDeque.peek()).size() >= nextMinLength) {
                arrayDeque.push(byteString);
                return;
            }
            int binMinLength = RopeByteString.minLength(binarySearch);
            ByteString prefix = (ByteString) arrayDeque.pop();
            // Pieces lower in the stack hold earlier bytes, so each popped piece goes on the left.
            // Reversing this would scramble the byte order.
            while (!arrayDeque.isEmpty() && ((ByteString) arrayDeque.peek()).size() < binMinLength) {
                RopeByteString merged = new RopeByteString((ByteString) arrayDeque.pop(), prefix);
                prefix = merged;
            }
            // The new piece always comes after everything merged so far.
            RopeByteString rope = new RopeByteString(prefix, byteString);
            // The merged rope keeps absorbing the stack top while the top is shorter than the
            // minimum for the depth above the rope's own length. This stops only when the stack is
            // empty or the top is large enough.
            while (true) {
                if (arrayDeque.isEmpty()) {
                    break;
                }
                int totalLength = rope.totalLength;
                int binarySearch2 = Arrays.binarySearch(RopeByteString.minLengthByDepth, totalLength);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                int depthMinLength = RopeByteString.minLength(binarySearch2 + 1);
                if (((ByteString) arrayDeque.peek()).size() < depthMinLength) {
                    rope = new RopeByteString((ByteString) arrayDeque.pop(), rope);
                } else {
                    break;
                }
            }
            arrayDeque.push(rope);
        } else if (byteString instanceof RopeByteString) {
            RopeByteString ropeString = (RopeByteString) byteString;
            // Left must be pushed before right; the stack order is the byte order.
            pushRope(ropeString.left);
            pushRope(ropeString.right);
        } else {
            // Only balanced pieces and ropes are handled. Any other unbalanced subclass is
            // rejected rather than silently dropped.
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + String.valueOf(byteString.getClass()));
        }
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
