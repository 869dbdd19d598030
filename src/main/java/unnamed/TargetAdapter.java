/*
 * Adapter around one untyped target object whose methods each cast target to the type their role
 * expects. If target holds another type, the cast throws ClassCastException. The roles are a Hilt
 * view-component builder over a View, a store of half-open highlight ranges keyed by an int pair,
 * and a Firebase listener that marks a fragment's downloaded packs. It also handles a dictionary
 * word click, JcPlayerView progress and state, latch countdowns, an exercise web view's progress
 * and pause hooks, and joining list items through a string resource.
 */
package unnamed;


import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.warkiz.tickseekbar.TickSeekBar;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import androidx.recyclerview.widget.RecyclerView;

public final class TargetAdapter implements ViewComponentBuilder,
        WordItemListener, WebLoadListener, ValueEventListener {
    public Object target;

    public TargetAdapter(Object target) {
        this.target = target;
    }

    /**
     * Kind 22 holds the map used by addRange, getRanges and removeRange.
     */
    public TargetAdapter(int kind) {
        // Any kind other than 22 leaves target null.
        switch (kind) {
            // Kind 21 and the default branch: no construction in the build or the group passes them (QuizState passes 22); moved to TargetAdapterCases.
            case 22:
                target = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * target stays null here; the builder role gets its View later through view(), which must be
     * called before build().
     */
    public TargetAdapter(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            ViewModelKeysComponent activityComponent) {}

    public TargetAdapter() {}

    @Override
    public ViewComponent build() {
        // build depends on view() having stored a View. The target is cast to View and passed to
        // Analytics4.requireSet with View.class before a new ViewComponentImpl is returned.
        Analytics4.requireSet(View.class, (View) this.target);
        return new ViewComponentImpl();
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // getClass() throws NullPointerException on a null view, so a null never reaches target.
        view.getClass();
        this.target = view;
        return this;
    }

    // Glide 3's ResourceDecoder.getId, merged in; none of this class's interfaces declares it.
    public String getId() {
        return "GifFrameResourceDecoder.com.bumptech.glide.load.resource.gif";
    }

    /**
     * Always reports one, whatever target holds.
     */
    public int getCount() {
        return 1;
    }

    public boolean canHandle(String string) {
        return false;
    }

    /**
     * Ranges are half-open [start, end), kept per (first, second) pair (a kotlin.Pair key). A range with start >= end
     * is ignored.
     */
    public void addRange(int first, int second, int start, int end) {
        // An empty or reversed range such as (5, 5) or (7, 3) adds nothing and does not create a
        // list for the pair.
        if (start >= end) {
            return;
        }
        // kotlin.Pair compares by both components, so separate calls with the same first and
        // second reach the same list.
        kotlin.Pair key = new kotlin.Pair(first, second);
        Map map = (LinkedHashMap) this.target;
        Object existing = map.get(key);
        if (existing == null) {
            existing = new ArrayList<>();
            map.put(key, existing);
        }
        List list = (List) existing;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            HighlightRange range = (HighlightRange) iterator.next();
            if (start >= end) {
                String message = StringUtils.joinInts(start, end, "empty range ", "..");
                throw new IllegalArgumentException(message.toString());
            }
            int rangeEnd = range.end;
            int rangeStart = range.start;
            // Overlapping or touching ranges are merged into one
            if (rangeStart <= end && start <= rangeEnd) {
                start = Math.min(start, rangeStart);
                end = Math.max(end, rangeEnd);
                // Removing through the iterator avoids ConcurrentModificationException while the
                // grown range replaces the absorbed one.
                iterator.remove();
            }
        }
        // The merged range is added once after the scan, so the list never holds two ranges that
        // overlap or touch.
        list.add(new HighlightRange(start, end));
        // The list is re-sorted after each insertion; a single entry needs no sort.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new KindComparator(15));
        }
    }

    public List getRanges(int first, int second) {
        List list = (List) ((LinkedHashMap) this.target).get(new kotlin.Pair(first, second));
        // An unknown pair yields an empty list instead of null. Otherwise the stored list itself
        // is returned, so changes made through it reach the map.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public void onEvent(Object x0) {
    }

    public void onRemoved(Object eventDispatcher) {
    }

    public void removeRange(int first, int second, int start, int end) {
        LinkedHashMap map = (LinkedHashMap) this.target;
        // An empty or reversed range is ignored before the map is even read.
        if (start >= end) {
            return;
        }
        kotlin.Pair key = new kotlin.Pair(first, second);
        List list = (List) map.get(key);
        if (list == null) {
            return;
        }
        if (start >= end) {
            String message = StringUtils.joinInts(start, end, "empty range ", "..");
            throw new IllegalArgumentException(message.toString());
        }
        ArrayList remaining = new ArrayList<>();
        for (HighlightRange range : (List<HighlightRange>) list) {
            int rangeStart = range.start;
            int rangeEnd = range.end;
            // Only true overlaps are cut, so removing [3, 6) keeps [1, 3) whole. Removing [4, 6)
            // from [2, 9) leaves [2, 4) and [6, 9), and removing [1, 10) drops [2, 9) entirely.
            if (rangeStart < end && start < rangeEnd) {
                // Keep only the parts outside the removed range
                if (rangeStart < start) {
                    remaining.add(new HighlightRange(rangeStart, start));
                }
                if (end < rangeEnd) {
                    remaining.add(new HighlightRange(end, rangeEnd));
                }
                continue;
            }
            remaining.add(range);
        }
        // When nothing remains the pair's entry is removed, so getRanges returns the empty list
        // and a later addRange starts a new list.
        if (remaining.isEmpty()) {
            map.remove(key);
            return;
        }
        // The survivors are stored as a new sorted mutable list, so a list returned earlier by
        // getRanges no longer reflects the map.
        map.put(key, CollectionsKt.toMutableList(CollectionsKt.sortedWith(remaining, new KindComparator(16))));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void updateProgress(long l) {
        // The target must be an ExerciseDetailFragment. Nothing happens while it has no web view,
        // and the update is posted to run on the view's UI thread.
        View webView = ((ExerciseDetailFragment) this.target).webView;
        if (webView != null) {
            webView.post(new ProgressRunnable(this, l, 1));
        }
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        SelveBexChildFragment fragment = (SelveBexChildFragment) this.target;
        // The count restarts on every snapshot, so it reflects only the latest data.
        fragment.syncCount = 0;
        SelveBex selveBex = fragment.selveBex;
        if (selveBex != null && selveBex.getVocabularyCollections() != null) {
            for (SelveBex pack : fragment.selveBex.getVocabularyCollections()) {
                boolean downloaded = false;
                // Each pack is checked against every child key and is marked downloaded if any key
                // equals its id. syncCount grows once per matching pair, so two packs sharing an
                // id count twice.
                for (DataSnapshot child : snapshot.getChildren()) {
                    if (pack.getId().equals(child.getKey())) {
                        fragment.syncCount++;
                        downloaded = true;
                    }
                }
                pack.setDownloaded(downloaded);
            }
        }
        RecyclerView.Adapter adapter = fragment.adapter;
        // Without an adapter the button is left untouched.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // The review-all button shows only when more than one pack is synced and is hidden for
            // zero or one.
            if (fragment.syncCount > 1) {
                fragment.reviewAllButton.setVisibility(View.VISIBLE);
                return;
            }
            fragment.reviewAllButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWordClick(String query, String source, String direction) {
        DictService service = (DictService) this.target;
        // Suggestions are cleared and the dropdown closed before searching, so stale entries do
        // not stay on screen.
        service.suggestionAdapter.changeCursor(null);
        service.searchInput.dismissDropDown();
        DictService.searchWord(service, query, false);
    }

    public void onPlaybackProgress(long l) {
        JcPlayerView jcPlayerView = (JcPlayerView) this.target;
        // When both startPos and pendingProgress are set (not -1), a position at or past startPos
        // or before pendingProgress calls seekToPending, and this tick does nothing else. With
        // pendingProgress 10000 and startPos 20000, position 20500 seeks while 15000 goes on.
        int loopEnd = jcPlayerView.startPos;
        if (loopEnd != -1) {
            int loopStart = jcPlayerView.pendingProgress;
            if (loopStart != -1 && (l >= loopEnd || l < loopStart)) {
                jcPlayerView.seekToPending(loopStart, loopEnd);
                return;
            }
        }
        int targetPosition = jcPlayerView.pendingSeek;
        // A set pendingSeek also takes precedence, and this tick then skips every display update.
        if (targetPosition != -1) {
            jcPlayerView.seekTo(targetPosition);
            return;
        }
        // Minutes and seconds below 10 go through HashUtils.withPrefix with "0". For example,
        // 125400 ms gives 125 s, which is 2 minutes and 5 seconds.
        long seconds = l / 1000L;
        int minutes = (int) (seconds / 60L);
        int remainder = (int) (seconds % 60L);
        String minuteText = minutes < 10 ? HashUtils.withPrefix(minutes, "0") : StringBuilders.append(minutes, "");
        String secondText = remainder < 10 ? HashUtils.withPrefix(remainder, "0") : StringBuilders.append(remainder, "");
        WebLoadListener listener = jcPlayerView.playerViewCallback;
        if (listener != null) {
            // The callback receives the full long position, while the seek bar gets it cast to
            // int.
            listener.updateProgress(l);
        }
        TickSeekBar seekBar = jcPlayerView.seekBar;
        if (seekBar != null) {
            seekBar.setProgress((int) l);
        }
        View timeView = jcPlayerView.currentDurationText;
        if (timeView != null) {
            // The time text update is posted so that it runs on the view's UI thread.
            timeView.post(new DispatchRunnable11(this, minuteText, secondText, false, 8));
        }
    }

    /**
     * Each call lowers the latch count by one; threads waiting in await continue once it reaches
     * zero, and further calls have no effect.
     */
    public void signalReady() {
        ((CountDownLatch) this.target).countDown();
    }

    public void signalDone() {
        ((CountDownLatch) this.target).countDown();
    }

    // The flash-card flip role (Callback4.onComplete2, the flip audio): only the flash-card page of the other version of
    // the flash-card screen builds it, and nothing builds that page; moved to TargetAdapterUnbuiltCases.

    @Override
    public void onPause() {
        WebView webView = ((ExerciseDetailFragment) this.target).webView;
        if (webView != null) {
            // Calls a function in the loaded page through a javascript: URL with the argument
            // true; nothing happens without a web view.
            webView.loadUrl("javascript:app.resetSpeakerMuteImage(true)");
        }
    }

    /**
     * Empty items are skipped and the first non-empty one becomes the result. Each later one is
     * combined through R.string.exo_item_list with the result so far and the item as format
     * arguments. For "a", "" and "b" the result is that string formatted with "a" and "b", and a
     * null item throws NullPointerException on length().
     */
    public String joinItems(String... items) {
        String result = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = ((Resources) this.target).getString(R.string.exo_item_list, result, item);
                }
            }
        }
        return result;
    }

    public void setPlaybackState(int duration, boolean playing) {
        JcPlayerView jcPlayerView = (JcPlayerView) this.target;
        AppCompatImageView playButton = jcPlayerView.playButton;
        // Without a play button the method returns at once, so no play state, duration or pending
        // seek is applied.
        if (playButton == null) {
            return;
        }
        jcPlayerView.playing = playing;
        if (playing) {
            playButton.setImageResource(R.drawable.ic_button_pause_svg);
            // The tag stores the drawable id of the icon on screen, so other code can read which
            // icon is shown.
            jcPlayerView.playButton.setTag(Integer.valueOf(R.drawable.ic_button_pause_svg));
        } else {
            playButton.setImageResource(R.drawable.ic_play_video_svg);
            jcPlayerView.playButton.setTag(Integer.valueOf(R.drawable.ic_play_video_svg));
        }
        jcPlayerView.showPlayButton();
        jcPlayerView.resetProgressUi();
        // The duration is in milliseconds. For example, 754000 gives 754 s, which is 12 minutes
        // and 34 seconds, and totalDuration joins the two parts with ":".
        long seconds = duration / 1000;
        int minutes = (int) (seconds / 60L);
        int remainder = (int) (seconds % 60L);
        String string = minutes < 10 ? HashUtils.withPrefix(minutes, "0") : StringBuilders.append(minutes, "");
        String string2 = remainder < 10 ? HashUtils.withPrefix(remainder, "0") : StringBuilders.append(remainder, "");
        jcPlayerView.totalDuration = new StringBuilder().append(string).append(":").append(string2).toString();
        // maxProgress and the seek bar maximum use milliseconds, the same unit as the positions
        // set in onPlaybackProgress.
        jcPlayerView.maxProgress = duration;
        TickSeekBar seekBar = jcPlayerView.seekBar;
        if (seekBar != null) {
            seekBar.setMax(duration);
        }
        View titleView = jcPlayerView.totalDurationText;
        if (titleView != null) {
            titleView.post(new TitleRefresher(this, 1));
        }
        // pendingIndex is applied only once the duration is known, then reset to -1 so the next
        // state change does not seek again.
        int pendingSeekPosition = jcPlayerView.pendingIndex;
        if (pendingSeekPosition != -1) {
            JcPlayerController player = jcPlayerView.mediaController;
            if (player != null) {
                player.seekTo(pendingSeekPosition);
            }
            TickSeekBar seekBar1 = jcPlayerView.seekBar;
            if (seekBar1 != null) {
                seekBar1.setProgress(jcPlayerView.pendingIndex);
            }
            jcPlayerView.pendingIndex = -1;
        }
    }
}
