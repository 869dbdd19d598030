/*
 * Adapts one holder object to several callback and data roles, each of which reads the untyped
 * target under the type that role expects. The roles are a pull-to-refresh reload of
 * subscriptions, a multiple-device warning on a video player, and a text callback that chooses by
 * tag between sending a writer comment and showing a dictionary word. It also reports a video
 * game's level and answer counts, and reads and writes rows of the m_book table through an
 * SQLiteDatabase target.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.ToastUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.youryoutube.ActivitySettingSubscribed;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ProxyHolder implements DeviceIdListener, SwipeRefreshLayout.OnRefreshListener, EventSink2, WordGameStats {
    public static final MessageInfoFactory3 defaultFactory;
    /**
     * Chooses the branch of onError3; both constructors set it.
     */
    public final int tag;
    /**
     * Left null by the (int, boolean) constructor, so a holder built that way suits only methods
     * that never read target, such as onDismiss; a target of the wrong type makes the role's cast
     * throw ClassCastException.
     */
    public Object target;

    static {
        defaultFactory = new MessageInfoFactory3(1);
    }

    public ProxyHolder(int tag, boolean flag) {
        this.tag = tag;
    }

    public ProxyHolder(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    private void doNothing() {
    }

    private void skip() {
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to ProxyHolderCases.

    @Override
    public void onRefresh() {
        // The refresh role needs an ActivitySettingSubscribed target.
        final ActivitySettingSubscribed activity = (ActivitySettingSubscribed) this.target;
        // The refreshing indicator is turned on before the reload starts rather than after it.
        activity.refreshLayout.setRefreshing(true);
        // The token is cleared before loadSubscriptions so the load starts without a page token.
        activity.nextPageToken = "";
        activity.loadSubscriptions(false);
    }

    @Override
    public void onDismiss() {
        int currentTag = this.tag;
    }

    @Override
    public void showMultiDeviceWarning(String deviceId) {
        final Context context = (ChemVideoPlayerActivity) this.target;
        // The dialog appears only for a non-empty id that differs from this device's ANDROID_ID
        // ignoring case, so "AB12" against "ab12" shows nothing and an empty id never warns.
        if (!deviceId.isEmpty() && !deviceId.equalsIgnoreCase(Settings.Secure.getString(context.getContentResolver(), "android_id"))) {
            // As the quiz's warning (TaskDispatcher3): an info dialog whose button leaves the screen.
            ActivityUtils.showInfoDialog(context, context.getString(R.string.msg_multiple_device_access), view -> ((ChemVideoPlayerActivity) context).onBackPressed());
        }
    }

    @Override
    public void onError3(final String text) {
        // Tag 10 sends the text as a writer comment; any other tag treats it as a word tapped in a
        // story.
        switch (tag) {
            case 10: {
                // The comment carries this device's id, the text, an empty string and "writer";
                // the thank-you toast follows the call directly with no check of its outcome.
                new ApiRequestHelper(ApiClients.getApi(), 12).submitComment(
                        AppUtils8.getAndroidId(((AddWriterClickListener) this.target).fragment.getContext()),
                        text,
                        "", "writer");
                ToastUtils.make(App.instance, "Thanks you!", 0).show();
                return;
            }
            default: {
                // Any tag other than 10 needs a ChemStoryClickListener target whose activity holds
                // the story screen.
                final ChemStoryDetailActivity activity = ((ChemStoryClickListener) this.target).activity;
                // The word is shown only when the story screen has its dictionary panel (as the
                // story page's word taps, DelegatingCallback2 25).
                HeaderSlideDictView dictView = activity.dictHeader;
                if (dictView != null) {
                    dictView.showWord(text, "");
                }
                return;
            }
        }
    }

    // The ProgressSource role (current index, list and playlist sizes of the multiple-choice game): nothing reads a
    // ProgressSource, and the game has no such lists; its three methods are in ProxyHolderUnbuiltCases.

    // Kind 5: the multiple-choice video game's level and answer counts, for its practice analytics.
    @Override
    public int getLevel() {
        // The game stats roles need an ActivityVideoMutilChoiceGame target; the two counts below
        // are the sizes of its word lists.
        return ((ActivityVideoMutilChoiceGame) this.target).level;
    }

    @Override
    public int getCorrectCount() {
        return ((ActivityVideoMutilChoiceGame) this.target).correctWords.size();
    }

    @Override
    public int getSkippedCount() {
        return ((ActivityVideoMutilChoiceGame) this.target).skippedWords.size();
    }

    /**
     * myBooks picks rows with is_my_book '1', otherwise '0'; limited adds LIMIT 10, which is
     * applied before the reversal at the end.
     */
    public ArrayList queryBooks(final boolean myBooks, final boolean limited) {
        final ArrayList<Book> books = new ArrayList<Book>();
        final String otherBooksQuery = "SELECT * FROM m_book WHERE is_my_book = '0'";
        String query = myBooks ? "SELECT * FROM m_book WHERE is_my_book = '1'" : otherBooksQuery;
        if (limited) {
            query += " LIMIT 10";
        }

        // The query has no placeholders, hence no selection arguments.
        final Cursor cursor = ((SQLiteDatabase) this.target).rawQuery(query, (String[]) null);
        // An empty result skips the loop and yields an empty list.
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
                // Only an is_free of exactly 1 counts as free, so a stored 0 or 2 both give false.
                boolean free = true;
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

        // Rows come back in reverse cursor order: rows A, B, C return as C, B, A, and with limited
        // set these are the first ten rows reversed.
        Collections.reverse(books);
        return books;
    }

    public long insertBook(final Book book) {
        // A null book or one without an offline path is not stored and yields -1, the same value
        // SQLiteDatabase.insert returns on failure, so callers test one value.
        if (book != null && !TextUtils.isEmpty(book.getBookOfflineUrl())) {
            final ContentValues values = new ContentValues();
            values.put("book_id", book.getBookId());
            // The image column takes the offline thumbnail, which queryBooks later reads back
            // through setThumb.
            values.put("image", book.getThumbOffline());
            values.put("book_path", book.getBookOfflineUrl());
            values.put("description", book.getDescription());
            values.put("createTime", book.getCreateTime());
            values.put("category", book.getCategory());
            values.put("title", book.getTitle());
            values.put("author", book.getAuthor());
            // Stored as 1 or 0, matching the read in queryBooks.
            values.put("is_free", book.isFree() ? 1 : 0);
            values.put("fileSize", book.getFileSize());
            values.put("is_my_book", book.getIsMyBook());
            // Returns the new row ID, or -1 if the insert fails.
            return ((SQLiteDatabase) this.target).insert("m_book", null, values);
        } else {
            return -1L;
        }
    }

}
