package unnamed;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.widgets.streak.StreakInfoView;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import io.bidmachine.AdObjectImpl;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object serves many unrelated callback roles. The role is picked by kind, and each method
 * casts target to the type that role stores. Calling a method meant for another kind fails with a
 * ClassCastException. So kind and target must always be set together, as the constructors do.
 */
public final class TaggedDispatcher implements ContentPayloadBuilder,
        WindowInsetsListener,
        VisibilityTrackerListener,
        OnFailureListener,
        AdVisibilityListener,
        MenuHoverListener,
        DatabaseQuery,
        EncryptedDatabaseQuery,
        QueryResultListener,
        PlayerEventListener,
        TextSelectionListener,
        LookupResultListener,
        DictionaryLookupListener,
        FlowFactory,
        SuccessContinuation,
        ViewWithFragmentComponentBuilder,
        DataChangeListener {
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

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ContentPayload buildPayload() {
        return new ContentPayload(new ObjectHolder(((ContentInfo.Builder) target).build()));
    }

    /**
     * The wrapper is held weakly so this listener does not keep it alive. Once it is collected,
     * the load callbacks do nothing.
     */
    public TaggedDispatcher(AdWrapper wrapper) {
        this.kind = 7;
        this.target = new WeakReference<>(wrapper);
    }

    @Override
    public ViewWithFragmentComponent build() {
        // build() expects view() to have been called first, because the constructor for kind 27
        // stores no target.
        Analytics4.requireSet(View.class, (View) this.target);

        return new ViewWithFragmentCImpl();
    }

    public TaggedDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                return;
            case 15:
                this.target = new MultiTypeHandler2(20);
                return;
            default: {
                RegexProgram program = new RegexProgram(2);
                program.insts = new RegexInst[10];
                program.instCount = 0;
                program.captureCount = 2;
                this.target = program;
                // This reserves instruction 0 before anything else is emitted, so a compiled
                // fragment never starts at index 0. The compiler relies on that and treats phase 0
                // as the fragment that matches nothing.
                this.allocNode(5);
                return;
            }
        }
    }

    public TaggedDispatcher(PlaybackAudioAttributes source) {
        this.kind = 13;
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setFlags(0)
                .setUsage(AudioAttributes.USAGE_MEDIA);
        // The capture-policy and spatialization setters exist only from API 29 and 32, so older
        // platforms use the builder defaults.
        int sdkInt = AudioPlatformInfo.sdkInt;
        if (sdkInt >= 29) AudioAttributesApi29Helper.setAllowedCapturePolicy(builder, 1);
        if (sdkInt >= 32) AudioAttributesApi32Helper.setSpatializationBehavior(builder, 0);
        this.target = builder.build();
    }

    public TaggedDispatcher(ClipData clip, int source) {
        this.kind = 25;
        // The ContentInfo builder needs API 31. buildPayload, setFlags, setUri and setExtras all
        // require this kind (25).
        this.target = ContentInfoApi31.newBuilder(clip, source);
    }

    public TaggedDispatcher(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelKeysComponent viewModelKeysComponent, FragmentComponentImpl fragmentComponentImpl) {
        this.kind = 27;
    }

    private void onIdle() {
    }

    private void onRelease() {
    }

    private void onEventDropped(PlayerEvent event) {
    }

    private void onEventSkipped(PlayerEvent event) {
    }

    public static void reportError(IgniteErrorType eventName, Exception exception) {
        dispatchEvent(eventName, CommonUtils.wrapError(exception, null));
    }

    public static void dispatchEvent(IgniteErrorType event, Object... args) {
        DelegatingCallback2.logDebug("%s : dispatching event", "IgniteEventDispatcher");
        if (DEFAULT_INSTANCE.target != null) {
            com.fyber.inneractive.sdk.network.t eventName = com.fyber.inneractive.sdk.network.t.a(event);
            if (eventName == null) {
                // An event type with no mapping is logged and dropped instead of being sent under
                // a wrong name.
                IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", event);
                return;
            }
            new com.fyber.inneractive.sdk.network.w(eventName).a(args).a((String) null);
        }
    }

    public void onAdLoaded(AdControllerHandle adController) {
        AdWrapper wrapper = (AdWrapper) ((WeakReference) target).get();
        // Stops silently if the wrapper is gone or tryComplete refuses the outcome. Notification
        // then runs on the main thread.
        if (wrapper == null || !wrapper.loadState.tryComplete(true)) return;
        AdLog.log(wrapper.logTag, "notifyAdLoaded", false);
        MainThreadExecutors.post(new AdLoadedTask(wrapper, 4));
    }

    public void onAdLoadFailed(AdControllerHandle adController, LoadError error) {
        AdWrapper wrapper = (AdWrapper) ((WeakReference) target).get();
        if (wrapper == null || !wrapper.loadState.tryComplete(false)) return;
        AdLog.log(wrapper.logTag, "notifyAdFailToLoad - %s", true, error);
        MainThreadExecutors.post(new AdLoadFailedTask(wrapper, error, 0));
    }

    public TokenState emitCaptureNode(int c) {
        TokenState start = allocNode(3);
        int index = start.phase;
        start.code = index << 1;
        RegexProgram n = ((RegexProgram) target);
        ((RegexInst[]) n.insts)[index].arg = c;
        // captureCount only grows, to one past the highest slot seen. For example, slot 5 raises
        // it to 6.
        if (n.captureCount < c + 1) n.captureCount = c + 1;
        return start;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 3:
                VideoPlayerClickListener listener = (VideoPlayerClickListener) target;
                ActivityPlayVideo activity = listener.activity;
                // Playback resumes only if the player is prepared, the user did not pause it and
                // auto-play is still pending.
                if (activity.isPlayerPrepared() && !listener.activity.isUserPaused()) {
                    ActivityPlayVideo current = listener.activity;
                    if (current.autoPlayPending) {
                        ((PlayerWebView) current.playerHandle).resume();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onTranslationRequested(String text, String translation) {
    }

    /**
     * Joins two fragments by pointing every dangling exit of left at right's start. If either side
     * matches nothing (phase 0), the whole sequence matches nothing, so the result is (0, 0) and
     * nothing is patched.
     */
    public TokenState concatNodes(TokenState left, TokenState right) {
        if (left.phase != 0 && right.phase != 0) {
            RegexProgram n = ((RegexProgram) target);
            n.patch(left.code, right.phase);
            return new TokenState(left.phase, right.code, 3);
        } else {
            return new TokenState(0, 0, 3);
        }
    }

    public TokenState compileNode(ExprNode ast) {
        RegexProgram n = ((RegexProgram) target);
        TokenState res = null;
        switch (OpCodes.indexOf(ast.op)) {
            case 0: {
                return new TokenState(0, 0, 3);
            }
            case 1: {
                return emitEmptyNode();
            }
            case 2: {
                int[] runes = ast.runes;
                // An empty literal, concatenation or alternation compiles to an empty-match
                // instruction, not to the fragment that matches nothing.
                if (runes.length == 0) {
                    return emitEmptyNode();
                }
                TokenState out;
                // Each rune becomes its own single-rune range node, so case folding is decided per
                // rune and not for the literal as a whole.
                for (int r : runes) {
                    int[] r2 = new int[1];
                    r2[0] = r;
                    out = emitRangeNode(ast.flags, r2);
                    if (res == null)
                        res = out;
                    else
                        res = concatNodes(res, out);
                }
                return res;
            }
            case 3: {
                return emitRangeNode(ast.flags, ast.runes);
            }
            case 4: {
                return emitRangeNode(0, ANY_CHAR_NOT_NL_RANGES);
            }
            case 5: {
                return emitRangeNode(0, ANY_CHAR_RANGES);
            }
            case 6: {
                return emitClassNode(1);
            }
            case 7: {
                return emitClassNode(2);
            }
            case 8: {
                return emitClassNode(4);
            }
            case 9: {
                return emitClassNode(8);
            }
            case 10: {
                return emitClassNode(16);
            }
            case 11: {
                return emitClassNode(32);
            }
            case 12: {
                // Group n uses capture slot 2n for its start and 2n+1 for its end. For example,
                // cap 1 uses slots 2 and 3 and raises captureCount to 4. The starting count of 2
                // covers group 0.
                TokenState s = emitCaptureNode(ast.cap << 1);
                TokenState c = compileNode(ast.subs[0]);
                TokenState e = emitCaptureNode(ast.cap << 1 | 1);
                return concatNodes(concatNodes(s, c), e);
            }
            case 13: {
                // Entry is the split, so the body can be skipped entirely.
                return emitSplitNode(compileNode(ast.subs[0]), (ast.flags & 0x20) != 0);
            }
            case 14: {
                TokenState c = compileNode(ast.subs[0]);
                // Bit 0x20 of the flags selects non-greedy in all three repeat cases.
                boolean nonGreedy = (ast.flags & 0x20) != 0;
                // Entry is the body itself, so the body runs at least once before the loop split
                // is reached. The exit is the split's open field.
                return new TokenState(c.phase, emitSplitNode(c, nonGreedy).code, 3);
            }
            case 15: {
                TokenState c = compileNode(ast.subs[0]);
                final boolean nonGreedy = (ast.flags & 0x20) != 0;
                TokenState split = allocNode(1);
                int index = split.phase;
                RegexInst inst = ((RegexInst[]) n.insts)[index];
                if (nonGreedy) {
                    inst.arg = c.phase;
                    split.code = index << 1;
                } else {
                    inst.out = c.phase;
                    split.code = index << 1 | 1;
                }
                // The exit list joins the split's open field with the body's own exits, so both
                // the skip path and the taken path continue to the next fragment.
                split.code = n.append(split.code, c.code);
                return split;
            }
            case 17: {
                ExprNode[] subs = ast.subs;
                if (subs.length == 0) {
                    return emitEmptyNode();
                }
                for (ExprNode r : subs) {
                    TokenState out = compileNode(r);
                    if (res == null)
                        res = out;
                    else
                        res = concatNodes(res, out);
                }
                return res;
            }
            case 18: {
                ExprNode[] subs = ast.subs;
                if (subs.length == 0) {
                    return emitEmptyNode();
                }
                for (ExprNode r : subs) {
                    TokenState out = compileNode(r);
                    // Alternatives that match nothing are dropped. A first result that matches
                    // nothing is replaced by the next alternative. Each further alternative adds a
                    // split whose out goes to everything before it and whose arg goes to the new
                    // one. For example, a|b|c nests as split(split(a, b), c), and the exit lists
                    // of all branches are merged.
                    if (res != null && res.phase != 0) {
                        if (out.phase == 0)
                            continue;
                        TokenState split = allocNode(1);
                        RegexInst inst = ((RegexInst[]) n.insts)[split.phase];
                        inst.out = res.phase;
                        inst.arg = out.phase;
                        split.code = n.append(res.code, out.code);
                        res = split;
                        continue;
                    }
                    res = out;
                }
                return res;
            }
            // Any other op, including index 16, has no compiled form here.
            default: {
                throw new IllegalStateException("regexp: unhandled case in compile");
            }
        }
    }

    @Override
    public void onWordClicked(String word, String sentence) {
        final ChemStoryVideoDetailActivity activity = (ChemStoryVideoDetailActivity) target;
        View webView = activity.webView;

        // Without a web view neither the lookup nor the tracking happens.
        if (webView == null) return;

        webView.post(new DispatchRunnable11(this, word, sentence, false, 2));

        ApiRequestHelper apiRequestHelper = new ApiRequestHelper();
        apiRequestHelper.trackAction("click_word");
    }

    @Override
    public void onSentenceSelected(String sentence) {
    }

    @Override
    public void showLoading() {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        View loadingView = fragment.loadingView;
        // A fragment without a loading view has no views to update, so the call is ignored. The
        // same guard applies in showError and showContent.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            fragment.hideChatGptContent();
            fragment.errorMsgView.setVisibility(View.GONE);
        }
    }

    public TokenState emitClassNode(int cls) {
        TokenState node = allocNode(4);
        RegexProgram n = ((RegexProgram) target);
        ((RegexInst[]) n.insts)[node.phase].arg = cls;
        node.code = node.phase << 1;
        return node;
    }

    public Long asLong() {
        return (Long) target;
    }

    @Override
    public void onPlayerEvent(PlayerEvent playerEvent) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Appends one instruction with the given op and returns a fragment that starts there with an
     * empty patch list (code 0). The array doubles when full: 10, then 20, then 40. Callers must
     * reread n.insts after this call rather than keep the old array.
     */
    public TokenState allocNode(int op) {
        RegexProgram n = ((RegexProgram) target);
        RegexInst[] insts = (RegexInst[]) n.insts;
        if (n.instCount >= insts.length) {
            n.insts = (RegexInst[]) Arrays.copyOf(insts, insts.length * 2);
        }
        RegexInst[] grown = (RegexInst[]) n.insts;
        int index = n.instCount;
        RegexInst inst = new RegexInst();
        inst.op = op;
        grown[index] = inst;
        n.instCount = index + 1;
        return new TokenState(index, 0, 3);
    }

    @Override
    public void setAdEnabled(boolean isAdsEnabled) {
        ((AdObjectImpl) target).getUnifiedAd().e(isAdsEnabled);
    }

    @Override
    public void removeCallbacks(ActionMenuState root, MenuItem item) {
        ((ActionCallback4) target).handler.removeCallbacksAndMessages(root);
    }

    @Override
    public void onViewabilityChanged(ViewabilityTracker adObject, LoadError error) {
        ((AdObjectImpl) target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(adObject, new AdError2(108, error.reason));
    }

    @Override
    public void onViewabilityEvent(ViewabilityTracker adObject) {
        ((AdObjectImpl) target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(adObject, null);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi31.setFlags((ContentInfo.Builder) target, flags);
    }

    public TokenState emitEmptyNode() {
        TokenState node = allocNode(7);
        node.code = node.phase << 1;
        return node;
    }

    /**
     * Range instruction. Case folding (bit 1 of c) is kept only for a single rune whose simple
     * fold differs from itself. Ranges are never folded.
     */
    public TokenState emitRangeNode(int c, int[] r) {
        TokenState node = allocNode(8);
        RegexProgram n = ((RegexProgram) target);
        int index = node.phase;
        RegexInst inst = ((RegexInst[]) n.insts)[index];
        // The rune array is stored by reference. ANY_CHAR_RANGES and ANY_CHAR_NOT_NL_RANGES end up
        // shared by every program that uses them, so they must never be modified.
        inst.runes = r;
        int foldCase = c & 1;
        if (r.length != 1 || CommonUtils.simpleFold(r[0]) == r[0]) {
            foldCase = 0;
        }
        inst.arg = foldCase;
        node.code = index << 1;
        // The op is then narrowed. 9 is for one code point, either one unfolded rune or a pair
        // like {x, x}. 10 is for {0, 1114111}, and 11 is for the same set minus '\n'. Anything
        // else stays 8.
        if (((foldCase & 1) == 0 && r.length == 1) || (r.length == 2 && r[0] == r[1])) {
            inst.op = 9;
            return node;
        }
        if (r.length == 2 && r[0] == 0 && r[1] == 1114111) {
            inst.op = 10;
            return node;
        }
        if (r.length == 4 && r[0] == 0 && r[1] == 9 && r[2] == 11 && r[3] == 1114111)
            inst.op = 11;
        return node;
    }

    /**
     * Builds a loop. The body's dangling exits are patched back to this split, and the split's
     * unused field becomes the fragment's exit. Non-greedy puts the body in arg and leaves out
     * open; greedy does the reverse.
     */
    public TokenState emitSplitNode(TokenState body, boolean nonGreedy) {
        TokenState split = allocNode(1);
        RegexProgram n = ((RegexProgram) target);
        RegexInst inst = ((RegexInst[]) n.insts)[split.phase];
        if (nonGreedy) {
            inst.arg = body.phase;
            split.code = split.phase << 1;
        } else {
            inst.out = body.phase;
            // A patch list names one dangling field. index << 1 means the out field of that
            // instruction, and index << 1 | 1 means its arg field. For example, a greedy split at
            // index 6 gives code 13, which leaves arg of instruction 6 open.
            split.code = split.phase << 1 | 1;
        }
        n.patch(body.code, split.phase);
        return (split);
    }

    public int getImageSupportFlags(io.bidmachine.media3.common.b format) {
        String mimeType = format.n;
        // A null or non-image MIME type yields 0. An image type yields 4 when the platform can
        // decode it and 1 otherwise. AVIF needs API 34 and HEIC/HEIF need API 26. JPEG, WebP, BMP
        // and PNG are accepted at any level.
        if (mimeType != null && MimeTypeChecks.isImage(mimeType)) {
            int sdkInt = ImagePlatformInfo.sdkInt;
            switch (format.n) {
                case "image/avif":
                    if (sdkInt >= 34) return RendererCapabilityFlags.create(4, 0, 0, 0);
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdkInt >= 26) return RendererCapabilityFlags.create(4, 0, 0, 0);
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return RendererCapabilityFlags.create(4, 0, 0, 0);
                default:
                    break;
            }
            return RendererCapabilityFlags.create(1, 0, 0, 0);
        }
        return RendererCapabilityFlags.create(0, 0, 0, 0);
    }

    @Override
    public void setUri(Uri imageUri) {
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) target, imageUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoApi31.setExtras((ContentInfo.Builder) target, extras);
    }

    @Override
    public long loadBooks(SQLiteDatabase db) {
        DbHelper dbHelper = new DbHelper(db, 17);
        BookContainerFragment fragment = (BookContainerFragment) target;
        if (fragment.myBooks == null) {
            fragment.myBooks = new ArrayList<>();
        } else {
            fragment.myBooks.clear();
        }
        // The list always holds three non-book entries: a leading blank, the upload button and a
        // trailing blank. The books come between them.
        Book btnAdd = new Book();
        btnAdd.setBtnUpload(true);
        fragment.myBooks.add(new Book());
        fragment.myBooks.add(btnAdd);
        fragment.myBooks.addAll(dbHelper.queryBooks(false, true));
        fragment.myBooks.add(new Book());
        return 0L;
    }

    @Override
    public void showLookupResult(ShortDictSearchResult result) {
        final ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        String sourceLangCode = "";
        fragment.nounLabel = "";
        if (result != null) {
            String currentWord = fragment.currentWord = result.word;
            if (result.fromOtherLanguage) {
                if (!TextUtils.isEmpty((String) result.displayWord)) fragment.word = (String) result.displayWord;
                TextView wordView = fragment.wordView;
                if (wordView != null) wordView.setText(fragment.word);
            } else if (!TextUtils.isEmpty(currentWord)) {
                fragment.word = result.word;
                fragment.lookupWord = fragment.word;
                if (fragment.wordView != null)
                    fragment.wordView.setText(fragment.word);
            }
        }
        // History and counters are updated only for a non-null result. The rating counter goes up
        // on every such lookup, even if nothing was found.
        if (fragment.needSaveHistory) {
            if (result != null) {
                PreferenceStore store = AppPreferences.getInstance();
                ((SharedPreferences.Editor) store.editor)
                        .putInt("NumWordLookupForRate", ((SharedPreferences) store.prefs).getInt("NumWordLookupForRate", 0) + 1)
                        .apply();
                ArrayList means = (ArrayList) result.means;
                // Only the first definition of the first meaning is saved as the history meaning.
                if (means != null && result.found && means.size() > 0 && ((ArrayList) result.means).get(0) != null
                        && ((ShortDictMean) ((ArrayList) result.means).get(0)).getDefinitions() != null
                        && ((ShortDictMean) ((ArrayList) result.means).get(0)).getDefinitions().size() > 0) {
                    DisposableBag disposables = fragment.disposables;
                    UpdateSearchHistoryMeanUseCase useCase = fragment.updateSearchHistoryMeanUseCase;
                    String lookedUpWord = fragment.word;
                    String definition = ((ShortDictDefinitionItem) ((ShortDictMean) ((ArrayList) result.means).get(0))
                            .getDefinitions().get(0)).getDefinition();
                    CompletableTask task = useCase.repository.updateMean(lookedUpWord, definition).subscribeOn(RxSchedulers.io);
                    NoOpAction noOpAction = new NoOpAction(22);
                    ErrorSink errorSink = new ErrorSink(1);
                    CompletableCallbackObserver observer = new CompletableCallbackObserver(errorSink, noOpAction);
                    task.subscribe(observer);
                    disposables.add(observer);
                }
                RecentVocabManager recentVocabManager = RecentVocabManager.getInstance();
                Word word = new Word();
                word.setId(ListUtils2.newWordId());
                word.setUsPhonetics((String) result.usPhonetics);
                word.setUkPhonetics((String) result.ukPhonetics);
                word.setUsAudio((String) result.usAudio);
                word.setUkAudio((String) result.ukAudio);
                word.setWord(result.word);
                ArrayList wordMeans = (ArrayList) result.means;
                if (wordMeans != null && wordMeans.size() > 0 && ((ArrayList) result.means).get(0) != null
                        && ((ShortDictMean) ((ArrayList) result.means).get(0)).getDefinitions() != null
                        && ((ShortDictMean) ((ArrayList) result.means).get(0)).getDefinitions().size() > 0
                        && ((ShortDictMean) ((ArrayList) result.means).get(0)).getDefinitions().get(0) != null) {
                    ShortDictDefinitionItem item = (ShortDictDefinitionItem) ((ShortDictMean) ((ArrayList) result.means).get(0))
                            .getDefinitions().get(0);
                    word.setType(item.getType());
                    word.setLevel(item.getLevel());
                    word.setNote(item.getDefinition());
                    if (item.getExamples() != null && item.getExamples().size() > 0) {
                        word.setExample((String) item.getExamples().get(0));
                    }
                }
                recentVocabManager.addRecentWord(word);
            }
        }

        fragment.searchResult = result;
        // The view is updated only when the loading view, the result and the adapter all exist.
        // The audio step below runs even when this is skipped.
        if (fragment.loadingView != null && result != null && fragment.adapter != null) {
            fragment.loadingView.setVisibility(View.GONE);
            fragment.googleTransView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            boolean hideLangSwitch;
            // The language switch is hidden when the source language is set and is not English. It
            // is also hidden when the result came from another language.
            if (TextUtils.isEmpty(fragment.sourceLang) || "en".equalsIgnoreCase(fragment.sourceLang)) {
                hideLangSwitch = fragment.searchResult != null && fragment.searchResult.fromOtherLanguage;
            } else {
                hideLangSwitch = true;
            }
            fragment.langSwitch.setVisibility(hideLangSwitch ? View.GONE : View.VISIBLE);
            if (fragment.glosbeView != null) fragment.glosbeView.setVisibility(hideLangSwitch ? View.GONE : View.VISIBLE);
            if (fragment.saveButton != null) fragment.saveButton.setVisibility(View.VISIBLE);

            String glosbeLang = null;
            // Any earlier translation request is cancelled and pendingWord and chatGptText are
            // cleared first. A late reply for a previous word then cannot overwrite this result.
            if (fragment.currentCall != null) {
                fragment.currentCall.cancel();
                fragment.currentCall = null;
            }

            fragment.pendingWord = null;
            fragment.chatGptText = null;

            AppPreferences appPreferences = AppPreferences.getInstance();
            if (appPreferences.isChatGptEnabled()) {
                if (!TextUtils.isEmpty((String) result.chatGptText)) {
                    fragment.chatGptText = (String) result.chatGptText;
                }
                fragment.setChatGptVisible(!TextUtils.isEmpty(fragment.chatGptText));
            } else {
                fragment.setChatGptVisible(false);

                Set supported = GlosbeLanguages.SUPPORTED;
                String nativeLang = appPreferences.getNativeLanguage();
                String trimmed;
                String normalized;
                // Native language codes are trimmed, '_' becomes '-', and the code is lower-cased.
                // For example, "pt_BR" becomes "pt-br", which maps to "pt-BR", and "zh_TW" becomes
                // "zh-tw", which maps to "zh-Hant".
                if (nativeLang != null && (trimmed = StringsKt.trim(nativeLang).toString()) != null) {
                    normalized = StringsKt.replace(trimmed, '_', '-', false).toLowerCase(Locale.ROOT);
                } else {
                    normalized = null;
                }
                if (normalized != null) {
                    sourceLangCode = normalized;
                }
                if (sourceLangCode.length() != 0) {
                    String lang;
                    // The traditional Chinese tests must come before the plain "zh" prefix, or
                    // "zh-hant" would map to "zh-Hans". "in" is Java's legacy code for Indonesian
                    // and becomes "id".
                    if (StringsKt.startsWith(sourceLangCode, "zh-hant", false) || sourceLangCode.equals("zh-tw") || sourceLangCode.equals("zh-hk")) {
                        lang = "zh-Hant";
                    } else if (StringsKt.startsWith(sourceLangCode, "zh", false)) {
                        lang = "zh-Hans";
                    } else if (StringsKt.startsWith(sourceLangCode, "pt", false)) {
                        lang = "pt-BR";
                    } else if (StringsKt.startsWith(sourceLangCode, "es", false)) {
                        lang = "es-MX";
                    } else if (sourceLangCode.equals("tl") || StringsKt.startsWith(sourceLangCode, "fil", false)) {
                        lang = "fil";
                    } else if (sourceLangCode.equals("in")) {
                        lang = "id";
                    } else {
                        lang = StringsKt.substringBefore(sourceLangCode, '-', sourceLangCode);
                    }
                    // A code missing from the supported set leaves glosbeLang null, so no
                    // translation request is made.
                    if (GlosbeLanguages.SUPPORTED.contains(lang)) {
                        glosbeLang = lang;
                    }
                }
                // A request is sent only when ChatGPT is disabled, a supported language was found,
                // key mode is off, the switch is visible, the word is non-empty and the network is
                // up.
                if (glosbeLang != null && !fragment.glosbeKeyMode && fragment.langSwitch.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(result.word) && NetworkUtils.isNetworkAvailable(App.instance)) {
                    String word = result.word;
                    fragment.pendingWord = word;
                    (fragment.currentCall = ApiClients.get().glosbeTranslate(word, glosbeLang)).enqueue(new ServerCheckCallback(fragment, word));
                }
            }
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.listView.setAdapter(fragment.adapter);
            ShortDictBottomSheetFragment.updateResults(fragment, result);
            fragment.ukPhoneticView.setText((String) result.ukPhonetics);
            fragment.usPhoneticView.setText((String) result.usPhonetics);
        }

        // Autoplay defaults to on. With no US audio URL or no network, it falls back to
        // text-to-speech of the displayed word, even when the result is null.
        boolean isAutoPlay = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isAutoPlayAudioWhenLookUp", true);
        if (isAutoPlay) {
            ShortDictSearchResult current = fragment.searchResult;
            if (current != null && !TextUtils.isEmpty((String) current.usAudio) && NetworkUtils.isNetworkAvailable(App.instance)) {
                if (AppPreferences.getInstance().isUsAccent()) {
                    ShortDictBottomSheetFragment.playAudio(fragment, (String) fragment.searchResult.usAudio);
                    return;
                }
                ShortDictBottomSheetFragment.playAudio(fragment, (String) fragment.searchResult.ukAudio);
                return;
            }
            if (AppPreferences.getInstance().isUsAccent()) {
                TextToSpeechManager.getInstance().speakUs(fragment.word);
                return;
            }
            TextToSpeechManager.getInstance().speakUk(fragment.word);
        }
    }

    @Override
    public void onTextCopied(String text) {
    }

    @Override
    public Type getType() {
        return (Type) target;
    }

    @Override
    public void onLoaded(long result) {
        switch (kind) {
            case 2:
                final WordDictHtmlRenderer renderer = (WordDictHtmlRenderer) target;
                // Rendering waits until loadDictionary has filled entries.
                if (renderer.entries != null) renderer.render();

                break;
            default:
                final BookContainerFragment fragment = (BookContainerFragment) target;
                // With three fixed entries, a size over 3 means at least one book exists.
                if (fragment.myBooks != null && fragment.myBooks.size() > 3) {
                    if (fragment.seeAllButton != null) {
                        fragment.seeAllButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fragment.seeAllButton != null) {
                        fragment.seeAllButton.setVisibility(View.GONE);
                    }
                }
                if (fragment.bookAdapter != null) {
                    fragment.bookAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public void updateStreak() {
        DataHolder3 dataHolder = (DataHolder3) target;
        ((StreakInfoView) dataHolder.holder).refresh();
    }

    @Override
    public Object createFlow(Cancellable cancellable) {
        CancellableFuture future = new CancellableFuture(cancellable);
        // Cancelling the source is forwarded to the returned future.
        cancellable.addCancelListener(new DelegatingCallback2(future, 28));
        return future;
    }

    @Override
    public void show(String word) {
        final Activity activity = (ChemStoryVideoDetailActivity) target;
        ApiRequestHelper apiRequestHelper = new ApiRequestHelper();
        apiRequestHelper.trackAction("search_phrase");

        activity.runOnUiThread(new DispatchRunnable12(this, word, false, 5));
    }

    @Override
    public void scheduleItem(ActionMenuState key, ExpandableMenuItem queueItem) {
        ActionCallback4 callback = (ActionCallback4) target;
        Handler scheduler = callback.handler;
        // A null token clears every pending callback on this handler, not only those for key.
        scheduler.removeCallbacksAndMessages((Object) null);
        ArrayList items = callback.items;
        int size = items.size();
        int i = -1;
        for (int i0 = 0; i0 < size; i0++) {
            if (key == ((TaskCallback2) items.get(i0)).menu) {
                i = i0;
                break;
            }
        }
        // A key that is not in items schedules nothing. After the last item, the runnable gets
        // null as its next item.
        if (i == -1) return;
        i++;
        TaskCallback2 nextItem = i < items.size() ? (TaskCallback2) items.get(i) : null;
        // Posting with key as the token lets removeCallbacks(root, ...) cancel it. It runs 200 ms
        // later on the uptime clock, which does not count deep sleep.
        scheduler.postAtTime(
                new ActionRunnableItem(this, nextItem, queueItem, key, 0),
                key,
                SystemClock.uptimeMillis() + 200L
        );
    }

    @Override
    public void onLookupWord(String word) {
        // Kinds 3 and 4 open the video and multi-choice dictionaries. Every other kind is treated
        // as the type-word game.
        switch (kind) {
            // Kinds 4, 9: no caller builds them and they name classes that no file of the tree declares; moved to TaggedDispatcherCases.
            case 3:
                AnalyticsLogger.logEvent("lookup_dictionary");
                VideoPlayerClickListener playerListener = (VideoPlayerClickListener) target;
                ActivityPlayVideo.showDictionary(playerListener.activity, word, "", false);
                break;
            default:
                AnalyticsLogger.logEvent("lookup_dictionary");
                TypeWordGameListener typeWordListener = (TypeWordGameListener) target;
                ActivityVideoTypeWordGame.showDictionary(typeWordListener.activity, word, "");
                break;
        }
    }

    @Override
    public void onSentenceTranslated(String sentence, String translation) {
    }

    @Override
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost windowInsets) {
        switch (kind) {
            case 14: {
                final ClickDelegate delegate = (ClickDelegate) target;
                // Only left, top and right are stored; the bottom inset is ignored.
                delegate.insetLeft = windowInsets.systemInsetLeft();
                delegate.insetTop = windowInsets.systemInsetTop();
                delegate.insetRight = windowInsets.systemInsetRight();

                delegate.applyInsets();
                return windowInsets;
            }
            default: {
                final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) target;
                WeakHashMap viewMap = ViewTags.viewMap;
                SheetInsetsHost newInsets = null;
                // Insets are kept only when the toolbar fits system windows, otherwise lastInsets
                // becomes null. A relayout is requested only when they change.
                if (toolbarLayout.getFitsSystemWindows()) {
                    newInsets = windowInsets;
                }
                if (!Objects.equals(toolbarLayout.lastInsets, newInsets)) {
                    toolbarLayout.lastInsets = newInsets;
                    toolbarLayout.requestLayout();
                }
                // The system window insets are consumed, so children do not receive them again.
                return windowInsets.impl.consumeSystemWindowInsets();
            }
        }
    }

    @Override
    public void onClose() {
        AllWritersFragment allWritersFragment = (AllWritersFragment) target;
        WritersPresenter presenter = allWritersFragment.presenter6;
        if (presenter != null) {
            // An empty query followed by reload shows the full list again.
            presenter.query = "";
            presenter.reload();
        }

        allWritersFragment.titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Exception exception) {
        final DisposableObserverBridge bridge = (DisposableObserverBridge) ((TypedHolder2) target).first;
        // On failure the result is null and the bridge is still finished, so waiters are not left
        // hanging.
        bridge.setResult(null);
        bridge.finish();
    }

    @Override
    public void onHighlightAdded(String text) {
    }

    @Override
    public void onPanelOpened() {
    }

    @Override
    public long loadDictionary(net.zetetic.database.sqlcipher.SQLiteDatabase db) {
        DelegatingCallback2 helper = new DelegatingCallback2(db, 1);
        WordDictHtmlRenderer renderer = (WordDictHtmlRenderer) target;
        renderer.entries = helper.queryWord(renderer.queryKey);
        return 0L;
    }

    @Override
    public Task then(Object appSettings) {
        AppSettings settings = (AppSettings) appSettings;
        DataHolder3 dataHolder = (DataHolder3) target;
        // Null settings mean cached reports cannot be sent. A completed task is still returned so
        // the startup chain goes on.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
            return Tasks.forResult(null);
        }

        CrashReportCoordinator coordinator = (CrashReportCoordinator) dataHolder.state;
        final CrashReportCoordinator instance = (CrashReportCoordinator) dataHolder.state;

        CrashReportCoordinator.markStarted(coordinator);

        instance.reportUploader.upload(null, (SyncContext) instance.settingsHolder.current);

        // This is set only after the upload call, so anything waiting on sendTaskSource is
        // released last.
        instance.sendTaskSource.trySetResult(null);

        return Tasks.forResult(null);
    }

    @Override
    public void onSpeakRequested(String text) {
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // getClass() throws NullPointerException on a null view, which rejects null before it is
        // stored.
        view.getClass();
        this.target = view;
        return this;
    }

    @Override
    public void onDataChange(DataEntry entry) {
        switch (kind) {
            // Kinds 4, 9: no caller builds them and they name classes that no file of the tree declares; moved to TaggedDispatcherCases.
            default: {
                LanguageManager languageManager = (LanguageManager) target;
                // Only String values reach the language callback; any other value is ignored.
                if ((LanguageCallback) languageManager.first != null && entry.getValue() != null && entry.getValue() instanceof String) {
                    ((LanguageCallback) languageManager.first).onLanguage((String) entry.getValue());
                }
                break;
            }
        }
    }

    @Override
    public void showError(String word) {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        if (fragment.loadingView != null) {
            fragment.nounLabel = word;
            fragment.googleTransView.setVisibility(View.VISIBLE);
            fragment.googleTransContent.setText(word);
            fragment.listView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            fragment.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void showContent() {
        ShortDictBottomSheetFragment fragment = (ShortDictBottomSheetFragment) target;
        if (fragment.loadingView != null) {
            fragment.listView.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
            fragment.hideChatGptContent();
            fragment.errorMsgView.setVisibility(View.VISIBLE);
        }
    }
}
