/*
 * Links an activity to word-saved events. When a WordChangedEvent arrives while words are pending,
 * it hands those words to the pending callback, clears the pending state and stops listening. It
 * then shows a SaveWordsResultDialog if suggestions were pending. The pending fields are public
 * and must be set before the event arrives, and the handler must be registered with the default
 * EventBus to receive it. release disposes the subscriptions and unregisters the handler if it is
 * still registered.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class WordsSavedHandler {
    public final XActivity activity;
    public final WordsSavedEntryPoint entryPoint;
    public final CompositeDisposable disposables;
    /**
     * Null means nothing awaits a save; onWordsSaved ignores events while it is null.
     */
    public List pendingWords;
    public SwitchLambda2 pendingCallback;
    public String pendingVideoId;
    /**
     * Starts empty and is reset to empty after each handled event, so this class never leaves it
     * null.
     */
    public List pendingSuggestions = CollectionsKt.emptyList();

    public WordsSavedHandler(XActivity xActivity) {
        this.activity = xActivity;
        Context applicationContext = xActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.entryPoint = EntryPointAccessors.fromApplication(applicationContext, WordsSavedEntryPoint.class);
        this.disposables = new CompositeDisposable();
    }

    public final void release() {
        this.disposables.dispose();
        // Guarded because onWordsSaved may already have unregistered this handler.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void openVideoPlayer(String videoId, List savedWords, List suggestions) {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Each word becomes a VocabItem with a null second value; the list capacity is the
        // collection size, or 10 for an iterable that is not a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedWords, 10));
        Iterator<String> it = savedWords.iterator();
        while (it.hasNext()) {
            arrayList.add(new VocabItem(it.next(), (String) null));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
        Iterator<String> it2 = suggestions.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new VocabItem(it2.next(), (String) null));
        }
        SaveWordsResultDialog.show(supportFragmentManager, arrayList, arrayList2, videoId, "video_player");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWordsSaved(WordChangedEvent wordChangedEvent) {
        Intrinsics.checkNotNullParameter(wordChangedEvent, "event");
        List words = this.pendingWords;
        if (words != null) {
            SwitchLambda2 switchLambda2 = this.pendingCallback;
            if (switchLambda2 != null) {
                switchLambda2.invoke(words);
            }
            // Pending words and callback are cleared so each pending batch is handled only once.
            this.pendingWords = null;
            this.pendingCallback = null;
            EventBus.getDefault().unregister(this);
            // Suggestions are swapped for the empty words before use. The player opens only when at
            // least one suggestion was pending.
            List suggestions = this.pendingSuggestions;
            this.pendingSuggestions = CollectionsKt.emptyList();
            if (true ^ suggestions.isEmpty()) {
                openVideoPlayer(this.pendingVideoId, words, suggestions);
            }
        }
    }
}
