/*
 * Routes callbacks to the object held in target, casting it to the receiver each method expects
 * and branching on the type code where one method serves two receivers. The audio checks read a
 * view model's audioState. The text callback reloads an avatar with Glide. The task callback feeds
 * a vocabulary loader. The filter and download callbacks update screen state and then refresh an
 * adapter. The one asynchronous path runs its work on the io scheduler, delivers on the Android
 * main thread, and registers its observer with the target's CompositeDisposable.
 */
package unnamed;

import java.util.List;
import java.util.Iterator;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.entities.SelveBex;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import kotlin.text.StringsKt;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.google.android.gms.tasks.Task;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Chanel;
import com.evvotec.englisheveryday.entities.FilterVideo;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

/** Members of {@link CallbackDispatcher9} whose targets no construction in the build or the group passes (speaking/practice activity state checks, a fragment holder's text, a translate holder's task result, a view host, a video filter, uncalled SDK event helpers); those constructions pass the API (16), DetectorTaskManager (17), TaskDispatcher5 (26), VocabularyLoader (12), TeacherDetailFragment (1) or nothing (0). Kept as they stood; left out of the build. */
final class CallbackDispatcher9UnbuiltCases {
    @Override
    public final boolean isEnabled(String str) {
        // Type 5 targets the shadowing screen, and every other type is treated as the vocab
        // practice screen, so a target of the wrong class fails with a ClassCastException.
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(str, "id");
                TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity) this.target;
                // Enabled only when the id is the current audio item and the state does not also
                // contain it; with current "a", id "a" and "a" not contained, the result is true,
                // while any other id gives false.
                return Intrinsics.areEqual(tutorShadowingActivity.getViewModel().audioState.current(), str) && !tutorShadowingActivity.getViewModel().audioState.contains(str);
            default:
                Intrinsics.checkNotNullParameter(str, "id");
                VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.target;
                // The id is null-checked but never compared; the answer depends only on the
                // current item, which must be non-null, start with the vp-speak- prefix
                // (case-sensitive, since ignoreCase is false) and be absent from the state, and on
                // the screen's speakEnabled flag.
                String c = vocabPracticeActivity.getViewModel().audioState.current();
                return c != null && vocabPracticeActivity.speakEnabled && StringsKt.startsWith(c, "vp-speak-", false) && !vocabPracticeActivity.getViewModel().audioState.contains(c);
        }
    }

    @Override
    public final void onText(String str) {
        // The target is a holder whose fragment owns the avatar view; the string argument is not
        // used.
        WelcomeGameFragment welcomeGameFragment = ((FragmentHolder) this.target).fragment;
        App app = App.instance;
        RequestBuilder<Drawable> h = Glide.with(app).load(Analytics4.getAvatarUrl(UserSession.currentAvatarKey()));
        // The placeholder image shows while loading, thumbnail loads a preview at 0.7 of the size
        // first, and dontAnimate skips Glide's transition.
        h.placeholder(R.drawable.img_useravatar);
        h.thumbnail(0.7f);
        h.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
        h.dontAnimate();
        h.into(welcomeGameFragment.avatarView);
    }

    @Override
    public final void onComplete(Task task) {
        VocabWordsLoader vocabWordsLoader = (VocabWordsLoader) ((TranslateHolder) this.target).viewModel;
        // A failed task is ignored: no result is read and nothing is reported.
        if (task.isSuccessful()) {
            if (vocabWordsLoader.folder.getIsPack()) {
                // For a pack folder with no pending chunks, the words are fetched through the
                // adapter instead of taken from the task; the adapter is reset, then given its new
                // callback, and only then asked to load a one-element list holding the folder key,
                // so results reach the new callback.
                if (vocabWordsLoader.pendingChunks.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(vocabWordsLoader.folder.getKey());
                    vocabWordsLoader.adapter.reset();
                    vocabWordsLoader.adapter.callback = new TrackOutputHolder(this, task, false, 22);
                    Timber.Forest logger3 = Timber.Forest;
                    logger3.tag("LoadWORD");
                    logger3.d("START call API ");
                    vocabWordsLoader.adapter.loadWords(arrayList);
                } else {
                    // A pack with chunks still pending takes the task result directly, just like a
                    // non-pack folder below.
                    vocabWordsLoader.onResult(task.getResult());
                }
            } else {
                vocabWordsLoader.onResult(task.getResult());
            }
        }
    }

    @Override
    public final boolean isActive(String str) {
        // Type 5 asks the shadowing audio state about the given id; other types ignore the id and
        // report only the practice screen's speakEnabled flag.
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(str, "id");
                return ((TutorShadowingActivity) this.target).getViewModel().audioState.isActive(str);
            default:
                Intrinsics.checkNotNullParameter(str, "id");
                return ((VocabPracticeActivity) this.target).speakEnabled;
        }
    }

    private final void onEventIgnored(PlaybackEvent playbackEvent) {
    }

    private final void onEventSkipped(PlaybackEvent playbackEvent) {
    }

    /**
     * Only position 0 yields a view, a new empty View built from the container view's context;
     * every other position returns null.
     */
    public final View getViewAt(int i) {
        if (i == 0) {
            return new View(((ViewHost) this.target).container.view.getContext());
        }
        return null;
    }

    /**
     * The shown flag makes this one-shot: the first call with position 0 makes the container
     * visible, and later calls and other positions do nothing.
     */
    public final void onPositionReady(int i) {
        if (i == 0) {
            ViewHost viewHost = (ViewHost) this.target;
            if (!viewHost.shown) {
                viewHost.container.visible = true;
                viewHost.shown = true;
            }
        }
    }

    @Override
    public final void onFilterSelected(int i) {
        VideoFragment2 videoFragment2 = (VideoFragment2) this.target;
        // Re-selecting the current filter returns early, so neither the analytics event nor the
        // refresh fires again.
        if (i != videoFragment2.selectedFilterIndex) {
            videoFragment2.selectedFilterIndex = i;
            videoFragment2.updateFilterChip();
            // The chosen option's id is logged as the mode; get(i) requires i to be a valid index
            // into filterOptions.
            String valueOf = String.valueOf(((FilterVideo) videoFragment2.filterOptions.get(i)).getId());
            Chanel chanel = videoFragment2.channel;
            // The source is videos_by_category only when a channel is set and is a category; a
            // null channel counts as videos_by_channel.
            Analytics4.logAnalyticsEvent("video_duration_filter", "mode", valueOf, "source", chanel != null && chanel.isCategory() ? "videos_by_category" : "videos_by_channel");
            VideoListAdapter videoListAdapter = videoFragment2.videoAdapter;
            // The adapter may not exist yet; the new index is still kept on the fragment either
            // way.
            if (videoListAdapter != null) {
                videoListAdapter.filterIndex = videoFragment2.selectedFilterIndex;
                videoListAdapter.refresh();
            }
        }
    }

    @Override
    public final void onPlaybackEvent(PlaybackEvent playbackEvent) {
        int i = this.type;
    }

    // Below: onFinished (TranslateBrowserActivity) and onDownloadsChanged (SelveBexFragment, PackDownloadViewModel): no construction
    // passes these targets (kind 1 is built with TeacherDetailFragment, as a RealtimeNodeRef listener whose methods are lost).
    @Override
    public final void onFinished() {
        ((TranslateBrowserActivity) this.target).pendingSearch = "";
    }

    @Override
    public final void onDownloadsChanged(DownloadRepository downloadRepository) {
        // Type 1 recomputes downloaded flags on the SelveBex fragment on the calling thread; other
        // types hand the repository to background work on the pack download view model.
        switch (this.type) {
            case 1: {
                SelveBexFragment selveBexFragment = (SelveBexFragment) this.target;
                // Flags are recomputed only when a source is set and packs exist, but the adapter
                // is notified on every type-1 call.
                if (selveBexFragment.source != null) {
                    List packs = selveBexFragment.packs;
                    if (packs != null) {
                        for (SelveBex pack : (List<SelveBex>) packs) {
                            // Packs with children are skipped and keep whatever flag they had.
                            if (!pack.hasChildrens()) {
                                // A leaf pack counts as downloaded when any stored entry belongs to it
                                ValueTriple entries = downloadRepository.entries();
                                // entries() returns a triple whose second slot is iterated and
                                // whose third slot supplies the store used to look up each entry
                                // by its key id.
                                Iterator iterator = (Iterator) entries.second;
                                boolean downloaded = false;
                                while (iterator.hasNext()) {
                                    DownloadEntry entry = (DownloadEntry) iterator.next();
                                    DownloadedItem item = ((DownloadRepository) entries.third).store.find(entry.key.id);
                                    ValueChecks.checkValue(entry.value);
                                    // The loop does not stop at the first match; every entry is
                                    // still looked up and checked, and the flag ends true if any
                                    // one matched.
                                    if (pack.getId().equals(item.getPackId())) {
                                        downloaded = true;
                                    }
                                }
                                // A leaf with no matching entry is set back to false, so a stale
                                // true flag is cleared.
                                pack.setDownloaded(downloaded);
                            }
                        }
                    }
                }
                RecyclerView.Adapter adapter = selveBexFragment.adapter;
                if (adapter != null) {
                    // notifyDataSetChanged redraws every row, since any number of flags may have
                    // changed.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                CompositeDisposable disposables = ((PackDownloadViewModel) this.target).disposables;
                SwitchCallable callable = new SwitchCallable(22, this, downloadRepository);
                // The callable runs on the io scheduler and its result is delivered on the main
                // thread, keeping repository work off the UI thread.
                Observable operation = Observable.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                SwitchConsumer onResult = new SwitchConsumer(16, this, downloadRepository);
                SwitchErrorConsumer onError = new SwitchErrorConsumer(this, 12);
                // The completion action and the subscribe hook are empty, so only the result and
                // error consumers act.
                LambdaObserver observer = new LambdaObserver(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                operation.subscribe(observer);
                // Adding the observer to the view model's composite lets disposing that composite
                // cancel this work if it is still running.
                disposables.add(observer);
                return;
            }
        }
    }
}
