/*
 * Routes the callbacks of several unrelated screens through one object, casting value to whatever
 * type the current kind expects. The panel callbacks act on a ChemStoryVideoDetailActivity unless
 * kind is 5, where they act on an ActivityVideoMutilChoiceGame. The database task reads a book's
 * saved reading position and then opens that book in FolioReader. The ContentInfo accessors and
 * toString rely on the kind 27 constructor, and mergeAnnotations builds kind 12 holders. A holder
 * built with a value of the wrong type fails with ClassCastException at its first cast.
 */
package unnamed;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;

import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.util.AppUtil;
import com.folioreader.model.locators.ReadLocator;
import com.google.android.gms.tasks.OnFailureListener;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import androidx.appcompat.widget.SearchView;

// Shared implementation of many callbacks; kind selects the behaviour and value holds the target.
public final class ObjectHolder implements PanelStateListener, WordGameStats, DatabaseTask, SearchView.OnQueryTextListener, ClipContentPayload {
    // Static members that nothing in the tree references and that name classes no file declares: moved to ObjectHolderCases.
    public final int kind;
    public static ObjectHolder INSTANCE;
    public Object value;

    /**
     * Only kind is stored and the flag is ignored, so value stays null until something such as
     * setToolbarColor writes it.
     */
    public ObjectHolder(int kind, boolean enabled) {
        this.kind = kind;
    }

    public ObjectHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The kind is fixed at 28, the argument is not stored, and value stays null.
     */
    public ObjectHolder(boolean showRecord) {
        this.kind = 28;
    }

    /**
     * The null check throws before assignment, so the ContentInfo getters and toString never see a
     * null value for this kind.
     */
    public ObjectHolder(ContentInfo contentInfo) {
        this.kind = 27;
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    /**
     * Kind 3 (AccountFragment, ProTrialManager's listener): the trial overlay is gone, so the
     * short id row shows the plain "A" prefix again. Nothing happens when logged out or without
     * the row.
     */
    public void updateShortUserId() {
        // value must be the AccountFragment passed at construction.
        AccountFragment fragment = (AccountFragment) value;
        if (!UserSession.isLoggedIn() || fragment.getIdRow == null) {
            return;
        }
        // A missing user or an empty short id leaves the row showing empty text; a short id of
        // "123" shows as "A123".
        String shortId = UserSession.store.getUser() != null ? UserSession.store.getUser().getShortUserId() : null;
        fragment.userIdText.setText(!TextUtils.isEmpty(shortId) ? "A" + shortId : "");
        fragment.getIdRow.setVisibility(View.VISIBLE);
    }

    /**
     * If one side is null or has an empty map, the other holder is returned as is, not copied, so
     * two null inputs return null. Otherwise b's annotations are added first and a's second, so a
     * wins when both hold the same annotation type. Keys come from annotationType(), not from the
     * original map keys, and the result is a new kind 12 holder.
     */
    public static ObjectHolder mergeAnnotations(final ObjectHolder a, final ObjectHolder b) {
        if (a == null || a.value == null || ((HashMap) a.value).isEmpty()) {
            return b;
        } else if (b == null || b.value == null || ((HashMap) b.value).isEmpty()) {
            return a;
        }
        final HashMap<Class<? extends Annotation>, Annotation> cloned = new HashMap<>();
        for (var classAnn : ((HashMap<Class<Annotation>, Annotation>) b.value).values()) {
            cloned.put(classAnn.annotationType(), classAnn);
        }
        for (var classAnn : ((HashMap<Class<Annotation>, Annotation>) a.value).values()) {
            cloned.put(classAnn.annotationType(), classAnn);
        }
        return new ObjectHolder(cloned, 12);
    }

    // Intentionally empty.
    private final void unusedHook() {}

    // Intentionally empty.
    private final void unusedHookAlt() {}

    // Intentionally empty.
    private final void unusedHookSpare() {}

    public void setToolbarColor(int color) {
        // ORing with 0xff000000 forces the alpha byte to fully opaque, so 0x336699 is stored as
        // 0xff336699, boxed as an Integer for wrapInteger.
        value = color | 0xff000000;
    }

    @Override
    public void onPanelExpanded() {
        if (kind != 5) {
            ((ChemStoryVideoDetailActivity) value).backCallback.setEnabled(true);
        }
    }

    @Override
    public void onPanelSlide(float v) {
        // Offset 0 disables the back callback and any positive offset enables it.
        if (kind != 5) {
            ((ChemStoryVideoDetailActivity) value).backCallback.setEnabled(v > 0);
        } else {
            ((ActivityVideoMutilChoiceGame) value).updateBackCallback();
        }
    }

    @Override
    public int getCorrectCount() {
        // A null list counts as zero; getSkippedCount does the same.
        return ((ActivityVideoTypeWordGame) value).correctWords != null ? ((ActivityVideoTypeWordGame) value).correctWords.size() : 0;
    }

    @Override
    public long execute(SQLiteDatabase builder) {
        // Starts empty so a book with no matching row gets an empty locator, which later becomes a
        // null ReadLocator.
        String lastPosition = "";
        String query = "Select last_read_locator from m_book where book_id = ?";
        Cursor cursor = builder.rawQuery(query, new String[]{String.valueOf(((BookContainerFragment) value).currentBook.getBookId())});

        if (cursor.moveToFirst()) {
            // If several rows match, the last one read wins.
            do {
                lastPosition = cursor.getString(cursor.getColumnIndex("last_read_locator"));
            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        ((BookContainerFragment) value).currentBook.setLastReadLocator(lastPosition);

        Book book = ((BookContainerFragment) value).currentBook;

        // Books with getIsMyBook equal to 1 use the uploaded-document placement; every other value
        // uses the book placement.
        AppUtils.cachedHelper = book.getIsMyBook() == 1 ? AdPlacement.ON_CLOSE_UPLOAD_DOC : AdPlacement.ON_CLOSE_BOOK;
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "books_read");
        new ApiRequestHelper().trackAction("open_book");
        ReadLocator locator = TextUtils.isEmpty(book.getLastReadLocator()) ? null : ReadLocator.fromJson(book.getLastReadLocator());

        App context = App.instance;
        // With no saved config a default one is used; direction and night mode are then
        // overwritten on every open.
        Config savedConfig = AppUtil.getSavedConfig(context);
        if (savedConfig == null) {
            savedConfig = new Config();
        }
        savedConfig.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL);
        savedConfig.setNightMode(AppPreferences.getInstance().isNightMode());
        FolioReader reader = FolioReader.get();
        // Locator and config are set on the shared reader before openBook so that this book starts
        // from them.
        reader.setReadLocator(locator);
        reader.setConfig(savedConfig, true);
        reader.openBook(book.getBookOfflineUrl());

        // Always returns 0, whatever the query found.
        return 0;

    }

    @Override
    public int getLevel() {
        return ((ActivityVideoTypeWordGame) value).level;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public void onPanelHidden() {
        if (kind != 5) {
            ((ChemStoryVideoDetailActivity) value).backCallback.setEnabled(false);
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }

    @Override
    public boolean onQueryTextSubmit(String link) {
        // With no presenter the submit is ignored; returning false leaves default handling to the
        // SearchView.
        WritersPresenter presenter6 = ((AllWritersFragment) value).presenter;
        if (presenter6 != null) {
            presenter6.searchQuery = link;
            presenter6.reload();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Typing alone never triggers a search; only submit reloads.
        return false;
    }

    @Override
    public int getSkippedCount() {
        return ((ActivityVideoTypeWordGame) value).skippedWords != null ? ((ActivityVideoTypeWordGame) value).skippedWords.size() : 0;
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public void onPanelOpened() {
        if (kind != 5) {
            ((ChemStoryVideoDetailActivity) value).backCallback.setEnabled(true);
        }
    }

    @Override
    public void onPanelCollapsed() {
        if (kind != 5) {
            ((ChemStoryVideoDetailActivity) value).backCallback.setEnabled(false);
        } else {
            var activity = (ActivityVideoMutilChoiceGame) value;
            // Playback resumes only when the activity is still alive, a player exists, it is
            // paused, and auto-resume is on.
            if (!activity.isActivityGone() && activity.player != null && !activity.isPlaying() && activity.autoResume) {
                activity.player.play();
            }
        }
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public String toString() {
        // Kind 12 prints its map or "[null]", kind 27 wraps the ContentInfo text, and every other
        // kind uses the default Object text.
        switch (kind) {
            case 12:
                if (value == null) {
                    return "[null]";
                }
                return value.toString();
            case 27:
                return "ContentInfoCompat{" + ((ContentInfo) value) + '}';
            default:
                return super.toString();
        }
    }

    public CustomTabColorBuilder wrapInteger() {
        // value must hold an Integer, as setToolbarColor leaves it.
        Integer toolbarColor = (Integer) value;
        CustomTabColorBuilder result = new CustomTabColorBuilder(0);
        result.toolbarColor = toolbarColor;
        return result;
    }

}
