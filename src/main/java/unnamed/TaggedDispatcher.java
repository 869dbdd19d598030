package unnamed;

import app.feed.RecentVocabLoader;

import io.reactivex.rxjava3.core.Completable;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.text.StringsKt;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.tasks.OnFailureListener;
import com.evvotec.englisheveryday.App;
import app.database.BookDao;
import util.NetworkUtils;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object serves many unrelated callback roles. The role is picked by kind, and each method
 * casts target to the type that role stores. Calling a method meant for another kind fails with a
 * ClassCastException. So kind and target must always be set together, as the constructors do.
 */
public final class TaggedDispatcher implements DatabaseTask,
        ViewWithFragmentComponentBuilder,
        SearchView.OnCloseListener,
        EventSink2 {
    // Every code point except '\n'
    public static final int[] ANY_CHAR_NOT_NL_RANGES = {0, 9, 11, 1114111};
    // Every code point
    public static final int[] ANY_CHAR_RANGES = {0, 1114111};

    /**
     * This instance's kind is 1, and that constructor leaves target null. dispatchEvent drops
     * every event until some code assigns DEFAULT_INSTANCE.target.
     */
    public static final TaggedDispatcher DEFAULT_INSTANCE = new TaggedDispatcher(1);
    public final int kind;
    public Object target;
    // The books read on the database thread, handed to the fragment's list in onFinished.
    private ArrayList<Book> loadedBooks;

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // build() expects view() to have been called first, because the constructor for kind 27
        // stores no target.
        Analytics4.requireSet(View.class, (View) this.target);

        return new ViewWithFragmentCImpl();
    }

    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            // Kind 15 (built only outside the build and the group): moved to TaggedDispatcherCases.
            default:
                // Other kinds set up RE2J's regex compiler program: moved to TaggedDispatcherSdkCases (nothing builds them).
                return;
        }
    }

    public TaggedDispatcher(ClipData clip, int source) {
        this.kind = 25;
        // The ContentInfo builder needs API 31. buildPayload, setFlags, setUri and setExtras all
        // require this kind (25).
        this.target = new ContentInfo.Builder(clip, source);
    }

    public TaggedDispatcher(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelKeysComponent viewModelKeysComponent, FragmentComponentImpl fragmentComponentImpl) {
        this.kind = 27;
    }

    private void onIdle() {
    }

    private void onRelease() {
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 3:
                VideoPlayerClickListener listener = (VideoPlayerClickListener) target;
                ActivityPlayVideo activity = listener.player;
                // Playback resumes only if the player is ready, the screen is not closing and
                // auto-play is still pending.
                if (activity.isPlayerReady() && !listener.player.isFinishingOrDestroyed()) {
                    ActivityPlayVideo current = listener.player;
                    if (current.autoPlayPending) {
                        current.playerHandle.play();
                    }
                }

                break;
            default:
                break;
        }
    }

    // The quick dictionary search hands the searched word here.
    @Override
    public void onError3(String word) {
        onLookupWord(word);
    }

    public Long asLong() {
        return (Long) target;
    }

    @Override
    public long execute(SQLiteDatabase db) {
        BookDao dbHelper = new BookDao(db);
        ArrayList<Book> books = new ArrayList<>();
        // The list always holds three non-book entries: a leading blank, the upload button and a
        // trailing blank. The books come between them.
        Book btnAdd = new Book();
        btnAdd.setBtnUpload(true);
        books.add(new Book());
        books.add(btnAdd);
        books.addAll(dbHelper.getBooks(false, true));
        books.add(new Book());
        loadedBooks = books;
        return 0L;
    }

    @Override
    public void onFinished(Long result) {
        switch (kind) {
            // Kinds 2: no caller builds them; built only by the floating dictionary's older page view, which is now left out on purpose; moved to TaggedDispatcherCases.
            default:
                final BookContainerFragment fragment = (BookContainerFragment) target;
                // The adapter shares myBooks, so it is refilled here on the main thread.
                if (fragment.myBooks == null) {
                    fragment.myBooks = new ArrayList<>();
                } else {
                    fragment.myBooks.clear();
                }
                if (loadedBooks != null) {
                    fragment.myBooks.addAll(loadedBooks);
                }
                // With three fixed entries, a size over 3 means at least one book exists.
                if (fragment.myBooks != null && fragment.myBooks.size() > 3) {
                    if (fragment.myBookSeeAll != null) {
                        fragment.myBookSeeAll.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fragment.myBookSeeAll != null) {
                        fragment.myBookSeeAll.setVisibility(View.GONE);
                    }
                }
                if (fragment.myBookAdapter != null) {
                    fragment.myBookAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    // Reached through onError3 (the quick search's word); the two lookup-listener interfaces it named are declared and
    // used nowhere.
    public void onLookupWord(String word) {
        // Kinds 3 and 4 open the video and multi-choice dictionaries. Every other kind is treated
        // as the type-word game.
        switch (kind) {
            // Kinds 4, 9: no caller builds them and they name classes that no file of the tree declares; moved to TaggedDispatcherCases.
            case 3:
                ViewFactory.logEvent("lookup_dictionary");
                VideoPlayerClickListener playerListener = (VideoPlayerClickListener) target;
                ActivityPlayVideo.onSubtitleChanged(playerListener.player, word, "", false);
                break;
            // The default branch (the type-word game's dictionary, of another version: its listener class is declared nowhere and
            // ActivityVideoTypeWordGame has no showDictionary) moved to TaggedDispatcherUnbuiltCases.
            default:
                break;
        }
    }

    @Override
    public boolean onClose() {
        AllWritersFragment allWritersFragment = (AllWritersFragment) target;
        WritersPresenter presenter = allWritersFragment.presenter;
        if (presenter != null) {
            // An empty query followed by reload shows the full list again.
            presenter.searchQuery = "";
            presenter.reload();
        }

        allWritersFragment.titleView.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // getClass() throws NullPointerException on a null view, which rejects null before it is
        // stored.
        view.getClass();
        this.target = view;
        return this;
    }

}
