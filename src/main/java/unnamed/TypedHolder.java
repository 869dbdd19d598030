package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.location.LocationManager;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.media3.common.util.TimestampAdjuster;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaiu;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.android.gms.internal.firebase_auth_api.zzajp;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.TrackEventType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * One holder serves many unrelated roles. kind is fixed at construction and picks the role. The
 * three untyped fields hold whatever that role's constructor put there, and each method casts them
 * as its kind expects, so a method called on the wrong kind can hit a ClassCastException or a
 * null.
 */
public final class TypedHolder implements AdEventListener, ProgressListener2, PlaybackSourceListener, ExtractorOutput2, CodecDelegate, ClickListener, CardCallback {
    public static TypedHolder instance = null;
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The argument order differs from the field order: o goes to tertiary, o2 to primary, o3 to
     * secondary.
     */
    public TypedHolder(final int kind, final Object o, final Object o2, final Object o3) {
        this.kind = kind;
        this.tertiary = o;
        this.primary = o2;
        this.secondary = o3;
    }

    @Override
    public void onCardTitleChanged(final Card card, final String s) {
        Intrinsics.checkNotNullParameter(s, "url");
        this.onCardLongPressed(card, s, null);
    }

    @Override
    public void onCardLongPressed(final Card card, final String s, final Point point) {
        Intrinsics.checkNotNullParameter(s, "url");
        final EventSender eventSender = (EventSender) this.tertiary;
        final EventType onNavigate = EventType.OnNavigate;
        Object create;
        if (point != null) {
            create = BackgroundFactory.create(card, point);
        } else {
            create = null;
        }
        // With no point, the event list is [url, null].
        final List list = ArraysKt.asList(new Object[]{s, create});
        eventSender.sendEvent(onNavigate, s, list);
    }

    @Override
    public void onCardWebLoaded(final Card card, final String s, final WebView webView, final boolean b) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        ((AdElementListener) this.secondary).onAdFormReady((SessionLoader) this.primary);
    }

    @Override
    public void onShowError(final MraidInterstitial mraidInterstitial, final AdError adError) {
        final AdViewContract adViewContract = (AdViewContract) this.secondary;
        final AdError2 adError2 = DrawableFactory.toAdError(adError);
        ((PlayerBase) adViewContract).reportShowError(adError2);
    }

    @Override
    public void onMessage(final MraidInterstitial mraidInterstitial, final String s) {
    }

    @Override
    public void onComplete() {
        // The static field is cleared before the prompt is handed on.
        com.onesignal.e0.l = null;
        final Activity activity = (Activity) this.primary;
        final PromptCallback promptCallback = (PromptCallback) this.secondary;
        com.onesignal.e0.h((PromptHandler) this.tertiary, promptCallback, activity);
    }

    @Override
    public void onSuccess(final Object o) {
        final String s = (String) o;
    }

    @Override
    public void onCardUpdated(final Card card, final AdError adError) {
        final SessionLoader sessionLoader = (SessionLoader) this.primary;
        final String message = adError.message;
        Intrinsics.checkNotNullExpressionValue(message, "iabError.message");
        sessionLoader.handleError(new AdElementError(message));
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCardRefreshed(final Card card) {
        final AdElementListener adElementListener = (AdElementListener) this.secondary;
        final SessionLoader sessionLoader = (SessionLoader) this.primary;
        // getClass() acts as a null check and throws NullPointerException when the listener is
        // null.
        adElementListener.getClass();
        final AdElement element = adElementListener.element;
        Logger.log(element.logger, "AdElement (" + sessionLoader + ") - onAdFormExpandLoadStart", false);
        final PlaybackListener playbackListener = element.playbackListener;
        if (playbackListener != null) {
            playbackListener.onStart();
        }
    }

    public static TypedHolder getInstance(final Context context) {
        // Built lazily on first call. It holds the application context, never the context passed
        // in, together with the location service.
        if (TypedHolder.instance == null) {
            final Context applicationContext = context.getApplicationContext();
            TypedHolder.instance = new TypedHolder(applicationContext, (LocationManager) applicationContext.getSystemService("location"));
        }
        return TypedHolder.instance;
    }

    @Override
    public void onCardHidden(final Card card) {
        final AdElementListener adElementListener = (AdElementListener) this.secondary;
        final SessionLoader sessionLoader = (SessionLoader) this.primary;
        adElementListener.getClass();
        final AdElement element = adElementListener.element;
        Logger.log(element.logger, "AdElement (" + sessionLoader + ") - onAdFormExpandLoadFailed", false);
        final PlaybackListener playbackListener = element.playbackListener;
        if (playbackListener != null) {
            playbackListener.onResume();
        }
    }

    @Override
    public void onInterstitialClosed(final MraidInterstitial mraidInterstitial) {
        final AdViewContract adViewContract = (AdViewContract) this.secondary;
        Intrinsics.checkNotNullParameter(mraidInterstitial, "mraidInterstitial");
        // The session callback and processFinished run only when a close was requested, and
        // processFinished only if the ad also completed. processClosed always runs, and runs last.
        if (mraidInterstitial.closeRequested.get()) {
            final AdSessionCallback adSessionCallback = (AdSessionCallback) this.tertiary;
            if (adSessionCallback != null) {
                AdExecutor.execute(new SessionRunnable(adSessionCallback, 1));
            }
            if (mraidInterstitial.completed.get()) {
                ((AdProcessCallback) ((BidMachineVideoPlayer) adViewContract).target).processFinished();
            }
        }
        ((AdProcessCallback) ((BidMachineVideoPlayer) adViewContract).target).processClosed();
    }

    @Override
    public void onCardClosed(final Card card) {
    }

    @Override
    public void onCardSelected(final Card card, final CardContext cardContext) {
    }

    @Override
    public void onCardExpanded(final Card card) {
    }

    @Override
    public void onCardShown(final Card card) {
    }

    @Override
    public void onCardNoteChanged(final Card card, final String s) {
    }

    @Override
    public void onCardCheckChanged(final Card card, final boolean b) {
        final EventSender eventSender = (EventSender) this.tertiary;
        final Boolean value = b;
        final List list = Lists.singletonList(b);
        eventSender.sendEvent(EventType.OnUseCustomClose, value, list);
    }

    @Override
    public void showDialog(final MraidInterstitial mraidInterstitial, final DialogParams dialogParams) {
        final WeakReference currentRef = DialogHost.currentRef;
        final MraidView mraidView = mraidInterstitial.mraidView;
        Context context;
        if (mraidView == null) {
            context = null;
        } else {
            context = mraidView.getActivityContext();
            if (context == null) {
                context = mraidView.getContext();
            }
        }
        final Context dialogContext = AdExecutor.findDialogContext(context == null ? (Context) this.primary : context, null);
        Intrinsics.checkNotNullExpressionValue(dialogContext, "findDialogContext(mraidI\u2026() ?: applicationContext)");
        DialogUtils.showDialog(dialogContext, dialogParams);
    }

    @Override
    public void openExternalUrl(final MraidInterstitial mraidInterstitial, final String s, final ClickHandlerInfo clickHandlerInfo) {
        Intrinsics.checkNotNullParameter(s, "url");
        AdUrlHandler.openExternal((Context) this.primary, s, new ClickCallbackHandler((AdViewContract) this.secondary, clickHandlerInfo));
    }

    @Override
    public void openClickUrl(final MraidInterstitial mraidInterstitial, final String s, final ClickHandlerInfo clickHandlerInfo) {
        Intrinsics.checkNotNullParameter(s, "url");
        ((AdViewContract) this.secondary).onAdClicked();
        final Context context = (Context) this.primary;
        final InputConsumer gs = new InputConsumer(clickHandlerInfo, 1);
        final SerialExecutor executor = AdUrlHandler.executor;
        final UrlOpener urlOpener = AdUrlHandler.urlOpener;
        urlOpener.getClass();
        urlOpener.openUrl(context, DrawableFactory.parseUri(s), gs);
    }

    @Override
    public void openDeepLinkUrl(final MraidInterstitial mraidInterstitial, final String s, final ClickHandlerInfo clickHandlerInfo) {
        Intrinsics.checkNotNullParameter(s, "url");
        ((AdViewContract) this.secondary).onAdClicked();
        final Context context = (Context) this.primary;
        final TaskDispatcher3 js = new TaskDispatcher3(clickHandlerInfo, 0);
        final SerialExecutor executor = AdUrlHandler.executor;
        final DeepLinkOpener b = AdUrlHandler.deepLinkOpener;
        b.getClass();
        b.open(context, DrawableFactory.parseUri(s), js);
    }

    @Override
    public void onShown(final MraidInterstitial mraidInterstitial) {
        ((AdProcessCallback) ((PlayerBase) ((AdViewContract) this.secondary)).target).processShown();
    }

    @Override
    public void onCardAudioPlayed(final Card card, final AdError adError) {
        final AdElementBase adElement = (SessionLoader) this.primary;
        final String message = adError.message;
        Intrinsics.checkNotNullExpressionValue(message, "iabError.message");
        final AdElementError error = new AdElementError(message);
        adElement.listener.onLoadFailed(adElement, error);
    }

    @Override
    public void onCardAudioPlayedFromGs(final Card card) {
        ((SessionLoader) this.primary).dispatchAudioPlayed();
    }

    @Override
    public void onCardLoadFailed(final Card card, final AdError adError) {
        final AdElementListener adElementListener = (AdElementListener) this.secondary;
        final SessionLoader sessionLoader = (SessionLoader) this.primary;
        final String message = adError.message;
        Intrinsics.checkNotNullExpressionValue(message, "iabError.message");
        adElementListener.onAdFormFailed(sessionLoader, new AdElementError(message));
    }

    @Override
    public void onCardTextChanged(final Card card, final String s) {
        Intrinsics.checkNotNullParameter(s, "url");
        this.onCardLongPressed(card, s, null);
    }

    @Override
    public void onCardDismissed(final Card card) {
        ((EventSender) this.tertiary).sendEvent(EventType.OnExpand, null, null);
    }

    @Override
    public void onCardTapped(final Card card) {
        ((EventSender) this.tertiary).sendEvent(EventType.OnClose, null, null);
    }

    @Override
    public void onCollapsed() {
    }

    @Override
    public void onShowFailed(final MraidInterstitial mraidInterstitial, final AdError adError) {
        final AdViewContract adViewContract = (AdViewContract) this.secondary;
        final AdError2 adError2 = DrawableFactory.toAdError(adError);
        ((AdProcessCallback) ((PlayerBase) adViewContract).target).processShowFail(adError2);
    }

    @Override
    public void onCardMenuSelected(final Card card, final DialogParams dialogParams) {
    }

    @Override
    public void onLoadSuccess(final MraidInterstitial mraidInterstitial) {
        ((AdProcessCallback) ((BidMachineVideoPlayer) ((AdViewContract) this.secondary)).target).processLoadSuccess();
    }

    @Override
    public void onStatus(final String s) {
    }

    @Override
    public void onAdLoadError(final MraidInterstitial mraidInterstitial, final AdError adError) {
        ((PlayerBase) ((AdViewContract) this.secondary)).onAdLoadFailed();
    }

    @Override
    public void onResponse(final WordClickListener2 response) {
        try {
            final Context context = (Context) this.tertiary;
            final UrlOpener urlOpener = (UrlOpener) this.primary;
            final AdLoadCallback loadCallback = (AdLoadCallback) this.secondary;
            final ConditionResult failureResult = ConditionResult.FALSE_RESULT;
            if (response == null) {
                final HandlerExecutor mainExecutor = MainThreadExecutors.mainExecutor;
                MainThreadExecutors.postCallback(failureResult, loadCallback);
                return;
            }
            final int statusCode = response.statusCode;
            // Only 200 and 204 count as success. A null response, any other status or an
            // unparseable URL each post FALSE_RESULT to the callback through the main executor.
            if (statusCode != 200 && statusCode != 204) {
                final HandlerExecutor mainExecutor2 = MainThreadExecutors.mainExecutor;
                MainThreadExecutors.postCallback(failureResult, loadCallback);
                return;
            }
            final String string = ((URL) response.url).toURI().toString();
            Intrinsics.checkNotNullExpressionValue(string, "responseMetadata.url.toURI().toString()");
            Activity activity = null;
            Uri parseUri = null;
            try {
                parseUri = DrawableFactory.parseUri(string);
            } catch (Throwable t) {
            }
            if (parseUri == null) {
                final HandlerExecutor mainExecutor3 = MainThreadExecutors.mainExecutor;
                MainThreadExecutors.postCallback(failureResult, loadCallback);
                return;
            }
            // When the opener accepts the URI, the current activity is preferred, with the stored
            // application context as fallback.
            if (urlOpener.canOpen(parseUri)) {
                final Reference currentActivity = AsyncHelper.currentActivity;
                if (currentActivity != null) {
                    activity = (Activity) currentActivity.get();
                }
                urlOpener.openUrl(activity != null ? activity : context, parseUri, loadCallback);
                return;
            }
            AdUrlHandler.open(context, parseUri, loadCallback);
        } catch (Throwable undeclared) {
            // Checked exceptions, such as the one toURI can throw, are rethrown unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onItemSelected(final int n) {
        switch (this.kind) {
            case 0:
                // primary holds language codes and secondary their labels; both are indexed by the
                // chosen position n.
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(n));
                final ListVocabFragment listVocabFragment = (ListVocabFragment) this.tertiary;
                listVocabFragment.languageView.setText((CharSequence) ((List) this.secondary).get(n));
                listVocabFragment.searchTranslation(listVocabFragment.searchQuery);
                break;
            case 9:
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(n));
                final ReadStatusDetailActivity readStatusDetailActivity = (ReadStatusDetailActivity) this.tertiary;
                readStatusDetailActivity.languageView.setText((CharSequence) ((List) this.secondary).get(n));
                readStatusDetailActivity.showTranslation(readStatusDetailActivity.translationResult);
                break;
            case 14:
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(n));
                final TranslationFragment translationFragment = (TranslationFragment) this.tertiary;
                translationFragment.translationView.setText((CharSequence) ((List) this.secondary).get(n));
                // Nothing more happens while the fragment is detached. For users without pro
                // access, the web counter rises by one, starting from 0 when absent.
                if (translationFragment.getActivity() != null) {
                    if (!App.hasProAccess()) {
                        final PreferenceStore store = AppPreferences.getInstance();
                        final int count = ((SharedPreferences) store.preferences).getInt("key_trans_para_web_num", 0) + 1;
                        ((SharedPreferences.Editor) store.editor).putInt("key_trans_para_web_num", count).apply();
                    }
                    translationFragment.loadingView.setText(R.string.loading);
                    translationFragment.requestTranslation(translationFragment.pendingRequest);
                    break;
                }
                break;
            default:
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(n));
                final LearnedWordsFragment learnedWordsFragment = (LearnedWordsFragment) this.tertiary;
                learnedWordsFragment.languageView.setText((CharSequence) ((List) this.secondary).get(n));
                LearnedWordsFragment.fetchTranslation(learnedWordsFragment, learnedWordsFragment.translation);
                break;
        }
    }

    @Override
    public boolean onCardDrop(final Card card, final WebContainer webView, final CardContext cardContext, final boolean b) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        return true;
    }

    @Override
    public void setCallback(final MessageDispatcher bc, final Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameListener(this, bc, 1), handler);
    }

    @Override
    public void onAdLoadFailed(final LoadAdError loadAdError) {
        switch (this.kind) {
            case 15:
                final TutorActivity tutorActivity = (TutorActivity) this.primary;
                // The continuation runs only while the activity is not finishing. Dismissal and
                // show failure follow the same rule.
                if (!tutorActivity.isFinishing()) {
                    ((TutorActionCallable) this.secondary).invoke();
                    break;
                }
                break;
            default:
                final VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.primary;
                if (!vocabPracticeActivity.isFinishing()) {
                    ((VocabPracticeActions) this.secondary).invoke();
                    break;
                }
                break;
        }
    }

    @Override
    public void onAdDismissed() {
        switch (this.kind) {
            case 15:
                final TutorActivity tutorActivity = (TutorActivity) this.primary;
                if (!tutorActivity.isFinishing()) {
                    ((TutorActionCallable) this.secondary).invoke();
                    break;
                }
                break;
            default:
                final VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.primary;
                if (!vocabPracticeActivity.isFinishing()) {
                    ((VocabPracticeActions) this.secondary).invoke();
                    break;
                }
                break;
        }
    }

    @Override
    public void onAdFailedToShow() {
        switch (this.kind) {
            case 15:
                final TutorActivity tutorActivity = (TutorActivity) this.primary;
                if (!tutorActivity.isFinishing()) {
                    ((TutorActionCallable) this.secondary).invoke();
                    break;
                }
                break;
            default:
                final VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.primary;
                if (!vocabPracticeActivity.isFinishing()) {
                    ((VocabPracticeActions) this.secondary).invoke();
                    break;
                }
                break;
        }
    }

    @Override
    public void onRewarded() {
        switch (this.kind) {
            case 15:
                final TutorSession tutorSession = ((TutorActivity) this.primary).getTutorViewModel().session;
                // Kind 15 skips the reward when there is no session. Other kinds treat a missing
                // session as an error and throw.
                if (tutorSession != null) {
                    tutorSession.grantReward(0, 0, (String) this.tertiary);
                }
                break;
            default:
                final TestAttemptViewModel practiceSession = ((VocabPracticeActivity) this.primary).session;
                if (practiceSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                practiceSession.grantReward(0, (String) this.tertiary);
                break;
        }
    }

    public void recordWordContext(final String s, final String s2) {
        final LinkedHashMap linkedHashMap = (LinkedHashMap) this.primary;
        Intrinsics.checkNotNullParameter(s, "word");
        Intrinsics.checkNotNullParameter(s2, "context");
        // The word is stored only when its trimmed form contains at least one letter; "  42 " or
        // "" adds nothing.
        int i = 0;
        final String trim = StringsKt.trim(s).toString();
        while (i < trim.length()) {
            if (Character.isLetter(trim.charAt(i))) {
                final String lowerCase = trim.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // The key is the lowercase form in Locale.ROOT, and the first context wins.
                // "Apple" followed by "apple" keeps one entry holding "Apple" and the first
                // context. LinkedHashMap keeps first-seen order.
                if (!linkedHashMap.containsKey(lowerCase)) {
                    linkedHashMap.put(lowerCase, new VideoStatsWord(trim, s2));
                }
                return;
            }
            ++i;
        }
    }

    public void removeCodec(final MediaCodec mediaCodec) {
        // The controller hears only about codecs that were actually in the set, and only when one
        // exists; tertiary stays null until one is set.
        if (((HashSet) this.primary).remove(mediaCodec) && this.tertiary != null) {
            ((LoudnessCodecController) this.tertiary).removeMediaCodec(mediaCodec);
        }
    }

    public Mutation createLoader(final DocumentKey documentKey, final Precondition precondition) {
        final ObjectValue objectValue = (ObjectValue) this.secondary;
        final FieldMask fieldMask = (FieldMask) this.tertiary;
        // A field mask yields a patch mutation; without one the whole value is set.
        if (fieldMask != null) {
            return new PatchMutation(documentKey, objectValue, fieldMask, precondition, (List) this.primary);
        }
        return new SetMutation(documentKey, objectValue, precondition, (List) this.primary);
    }

    public void postPending(final StateChangeEvent event) {
        final StatePoster statePoster = (StatePoster) this.tertiary;
        // A still-pending poster is run inline before it is replaced, so it runs before the new
        // one is queued. The new poster goes to the front of the main-thread queue.
        if (statePoster != null) {
            statePoster.run();
        }
        final StatePoster nextPoster = new StatePoster((LifecycleBridge) this.primary, event);
        this.tertiary = nextPoster;
        ((Handler) this.secondary).postAtFrontOfQueue(nextPoster);
    }

    public TypedHolder(final LifecycleService lifecycleService) {
        this.kind = 11;
        this.primary = new LifecycleBridge(lifecycleService);
        this.secondary = new Handler(Looper.getMainLooper());
    }

    public void fadeOutAndRemove() {
        final View view = (FrameLayout) this.tertiary;
        // Animates only while attached: fades to 0 over 150 ms, then runs the end action.
        if (view.getParent() != null) {
            view.animate().alpha(0.0f).setDuration(150L).withEndAction(new TaggedRunnable(this, 6)).start();
        }
    }

    public TypedHolder(final zzaba tertiary, final zzaeu primary, final TokenCallback secondary) {
        this.kind = 27;
        this.primary = primary;
        this.secondary = secondary;
        Objects.requireNonNull(tertiary);
        this.tertiary = tertiary;
    }

    public TypedHolder(final zzaba tertiary, final zzajp primary, final zzaeu secondary) {
        this.kind = 28;
        this.primary = primary;
        this.secondary = secondary;
        Objects.requireNonNull(tertiary);
        this.tertiary = tertiary;
    }

    public TypedHolder(final zzaba tertiary, final zzajg primary, final zzaeu secondary) {
        this.kind = 29;
        this.primary = primary;
        this.secondary = secondary;
        Objects.requireNonNull(tertiary);
        this.tertiary = tertiary;
    }

    /**
     * Arguments map in order to primary, secondary and tertiary; the boolean is not stored.
     */
    public TypedHolder(final Object o, final Object o2, final Object o3, final boolean b, final int kind) {
        this.kind = kind;
        this.primary = o;
        this.secondary = o2;
        this.tertiary = o3;
    }

    public TypedHolder(final Context context, final UrlOpener primary, final AdLoadCallback secondary) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = primary;
        this.secondary = secondary;
        // Only the application context is kept; onResponse falls back to it when no activity is
        // current.
        final Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.tertiary = applicationContext;
    }

    public TypedHolder(final Context context, final AdViewContract adViewContract, final AdSessionCallback adSessionCallback) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(adViewContract, "callback");
        this.primary = context;
        this.secondary = adViewContract;
        this.tertiary = adSessionCallback;
    }

    public TypedHolder(final String s, final int n) {
        this.kind = n;
        switch (n) {
            // Kind 7 normalizes the mime type; other kinds store it as given.
            case 7:
                final Media3FormatBuilder media3Builder = new Media3FormatBuilder();
                media3Builder.sampleMimeType = MimeTypeUtils.normalize(s);
                this.primary = new androidx.media3.common.b(media3Builder);
                break;
            default:
                final FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.sampleMimeType = s;
                this.primary = new LegacyFormat(formatBuilder);
                break;
        }
    }

    public TypedHolder(final SessionLoader primary, final AdElementListener secondary, final EventSender tertiary) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(secondary, "adFormListener");
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public TypedHolder(final Context context, final LocationManager secondary) {
        this.kind = 17;
        this.tertiary = new TimeMarker();
        this.primary = context;
        this.secondary = secondary;
    }

    @Override
    public void fireTrackingUrl(final Object result) {
        final AdError2 adError = (AdError2) result;
        // A null result is replaced by a generic error, so the tracker always receives one.
        final AdError2 error = adError == null ? AdError2.create("Failed to track URL") : adError;
        io.bidmachine.o.e((List) this.primary, (TrackingContext) this.secondary, ((TrackEventType) this.tertiary).getActionValue(), error);
    }

    public void encode(final Object o, final ByteArrayOutputStream stream) throws IOException {
        final HashMap encoders = (HashMap) this.primary;
        final ProtobufEncoderContext encoderContext = new ProtobufEncoderContext(stream, encoders, (HashMap) this.secondary, (ObjectEncoder) this.tertiary);
        // A null object writes nothing, though the context is still built. Lookup uses the exact
        // runtime class, so a subclass without its own entry throws.
        if (o == null) {
            return;
        }
        final Encoder encoder = (ObjectEncoder) encoders.get(o.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(o.getClass()));
        }
        encoder.encode(o, encoderContext);
    }

    public TypedHolder(final ExtractorOutput2 primary, final TrackMetadata secondary) {
        this.kind = 12;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = new SparseArray();
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput2) this.primary).endTracks();
    }

    public TypedHolder(final MediaCodec mediaCodec) {
        this.kind = 13;
        this.primary = mediaCodec;
        // Below API 21 the buffer arrays are cached here and indexed by getInputBuffer2 and
        // getOutputBuffer2. From 21 on both fields stay null and the codec is asked for each
        // index.
        if (Util2.SDK_INT < 21) {
            this.secondary = mediaCodec.getInputBuffers();
            this.tertiary = mediaCodec.getOutputBuffers();
        }
    }

    public TypedHolder(final ArrayList<CueEntry> list) {
        this.kind = 22;
        this.primary = Collections.unmodifiableList(new ArrayList<Object>(list));
        // Times are stored as pairs in list order, start at 2i and end at 2i+1. Two cues [0,5] and
        // [2,3] give {0, 5, 2, 3}.
        this.secondary = new long[list.size() * 2];
        for (int i = 0; i < list.size(); ++i) {
            final CueEntry cueEntry = list.get(i);
            final int n = i * 2;
            final long[] array = (long[]) this.secondary;
            array[n] = cueEntry.startTimeUs;
            array[n + 1] = cueEntry.endTimeUs;
        }
        // tertiary is a sorted copy of every start and end time, duplicates kept; the example
        // above gives {0, 2, 3, 5}. The event-time methods use this copy, while getCues uses the
        // paired array.
        final long[] times = (long[]) this.secondary;
        final long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    public TypedHolder(final List list) {
        this.kind = 2;
        this.primary = list;
        this.secondary = new ArrayList(list.size());
        this.tertiary = new ArrayList(list.size());
        for (int i = 0; i < list.size(); ++i) {
            ((ArrayList) this.secondary).add(((ResponseEntry) list.get(i)).shapeValue.createAnimation());
            final AnimatableValue opacityValue = ((ResponseEntry) list.get(i)).opacityValue;
            ((ArrayList) this.tertiary).add(opacityValue.createAnimation());
        }
    }

    public TypedHolder(final ViewGroup primary, final TutorTextFactory tutorTextFactory, final int n, final CallbackHolder ep, final TutorActionHandler tkd) {
        this.kind = 16;
        final ResponseMapper3 pnd = new ResponseMapper3(23);
        Intrinsics.checkNotNullParameter(tutorTextFactory, "style");
        this.primary = primary;
        final FrameLayout tertiary = new FrameLayout(primary.getContext());
        tertiary.setBackgroundColor(tutorTextFactory.context.getColor(R.color.tutor_popover_scrim));
        // The scrim is clickable, so taps stop at it and reach its listener instead of the views
        // below.
        tertiary.setClickable(true);
        tertiary.setOnClickListener(new ClickDispatcher(this, 2));
        this.tertiary = tertiary;
        CallbackHolder callbackHolder2;
        // Without ep the menu gets no callback holder.
        if (ep != null) {
            callbackHolder2 = new CallbackHolder(ep.enabled, new DispatchLambda2(28, this, ep));
        }
        else {
            callbackHolder2 = null;
        }
        final View menu = TutorViewFactory.createMenu(tutorTextFactory, true, pnd, callbackHolder2, new SwitchLambda3(27, this, tkd));
        // The menu is clickable, so taps on it are consumed there and do not reach the scrim's
        // listener.
        menu.setClickable(true);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(tutorTextFactory.dpToPx(270), -2, 8388691);
        layoutParams.setMarginStart(tutorTextFactory.dpToPx(12));
        // n is the bottom margin in pixels; width and start margin are converted from dp.
        layoutParams.bottomMargin = n;
        tertiary.addView(menu, layoutParams);
    }

    @Override
    public TrackOutput track(final int n, final int n2) {
        final SparseArray sparseArray = (SparseArray) this.tertiary;
        final ExtractorOutput2 extractorOutput2 = (ExtractorOutput2) this.primary;
        // Only type 3 tracks are wrapped. Each id gets one wrapper, cached so repeated calls
        // return the same instance; other types pass straight through uncached.
        if (n2 != 3) {
            return extractorOutput2.track(n, n2);
        }
        final TrackWrapper trackWrapper = (TrackWrapper) sparseArray.get(n);
        if (trackWrapper != null) {
            return trackWrapper;
        }
        final TrackWrapper trackWrapper2 = new TrackWrapper(extractorOutput2.track(n, n2), (TrackMetadata) this.secondary);
        sparseArray.put(n, trackWrapper2);
        return trackWrapper2;
    }

    @Override
    public void lookupDefinition(final ShortDictSearchResult shortDictSearchResult) {
        String mean = null;
        // Only the first definition of the first meaning is used. Any missing or empty step, or an
        // empty definition, ends here without an update.
        if (shortDictSearchResult != null && shortDictSearchResult.success && shortDictSearchResult.means != null && !((ArrayList) shortDictSearchResult.means).isEmpty() && ((ArrayList) shortDictSearchResult.means).get(0) != null && ((ShortDictMean) ((ArrayList) shortDictSearchResult.means).get(0)).getDefinitions() != null && !((ShortDictMean) ((ArrayList) shortDictSearchResult.means).get(0)).getDefinitions().isEmpty()) {
            mean = ((ShortDictDefinitionItem) ((ShortDictMean) ((ArrayList) shortDictSearchResult.means).get(0)).getDefinitions().get(0)).getDefinition();
        }
        if (TextUtils.isEmpty(mean)) {
            return;
        }
        final CompositeDisposable disposableContainer = (CompositeDisposable) this.primary;
        final UpdateSearchHistoryMeanUseCase updateMeanUseCase = (UpdateSearchHistoryMeanUseCase) this.secondary;
        final String s = (String) this.tertiary;
        Intrinsics.checkNotNullParameter(s, "word");
        Intrinsics.checkNotNullParameter(mean, "mean");
        final CompletableTask task = updateMeanUseCase.useCase.updateMean(s, mean).observeOn(Schedulers.backgroundScheduler);
        final ErrorConsumer errorConsumer = new ErrorConsumer(22);
        final MultiPurposeListener completeListener = new MultiPurposeListener(1);
        final CompletableCallback callback = new CompletableCallback(completeListener, errorConsumer);
        task.subscribe(callback);
        // The subscription is added to the container so it is disposed along with it.
        disposableContainer.add(callback);
    }

    @Override
    public void release() {
        final MediaCodec mediaCodec = (MediaCodec) this.primary;
        // The cached buffer arrays are dropped first. stop runs only on API 30 to 32, and release
        // sits in finally so it still runs if stop throws.
        this.secondary = null;
        this.tertiary = null;
        try {
            final int sdkInt = Util2.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        }
        finally {
            mediaCodec.release();
        }
    }

    public TypedHolder(final ObjectValue secondary, final FieldMask tertiary, final List primary) {
        this.kind = 18;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    @Override
    public void setVideoScalingMode(final int videoScalingMode) {
        ((MediaCodec) this.primary).setVideoScalingMode(videoScalingMode);
    }

    @Override
    public void setSeekMap(final SeekMap qb) {
        ((ExtractorOutput2) this.primary).setSeekMap(qb);
    }

    public TypedHolder(final int n) {
        this.kind = n;
        // Kind 3 leaves every field null. Kind 19 creates a map and two sets. Any other kind
        // starts with an empty codec set and a null tertiary.
        switch (n) {
            default:
                this.secondary = LoudnessUpdateListener.DEFAULT;
                this.primary = new HashSet();
                break;
            case 3:
                break;
            case 19:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashSet();
                this.tertiary = new HashSet();
                break;
        }
    }

    @Override
    public int dequeueOutputBuffer(final MediaCodec.BufferInfo bufferInfo) {
        final MediaCodec mediaCodec = (MediaCodec) this.primary;
        int dequeueOutputBuffer;
        // A timeout of 0 makes each dequeue non-blocking. A -3 result
        // (MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) is never returned to the caller. Below API 21
        // the cached output array is refreshed before retrying, because getOutputBuffer2 indexes
        // into it there.
        do {
            dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            if (dequeueOutputBuffer == -3 && Util2.SDK_INT < 21) {
                this.tertiary = mediaCodec.getOutputBuffers();
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public void setPresentationTime(final int n, final long n2) {
        ((MediaCodec) this.primary).releaseOutputBuffer(n, n2);
    }

    @Override
    public void setSurfaceEnabled(final int n, final boolean b) {
        ((MediaCodec) this.primary).releaseOutputBuffer(n, b);
    }

    @Override
    public void setParameters(final Bundle bundle) {
        ((MediaCodec) this.primary).setParameters(bundle);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
