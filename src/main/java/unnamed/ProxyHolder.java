package unnamed;

import app.resources2.ToastUtils;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.auth.zzfa;
import com.google.android.gms.tasks.OnFailureListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.youryoutube.ActivitySettingSubscribed;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * One holder serves many roles. The tag, or the constructor used, decides what target holds, and
 * each method casts target to the type it expects. A method may only be called on a holder whose
 * target matches that type; any other pairing fails with a ClassCastException.
 */
public final class ProxyHolder implements FontCallback, OnFailureListener, DeviceIdListener, RefreshListener, TextListener, ProgressSource, CloseListener, PackListener, EntryVisitor {
    public static final MessageInfoFactory3 defaultFactory;
    public final int tag;
    public Object target;

    static {
        defaultFactory = new MessageInfoFactory3(1);
    }

    /**
     * The flag is ignored and target stays null. This form is used with setTrigger followed by
     * build.
     */
    public ProxyHolder(int tag, boolean flag) {
        this.tag = tag;
    }

    public ProxyHolder(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 14 gets an empty CopyOnWriteArrayList and tag 28 a plain lock-style Object. Every other
     * tag gets the composite message-info factory.
     */
    public ProxyHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 14:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 28:
                this.target = new Object();
                return;
            default: {
                MessageInfoFactory messageInfoFactory;
                try {
                    // Looks up the protobuf factory by reflection. Any failure, such as the class
                    // or the method being absent, falls back to defaultFactory, so this
                    // constructor never throws here.
                    messageInfoFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    messageInfoFactory = defaultFactory;
                }
                MessageInfoFactory[] factories = {MessageInfoFactory3.INSTANCE, messageInfoFactory};
                CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory(factories);
                Charset charset = zzfa.a;
                this.target = compositeFactory;
                return;
            }
        }
    }

    public ProxyHolder(Resources resources) {
        this.tag = 29;
        // Fails fast with a NullPointerException on null before it is stored.
        resources.getClass();
        this.target = resources;
    }

    private void doNothing() {
    }

    private void skip() {
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to ProxyHolderCases.

    // Posts at once when the last request is more than a second old, otherwise after a second.
    public void postWithDelay(String message) {
        final long currentTime = System.currentTimeMillis();
        final LoadingController2 loadingController2 = (LoadingController2) this.target;
        // The delay counts from now, not from the last request, and the comparison is strict. A
        // gap of 500 ms or of exactly 1000 ms both give a delay of 1000; a gap of 1001 ms gives 0.
        final int delay = currentTime - loadingController2.lastRequestTime > 1000L ? 0 : 1000;

        loadingController2.handler.postDelayed(new TaggedRunnable(this, message, false, 3), delay);
    }

    /**
     * Stops loading, then adds a type-1 message with no image or link, and re-enables input last.
     */
    public void showError() {
        LoadingController2 controller = (LoadingController2) this.target;
        controller.stopLoading();
        ChatMessage errorText = new ChatMessage();
        errorText.type = 1;
        errorText.question = null;
        errorText.answer = null;
        errorText.message = "Đã có lỗi xảy ra, bạn vui lòng thử lại!";
        controller.addMessage(errorText);
        controller.setInputEnabled(true);
    }

    @Override
    public void refreshSubscribed() {
        final ActivitySettingSubscribed activity = (ActivitySettingSubscribed) this.target;
        activity.refreshLayout.setRefreshing(true);
        // The token is cleared before loadChannels so the load starts without a page token.
        activity.pageToken = "";
        activity.loadChannels(false);
    }

    @Override
    public void onDismiss() {
        int currentTag = this.tag;
    }

    /**
     * Empty parts are skipped. The first non-empty part is taken as is, and each later one is
     * merged through the exo_item_list format, with the text so far first. No parts, or only empty
     * ones, give "". A null part throws from length().
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = ((Resources) this.target).getString(R.string.exo_item_list, joined, part);
                }
            }
        }

        return joined;
    }

    public void loadBlockedHosts(InitChain chain) {
        final AdBlocker blocker = (AdBlocker) this.target;
        AssetManager assets = ((Application) blocker.application).getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assets.open("hosts.txt")));
            StringBuilder builder = new StringBuilder();
            long startTime = System.currentTimeMillis();
            // Hosts are collected apart and added only after the whole file was read. A read error
            // partway through therefore adds none of them.
            ArrayList hosts = new ArrayList<>(1);

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                AdBlocker.parseLine(builder, hosts);
                // Clearing the builder makes each parseLine call see a single line.
                builder.setLength(0);
            }

            ((HashSet) blocker.blockedHosts).addAll(hosts);
            String message = "Loaded ad list in: " + (System.currentTimeMillis() - startTime) + " ms";
            Timber.Forest.d(message, new Object[0]);
        } catch (IOException e) {
            Timber.Forest.e("Reading blocked domains list from file 'hosts.txt' failed.", e, new Object[0]);
        } finally {
            if (reader != null) {
                try {
                    // A failure on close is only printed and does not replace the outcome of the
                    // read.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showMultiDeviceWarning(String deviceId) {
        final Context context = (ChemVideoPlayerActivity) this.target;
        // Warns only for a non-empty id that differs, ignoring case, from this device's
        // ANDROID_ID. An empty id never warns.
        if (!deviceId.isEmpty() && !deviceId.equalsIgnoreCase(Settings.Secure.getString(context.getContentResolver(), "android_id"))) {
            ActivityUtils.showWarningDialog(context, context.getString(R.string.msg_multiple_device_access), new BackClickListener(this, 19));
        }
    }

    @Override
    public Object visitEntry(NodeKey key, Object value, Object extra) {
        NodeValue nodeValue = (NodeValue) value;
        Void unused = (Void) extra;
        ((HashMap) this.target).put(key.getName(), nodeValue.resolve(true));
        return null;
    }

    @Override
    public void applyTypeface(final Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) this.target;
        // The view is refreshed only when setTypeface reports a change.
        if (typefaceTarget.setTypeface(typeface)) {
            typefaceTarget.refresh(false);
        }

    }

    @Override
    public void onFailure(final Exception exception) {
        // A failure ends the task with an empty result list rather than an error.
        BooksQueryTask model = (BooksQueryTask) this.target;
        model.setResults(new ArrayList<>());
        model.complete();
    }

    @Override
    public void onError3(final String text) {
        switch (tag) {
            case 10: {
                // The toast is shown at once, without waiting for the submission to finish.
                new ApiRequestHelper(ApiClients.getDefault(), 12).submitComment(
                        PermissionRequester.getUserToken(((WriterCommentListener) this.target).fragment.getContext()),
                        text,
                        "", "writer");
                ToastUtils.make(App.instance, "Thanks you!", 0).show();
                return;
            }
            default: {
                final ChemStoryDetailActivity activity = ((ChemStoryClickListener) this.target).activity;
                // The word is shown only when the dictionary is enabled and its view exists.
                if (activity.dictEnabled) {
                    HeaderSlideDictView dictView = activity.headerSlideDictView;
                    if (dictView != null) {
                        dictView.showWord(text, "");
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onClose() {
        ((BannerHolder) this.target).contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getCurrentIndex() {
        return ((ActivityVideoMutilChoiceGame) this.target).currentIndex;
    }

    @Override
    public int getListSize() {
        ArrayList listName = ((ActivityVideoMutilChoiceGame) this.target).itemList;
        // A null list counts as size 0.
        return listName != null ? listName.size() : 0;
    }

    @Override
    public int getPlaylistSize() {
        ArrayList listName = ((ActivityVideoMutilChoiceGame) this.target).playlist;
        return listName != null ? listName.size() : 0;
    }

    public String getTrackRoleLabel(final io.bidmachine.media3.common.Format format) {
        final Resources resources = (Resources) this.target;
        final int roleFlags = format.roleFlags;
        String label = "";
        // Labels are added in a fixed order: alternate, supplementary, commentary, then closed
        // captions. For example, roleFlags 6 gives alternate joined with supplementary.
        if ((roleFlags & 2) != 0) {
            label = resources.getString(R.string.exo_track_role_alternate);
        }

        if ((roleFlags & 4) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
        }

        if ((roleFlags & 8) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_commentary));
        }

        // 1088 is bits 64 and 1024 together. Either bit adds the closed-captions label once.
        if ((roleFlags & 1088) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions));
        }

        return label;
    }

    public String getLanguageLabel(final io.bidmachine.media3.common.Format format) {
        String language = format.language;
        String label = format.label;
        String displayName;
        // "und" counts as no language, the same as null or empty.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            Locale displayLocale;
            if (Flags2.sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }

            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair whole, so only the first code
                    // point is upper-cased, using the display locale's rules.
                    final int index = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, index).toUpperCase(displayLocale) + displayName.substring(index);
                } catch (IndexOutOfBoundsException ex) {
                    // Keep the name as it is.
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }

        String name = this.joinNonEmpty(displayName, this.getTrackRoleLabel(format));
        // format.label is used only when both the language name and the role label are empty.
        return TextUtils.isEmpty(name) ? TextUtils.isEmpty(label) ? "" : label : name;
    }

    public ArrayList queryBooks(final boolean myBooks, final boolean limited) {
        final ArrayList<Book> books = new ArrayList<Book>();
        final String otherBooksQuery = "SELECT * FROM m_book WHERE is_my_book = '0'";
        String query = myBooks ? "SELECT * FROM m_book WHERE is_my_book = '1'" : otherBooksQuery;
        // The limit is applied in the query, before the reverse. The list then holds at most 10
        // rows, in reverse query order.
        if (limited) {
            query += " LIMIT 10";
        }

        final Cursor cursor = ((SQLiteDatabase) this.target).rawQuery(query, (String[]) null);
        if (cursor.moveToFirst()) {
            do {
                final Book book = new Book();
                book.setOffline(true);
                book.setBookId(cursor.getString(cursor.getColumnIndex("book_id")));
                book.setThumb(cursor.getString(cursor.getColumnIndex("image")));
                book.setBookOfflineUrl(cursor.getString(cursor.getColumnIndex("book_path")));
                book.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                book.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                book.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                book.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                book.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
                book.setFileSize(cursor.getString(cursor.getColumnIndex("fileSize")));
                boolean free = true;
                // A book counts as free only when is_free is exactly 1.
                if (cursor.getInt(cursor.getColumnIndex("is_free")) != 1) {
                    free = false;
                }

                book.setFree(free);
                book.setLastReadLocator(cursor.getString(cursor.getColumnIndex("last_read_locator")));
                books.add(book);
            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        Collections.reverse(books);
        return books;
    }

    public long insertBook(final Book book) {
        // Returns -1 for a null book or an empty offline path, the same value insert returns on
        // failure.
        if (book != null && !TextUtils.isEmpty(book.getBookOfflineUrl())) {
            final ContentValues values = new ContentValues();
            values.put("book_id", book.getBookId());
            values.put("image", book.getThumbOffline());
            values.put("book_path", book.getBookOfflineUrl());
            values.put("description", book.getDescription());
            values.put("createTime", book.getCreateTime());
            values.put("category", book.getCategory());
            values.put("title", book.getTitle());
            values.put("author", book.getAuthor());
            values.put("is_free", book.isFree() ? 1 : 0);
            values.put("fileSize", book.getFileSize());
            values.put("is_my_book", book.getIsMyBook());
            return ((SQLiteDatabase) this.target).insert("m_book", null, values);
        } else {
            return -1L;
        }
    }

    /**
     * Tìm kiếm các giá trị w, s, m từ sqlite
     * s: nhận về giá trị cột size
     * m: nhận về nội dung của từ cần tìm
     */
    public OfflineWordDict lookupWord(final String word) {
        final OfflineWordDict dict = new OfflineWordDict();
        // Ids are matched in lower case. A null word is looked up as "".
        final String[] selectionArgs = new String[]{word != null ? word.toLowerCase() : ""};
        net.zetetic.database.sqlcipher.SQLiteDatabase database = (net.zetetic.database.sqlcipher.SQLiteDatabase) this.target;
        if (database != null && database.isOpen()) {
            try {
                final Cursor select = database.query("oxford_words", null, "id =?", selectionArgs, null, null, null, null);
                // If several rows match, the last one wins.
                if (select.moveToFirst()) {
                    do {
                        dict.setW(word);
                        dict.setS(select.getInt(select.getColumnIndex("size")));
                        dict.setM(select.getString(select.getColumnIndex("content")));
                    } while (select.moveToNext());
                }

                if (!select.isClosed()) {
                    select.close();
                }

                // An "@" in the content refers to another entry.
                if (!TextUtils.isEmpty(dict.getM()) && dict.getM().contains("@")) {
                    // The follow-up lookup returns a dict whose w is the referenced word, not the
                    // one asked for.
                    return lookupWord(dict.getM().replace("@", ""));
                }
            } catch (SQLiteException e) {
                // On a database error the error is reported, and whatever was filled so far is
                // returned. A closed or null database gives an empty dict.
                Analytics4.reportDbError(true);
            }
        }

        return dict;
    }

    @Override
    public void onResult2(final LessonPack pack) {
        EventBus bus = EventBus.getDefault();
        boolean completedPack = pack.isCompletedPack();
        String id = pack.getId();
        ArrayList videos = ((VideoListHolder) this.target).videos;
        final ResultHolder result = new ResultHolder();
        result.completedPack = completedPack;
        result.packId = id;
        // The holder's own video list is passed on, not a copy.
        result.items = videos;
        bus.post(result);
    }

}
