package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.perf.util.Timer;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.ByteStreamsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One class serves many unrelated roles. The constructor sets kind, and primary, secondary and
 * tertiary mean different things per kind, so each method works only on instances built by the
 * matching constructor. Otherwise its casts fail.
 */
public final class LoadingController implements LoadCallback, PlayerCallback, ResponseReader {

    public static LoadingController instance;

    public static final FrameInfo2 frameInfo = new FrameInfo2(0);

    public static final Object lock = new Object();
    public static long lastUpdateTime;
    /**
     * The third argument equals Long.MIN_VALUE + 1, not Long.MIN_VALUE. The three retry actions
     * differ only in their first argument.
     */
    public static final RetryAction defaultRetry =
            new RetryAction(0, 4, -9223372036854775807L, false);
    public static final RetryAction firstRetry =
            new RetryAction(2, 4, -9223372036854775807L, false);
    public static final RetryAction secondRetry =
            new RetryAction(3, 4, -9223372036854775807L, false);

    public static Pair pair;
    public static final CallbackDispatcher7 dispatcher = new CallbackDispatcher7(1);
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public LoadingController(int value) {
        this.kind = value;
    }

    public LoadingController(int value, Object obj, Object obj2, Object obj3) {
        this.kind = value;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    public LoadingController(HiltBaseFragment6 hiltBaseFragment6, List codes, List labels, int value) {
        this.kind = value;
        this.tertiary = hiltBaseFragment6;
        this.primary = codes;
        this.secondary = labels;
    }

    public LoadingController(boolean z10) {
        this.kind = 8;
    }

    public LoadingController(GradientStart gradientStart, GradientEnd gradientEnd, List colors) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.primary = gradientStart;
        this.secondary = gradientEnd;
        this.tertiary = colors;
    }

    /**
     * Only the application context is kept, so the instance does not hold on to a shorter-lived
     * context. The cache directory is used when file2 is null.
     */
    public LoadingController(Context context, File file, File file2) {
        this.kind = 23;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        this.primary = file;
        this.secondary = file2;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.tertiary = applicationContext;
    }

    public LoadingController(VocabPracticeViewModel vocabPracticeViewModel) {
        this.kind = 4;
        this.primary = vocabPracticeViewModel;
        this.secondary = new JobQueue(0);
    }

    /**
     * Each entry links to its parent through primary, forming the chain that toString walks.
     */
    public LoadingController(LoadingController parent, Class type) {
        this.kind = 13;
        this.primary = parent;
        this.secondary = type;
    }

    public LoadingController(Fragment baseFragment3, Function0 function0) {
        this.kind = 27;
        this.primary = baseFragment3;
        this.secondary = function0;
        this.tertiary = new NewsDetailHolder(baseFragment3);
    }

    /**
     * The folder path gets a trailing slash, so "images" becomes "images/", and an empty or null
     * path is left as is. Without a View callback there is no context and the asset map is empty,
     * so no images can load.
     */
    public LoadingController(Drawable.Callback callback, String str, HashMap assets) {
        this.kind = 2;
        this.secondary = str;
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            this.secondary = str.concat("/");
        }
        if (!(callback instanceof View)) {
            LottieLog.warnOnce("LottieDrawable must be inside of a view for images to work.");
            this.tertiary = new HashMap();
            this.primary = null;
            return;
        }
        this.primary = ((View) callback).getContext();
        this.tertiary = assets;
    }

    public LoadingController(FirebaseMessagingService firebaseMessagingService, PayloadHolder2 dataPayload, ExecutorService executorService) {
        this.kind = 18;
        this.primary = executorService;
        this.secondary = firebaseMessagingService;
        this.tertiary = dataPayload;
    }

    public LoadingController(ExtractorProvider extractorProvider) {
        this.kind = 11;
        this.primary = extractorProvider;
    }

    public LoadingController(CollectionHolder collectionHolder) {
        this.kind = 7;
        this.primary = CountedCollection.create();
        this.secondary = CountedCollection.create();
        this.tertiary = collectionHolder;
    }

    public LoadingController(Function0 provider) {
        this.kind = 22;
        this.primary = "ieltsWritingHint";
        this.secondary = provider;
        AppServices services = AppServices.getInstance();
        this.tertiary = services;
    }

    /**
     * The caller's processors are copied first, and the pass-through and processor-state stages
     * are appended last. The array always has length n + 2, so an empty input gives just those
     * two. Speed and pitch start at 1.
     */
    public LoadingController(AudioProcessor[] audioProcessors) {
        this.kind = 15;
        AudioProcessor passThroughProcessor = new PassThroughProcessor();
        ProcessorState processor = new ProcessorState();
        processor.speed = 1f;
        processor.pitch = 1f;
        AudioFormatInfo formatInfo = AudioFormatInfo.defaultFormat;
        processor.inputFormat = formatInfo;
        processor.outputFormat = formatInfo;
        processor.pendingFormat = formatInfo;
        processor.pendingOutputFormat = formatInfo;
        ByteBuffer byteBuffer = AudioProcessor.emptyBuffer;
        processor.inputBuffer = byteBuffer;
        processor.shortBuffer = byteBuffer.asShortBuffer();
        processor.outputBuffer = byteBuffer;
        processor.activeIndex = -1;
        this.primary = new AudioProcessor[audioProcessors.length + 2];
        System.arraycopy(audioProcessors, 0, (AudioProcessor[]) this.primary, 0, audioProcessors.length);
        this.secondary = passThroughProcessor;
        this.tertiary = processor;
        ((AudioProcessor[]) this.primary)[audioProcessors.length] = passThroughProcessor;
        ((AudioProcessor[]) this.primary)[audioProcessors.length + 1] = processor;
    }

    public LoadingController(AudioProcessor2[] audioProcessor2Array) {
        this.kind = 16;
        AudioProcessor2 passThroughProcessor2 = new PassThroughProcessor2();
        ProcessorState2 processor = new ProcessorState2();
        processor.speed = 1f;
        processor.pitch = 1f;
        AudioFormatInfo2 formatInfo2 = AudioFormatInfo2.defaultFormat;
        processor.inputFormat = formatInfo2;
        processor.outputFormat = formatInfo2;
        processor.pendingFormat = formatInfo2;
        processor.pendingOutputFormat = formatInfo2;
        ByteBuffer byteBuffer = AudioProcessor2.emptyBuffer;
        processor.inputBuffer = byteBuffer;
        processor.shortBuffer = byteBuffer.asShortBuffer();
        processor.outputBuffer = byteBuffer;
        processor.activeIndex = -1;
        this.primary = new AudioProcessor2[audioProcessor2Array.length + 2];
        System.arraycopy(audioProcessor2Array, 0, (AudioProcessor2[]) this.primary, 0, audioProcessor2Array.length);
        this.secondary = passThroughProcessor2;
        this.tertiary = processor;
        ((AudioProcessor2[]) this.primary)[audioProcessor2Array.length] = passThroughProcessor2;
        ((AudioProcessor2[]) this.primary)[audioProcessor2Array.length + 1] = processor;
    }

    public LoadingController(TaggedDispatcher taggedDispatcher) {
        this.kind = 6;
        this.kind = 6;
        this.primary = taggedDispatcher;
        this.secondary = Choreographer.getInstance();
        this.tertiary = new FrameCallbackHandler(this);
    }

    /**
     * The capacity 17 is the length of "ExoPlayer:Loader:". For example, "Media" gives
     * "ExoPlayer:Loader:Media", 22 characters, on a single worker thread.
     */
    public LoadingController(String loaderName) {
        this.kind = 3;
        int sdkInt = jce.a;
        this.primary = Executors.newSingleThreadExecutor(new NamedThreadFactory(0, new StringBuilder(loaderName.length() + 17).append("ExoPlayer:Loader:").append(loaderName).toString()));
    }

    public LoadingController(w57 type) {
        this.kind = 21;
        this.primary = type;
        this.secondary = new ArrayList();
        this.tertiary = new HashMap();
    }

    /**
     * Lines queued in pendingLines are read before anything from the reader.
     */
    public LoadingController(ArrayDeque pendingLines, BufferedReader reader) {
        this.kind = 26;
        this.secondary = pendingLines;
        this.primary = reader;
    }

    /**
     * The handler is bound to the calling thread's Looper, so this must be built on a thread that
     * has one.
     */
    public LoadingController(com.google.android.exoplayer2.audio.a audioSink) {
        this.kind = 17;
        this.tertiary = audioSink;
        this.primary = new Handler(Looper.myLooper());
        this.secondary = new DeferredCallback(this, 0);
    }

    /**
     * A winner value of 1 or 0 plays the win sound, -1 plays the lose sound, and any other value
     * plays nothing. The progress update runs 500 ms later, and only while both views exist.
     */
    public void updateProgress(int round, int score, int winner) {
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.tertiary;
        if (winner == 1) {
            gameSoundPlayer.play(gameSoundPlayer.winSoundId);
        } else if (winner == -1) {
            gameSoundPlayer.play(gameSoundPlayer.loseSoundId);
        } else if (winner == 0) {
            gameSoundPlayer.play(gameSoundPlayer.winSoundId);
        }
        PlayGameSoloFragment playGameSoloFragment = (PlayGameSoloFragment) this.secondary;
        View view = playGameSoloFragment.gameView;
        if (view != null && playGameSoloFragment.boardView != null) {
            view.postDelayed(new ProgressUpdater(playGameSoloFragment, score, winner, round), 500L);
            playGameSoloFragment.boardView.post(new ViewUpdater2(playGameSoloFragment, 5));
        }
    }

    /**
     * Throws until initializeInstance2 has run at least once.
     */
    public static synchronized LoadingController getInstance() {
        LoadingController loaderInstance;
        synchronized (LoadingController.class) {
            loaderInstance = instance;
            if (loaderInstance == null) {
                throw new IllegalStateException(LoadingController.class.getSimpleName() +
                        " is not initialized, call initializeInstance(..) method first.");
            }
        }
        return loaderInstance;
    }

    /**
     * Only the first call creates the instance. Later calls keep the original helper and ignore
     * the one passed in.
     */
    public static synchronized void initializeInstance2(DatabaseHelper databaseHelper) {
        synchronized (LoadingController.class) {
            if (instance == null) {
                LoadingController databaseManager = new LoadingController(0);
                databaseManager.primary = new AtomicInteger();
                databaseManager.secondary = databaseHelper;
                instance = databaseManager;
            }
        }
    }

    /**
     * Reference-counted open. Only the first open after the count reaches zero fetches the
     * writable database. If that throws, the exception is dropped, the count stays incremented,
     * and whatever tertiary held before is returned (null on first use).
     */
    public synchronized SQLiteDatabase openDatabase() {
        if (((AtomicInteger) this.primary).incrementAndGet() == 1) {
            try {
                this.tertiary = ((DatabaseHelper) this.secondary).getWritableDatabase();
            } catch (Exception e) {
            }
        }
        return (SQLiteDatabase) this.tertiary;
    }

    /**
     * Both lists are indexed by the same position, so they must be kept in the same order, with
     * codes in primary and labels in secondary. Kind 20 refreshes the exercise screen; every other
     * kind refreshes the import preview.
     */
    @Override
    public void onItemSelected(int microphoneId) {
        switch (this.kind) {
            case 20:
                AppSettings.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(microphoneId));
                ExerciseWebScreen exerciseFragment = (ExerciseWebScreen) this.tertiary;
                exerciseFragment.languageView.setText((CharSequence) ((List) this.secondary).get(microphoneId));
                exerciseFragment.showTranslation(exerciseFragment.translationResult);
                return;
            default:
                AppSettings.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(microphoneId));
                ImportPreviewFragment importPreviewFragment = (ImportPreviewFragment) this.tertiary;
                importPreviewFragment.textView.setText((CharSequence) ((List) this.secondary).get(microphoneId));
                ImportPreviewFragment.updateSelection(importPreviewFragment, importPreviewFragment.selectedIndex);
                return;
        }
    }

    /**
     * The first value recorded for a field fixes its type. A later value passed with a different
     * Class fails the requireTrue check, because types are compared by identity.
     */
    public void addFieldValue(Field field, Class type, Serializable value) {
        CountedCollection fieldValues = (CountedCollection) this.secondary;
        FieldValues fields = (FieldValues) fieldValues.get(field);
        if (fields == null) {
            fields = new FieldValues(type);
            fieldValues.put(field, fields);
        }
        ActivityPermissions.requireTrue(type == fields.type);
        fields.entries.add(value);
    }

    @Override
    public void onLoaded(String str, NoArgSupplier onBlocked, DeferredAction2 onAllowed) {
        Intrinsics.checkNotNullParameter(str, "itemId");
        AppServices appServices = (AppServices) this.tertiary;
        String str2 = (String) this.primary;
        Function0 premiumProvider = (Function0) this.secondary;
        // The feature's free limit, 3 without a config (as AppServices.onFeatureClick counts).
        int limit = appServices.getFeatureConfig(str2) != null ? appServices.getFeatureConfig(str2).getFreeLimit() : 3;
        appServices.handleClick(str2, str, limit, (Boolean) premiumProvider.invoke(), onBlocked::invoke, onAllowed::invoke);
    }

    public void observeViewModel() {
        Fragment fragment = (Fragment) this.primary;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        DrawSessionViewModel viewModel = (DrawSessionViewModel) ((Function0) this.secondary).invoke();
        viewModel.loadingState.observe(viewLifecycleOwner, new ObserverAdapter(12, new IeltsMiniActionHandler(this, 0)));
        viewModel.eventChannel.observe(viewLifecycleOwner, new ObserverAdapter(12, new IeltsMiniActionHandler(this, 1)));
        viewModel.errorChannel.observe(viewLifecycleOwner, new ObserverAdapter(12, new IeltsMiniActionHandler(this, 2)));
        fragment.getChildFragmentManager().m0("ielts_mini_intro", viewLifecycleOwner, new LambdaAdapter(this, 18));
    }

    /**
     * Collects every missing property before throwing, so one message names them all, e.g. " arch
     * buildId" when only libraryName was set. Only the setters reject null; fields never set stay
     * null until this check.
     */
    public BuildIdMapping build() {
        String str = (String) this.primary;
        StringBuilder builder = new StringBuilder();
        if (str == null) {
            builder.append(" arch");
        }
        if (((String) this.secondary) == null) {
            builder.append(" libraryName");
        }
        if (((String) this.tertiary) == null) {
            builder.append(" buildId");
        }
        if (!builder.toString().isEmpty()) {
            throw new IllegalStateException(EnumValues.appendMessage(builder, "Missing required properties:"));
        }
        return new BuildIdMapping(str, (String) this.secondary, (String) this.tertiary);
    }

    public void setArch(String str) {
        if (str == null) {
            throw new NullPointerException("Null arch");
        }
        this.primary = str;
    }

    public Long getTimestamp() {
        return (Long) this.tertiary;
    }

    public void withDatabase(DatabaseAction databaseAction) {
        databaseAction.run(openDatabase());
        closeDatabase();
    }

    /**
     * Closes the database only when the last holder releases it. Each openDatabase call needs
     * exactly one matching call here.
     */
    public synchronized void closeDatabase() {
        if (((AtomicInteger) this.primary).decrementAndGet() == 0) {
            ((SQLiteDatabase) this.tertiary).close();
        }
    }

    public void runTask(BackgroundWork backgroundWork) {
        BackgroundTask3 backgroundTask = new BackgroundTask3(1, this, backgroundWork);
        backgroundTask.execute(new Long[0]);
    }

    public void setLibraryName(String str) {
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.secondary = str;
    }

    public void setBuildId(String str) {
        if (str == null) {
            throw new NullPointerException("Null buildId");
        }
        this.tertiary = str;
    }

    /**
     * Without a login this only shows the login prompt, and no draw is requested.
     */
    public void logSkillEvent(SkillType skill, String prompt, String examId) {
        Intrinsics.checkNotNullParameter(skill, "skill");
        if (!UserSession.isLoggedIn()) {
            showLoginRequired();
            return;
        }
        DrawSessionViewModel viewModel = (DrawSessionViewModel) ((Function0) this.secondary).invoke();
        viewModel.requestDraw(skill, prompt, examId);
    }

    /**
     * Does nothing once the fragment is detached. The login screen is asked to finish after a
     * successful login.
     */
    public void showLoginRequired() {
        Context context2 = ((Fragment) this.primary).getActivity();
        if (context2 == null) {
            return;
        }
        Toast2.makeText(context2, context2.getString(R.string.ielts_hub_login_required), 0).show();
        Intent intent = new Intent(context2, LoginActivityNew.class)
                .putExtra("extra_finish_on_login", true);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        context2.startActivity(intent);
    }

    /**
     * The persisted counter rises only from the third solo game on, and only for non-premium
     * users. The sound plays even when the game view is gone.
     */
    public void startSoloGame() {
        PlayGameSoloFragment gameView = (PlayGameSoloFragment) this.secondary;
        if (gameView.gameView != null) {
            ++gameView.soloGamesPlayed;

            if (gameView.soloGamesPlayed >= 3 && !gameView.premiumUser) {
                PrefsEditor prefsEditor = AppSettings.getInstance();
                int randomGamesPlayed = ((SharedPreferences) prefsEditor.prefs).getInt("num_game_solo_random", 0) + 1;
                ((SharedPreferences.Editor) prefsEditor.editor).putInt("num_game_solo_random", randomGamesPlayed).apply();
            }

            Bundle position = new Bundle();
            String game_code = AppSettings.getInstance().getGameCode();
            position.putString("game_code", game_code);
            gameView.gameView.post(new ViewUpdater2(gameView, 3));
        }
        GameSoundPlayer player = (GameSoundPlayer) this.tertiary;
        player.play(player.wordSentSoundId);
    }

    /**
     * The invite counter and the tracked action apply only to premium users. The invite itself is
     * posted only while the invite view exists.
     */
    public void sendInvite(String friendId, String friendName, BaseRuleGame game, int gameMode) {
        PlayGameSoloFragment invitePresenter = (PlayGameSoloFragment) this.secondary;
        if (invitePresenter.inviteView != null) {
            if (invitePresenter.premiumUser) {
                PrefsEditor settings = AppSettings.getInstance();
                int remaining = ((SharedPreferences) settings.prefs).getInt("num_game_invite", 0) + 1;
                ((SharedPreferences.Editor) settings.editor).putInt("num_game_invite", remaining).apply();
                new FavoritesPresenter().trackAction("invite_friend");
            }

            invitePresenter.inviteView.post(new InviteTask(gameMode, 3, invitePresenter, friendId, friendName, game));
        }
    }

    @Override
    public void onDone() {
        ((AppServices) this.tertiary).grantRewardForAd((String) this.primary);
    }

    /**
     * Ignored when the fragment is not added. Speaking items first go through the audio recording
     * request, while other skills start the session directly.
     */
    public void handleSkillChange(Retry item) {
        if (((Fragment) this.primary).isAdded()) {
            if (item.unit.getSkill() == SkillType.SPEAKING) {
                ((NewsDetailHolder) this.tertiary).requestRecordAudio(new SuggestionClickAction(27, this, item));
            } else {
                DrawSessionViewModel vm = (DrawSessionViewModel) ((Function0) this.secondary).invoke();
                vm.startSession(item);
            }
        }
    }

    /**
     * Must be called on a thread with a Looper, and only while no task is held in secondary,
     * because both checks throw otherwise. A stored fatal error is cleared before the new task is
     * queued on the single loader thread. Returns the start time in elapsedRealtime milliseconds.
     */
    public long startLoading(LoadRequest loadRequest, LoadEventListener2 loadEventListener, int defaultMinRetryCount) {
        Looper looper = Looper.myLooper();
        ListUtils2.checkNotNullState(looper);
        this.tertiary = null;
        long startTimeMs = SystemClock.elapsedRealtime();
        LoadTask loadTask =
                new LoadTask(this, looper, loadRequest, loadEventListener, defaultMinRetryCount, startTimeMs, 0);
        ListUtils2.checkState((LoadTask) this.secondary == null);
        this.secondary = loadTask;
        loadTask.error = null;
        ((ExecutorService) this.primary).execute(loadTask);
        return startTimeMs;
    }

    /**
     * loading5 acts as a guard, so a second call while a fetch is in flight returns at once. It is
     * set before subscribing. The subscription is added to the view model's disposables so it is
     * cleared along with them.
     */
    public void refreshSession(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        if (!UserSession.isLoggedIn()) {
            showLoginRequired();
            return;
        }
        DrawSessionViewModel viewModel = (DrawSessionViewModel) ((Function0) this.secondary).invoke();
        if (Intrinsics.areEqual(viewModel.loading5.getValue(), Boolean.TRUE)) {
            return;
        }
        viewModel.loading5.setValue(Boolean.TRUE);
        ApiCall rxApiCall = new MappedSingle((ApiCall) viewModel.getSession.fetchSession(sessionId),
                new LambdaAdapter(new IeltsMiniHandler(viewModel, 0), 0), 0).subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.getScheduler());
        ConsumerPair consumerPair = new ConsumerPair(new LambdaAdapter(new IeltsMiniHandler(viewModel, 3), 6),
                new LambdaAdapter(new IeltsMiniHandler(viewModel, 4), 7));
        rxApiCall.subscribe(consumerPair);
        viewModel.disposables.add(consumerPair);
    }

    /**
     * A key with one value stores the Integer itself, and a second value turns it into a list. For
     * example, putValue("a", 1) stores 1; then putValue("a", 2) stores [1, 2]; then putValue("a",
     * 3) appends to give [1, 2, 3].
     */
    public void putValue(String str, Integer var2) {
        HashMap hashMap = (HashMap) this.tertiary;
        Object collection = hashMap.get(str);
        if (collection == null) {
            hashMap.put(str, var2);
            return;
        }
        if (collection instanceof List) {
            ((List) collection).add(var2);
            return;
        }
        List arrayList = new LinkedList();
        arrayList.add(collection);
        arrayList.add(var2);
        hashMap.put(str, arrayList);
    }

    @Override
    public Object read(HttpURLConnection httpURLConnection) throws IOException {
        try {
            File fileUri = (File) this.primary;
            File file = (File) this.secondary;
            if (file == null) {
                // A null secondary means the app cache directory is used for the temp file.
                file = ((Context) this.tertiary).getCacheDir();
            }
            if (file == null) {
                throw new IllegalStateException("Can't create temp file, temp dir is null");
            }
            file.mkdirs();
            if (!file.exists()) {
                throw new IllegalStateException(("Can't create temp dir " + file.getPath()).toString());
            }
            // nanoTime in the name keeps temp files of overlapping downloads apart in the same
            // directory.
            String childPathname = "temp" + System.nanoTime();
            Intrinsics.checkNotNullParameter(childPathname, "childPathname");
            File file2 = new File(file, childPathname);
            // getContentLength returns -1 when the header is missing or the length does not fit in
            // an int. The copied byte count is never negative, so such responses always fail the
            // size check below.
            int contentLength = httpURLConnection.getContentLength();
            InputStream inputStream;
            try {
                inputStream = httpURLConnection.getInputStream();
                Intrinsics.checkNotNullExpressionValue(inputStream, "urlConnection.getInputStream()");
            } catch (Throwable th) {
                Analytics4.deleteRecursively(file2);
                throw th;
            }
            long position;
            try {
                FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                try {
                    position = ByteStreamsKt.copyTo(inputStream, fileOutputStream2, 8192);
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(fileOutputStream2, th);
                    throw th;
                }
                fileOutputStream2.close();
            } catch (Throwable th) {
                // close the input stream, keeping the original failure, then drop the partial file
                try {
                    CloseableUtils.closeFinally(inputStream, th);
                } finally {
                    Analytics4.deleteRecursively(file2);
                }
                throw th;
            }
            try {
                inputStream.close();
                // For example, a server stating 1000 bytes that delivers 998 fails here, and the
                // temp file is removed by the catch below.
                if (position != contentLength) {
                    throw new IllegalStateException("The downloaded file size does not match the stated size");
                }
                File parentFile = fileUri.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                File parentFile2 = fileUri.getParentFile();
                if (parentFile2 != null && parentFile2.exists()) {
                    boolean fileWriteOk = false;
                    // A failed rename still counts as success when the target already exists and
                    // is non-empty.
                    if (!file2.renameTo(fileUri)) {
                        if (Analytics4.fileExists(fileUri) && fileUri.length() > 0) {
                            fileWriteOk = true;
                        }
                        if (!fileWriteOk) {
                            throw new IllegalStateException("Can't rename temp file");
                        }
                    }
                    return fileUri;
                }
                File parentFile3 = fileUri.getParentFile();
                throw new IllegalStateException(("Can't create target file dir " + (parentFile3 != null ? parentFile3.getPath() : null)).toString());
            } catch (Throwable th) {
                Analytics4.deleteRecursively(file2);
                throw th;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Called when the extractor input was positioned; hands it to the matching extractor.
    public void postResult(Result2 result2) {
        PlayGameSoloFragment gtm = (PlayGameSoloFragment) this.secondary;
        if (gtm.gameView != null) {
            gtm.gameView.post(new Job(gtm, result2, false, 6));
        }
    }

    public Set getKeys() {
        return (Set) this.primary;
    }

    /**
     * Entries from primary are put into tertiary as map entries, so tertiary must be a Map
     * whenever primary is non-empty. Entries from secondary are written into fields of the same
     * object. Each value list becomes an array of the type recorded for it.
     */
    public void mergeFields() {
        Object target = this.tertiary;
        CountedCollection fieldMap = (CountedCollection) this.primary;
        fieldMap.getClass();
        for (Map.Entry entry : (Iterable<Map.Entry>) new ObjectSetView(fieldMap, 0)) {
            Object key = entry.getKey();
            FieldValues fieldValues = (FieldValues) entry.getValue();
            ((Map) target).put(key, Preconditions4.toTypedArray(fieldValues.entries, fieldValues.type));
        }
        CountedCollection keyMap = (CountedCollection) this.secondary;
        keyMap.getClass();
        for (Map.Entry entry : (Iterable<Map.Entry>) new ObjectSetView(keyMap, 0)) {
            Field field = (Field) entry.getKey();
            FieldValues fieldValues = (FieldValues) entry.getValue();
            RowLookup.setField(target, field, Preconditions4.toTypedArray(fieldValues.entries, fieldValues.type));
        }
    }

    /**
     * Returns true when the message was handled here, either because it is flagged as no-UI or
     * because a notification was posted. Returns false only when the process is in the foreground
     * and the device is not locked.
     */
    public boolean showNotification() {
        if (((PayloadHolder2) this.tertiary).getBooleanValue("gcm.n.noui")) {
            return true;
        }
        Context context = (FirebaseMessagingService) this.secondary;
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        // On a locked device the foreground check is skipped, so the notification is always shown.
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                // Essentially, this is Thread.sleep() without the annoying try-catch block.
                SystemClock.sleep(10L);
            }

            int pid = android.os.Process.myPid();

            ActivityManager am = (ActivityManager) context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        // the app is in the foreground, so nothing is shown
                        if (process.importance == 100) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }

        // The image download starts before the notification is built, so the download overlaps the
        // building work. It is awaited at the end for at most 5 seconds.
        String string = ((PayloadHolder2) this.tertiary).getBundleString("gcm.n.image");
        ImageDownloader imageDownloader = null;

        if (!TextUtils.isEmpty(string)) {
            try {
                imageDownloader = new ImageDownloader(new URL(string));
            } catch (MalformedURLException unused) {
                String str = "Not downloading image, bad URL: ";
                String valueOf = String.valueOf(string);
                Log.w("FirebaseMessaging", valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
            }
        }

        if (imageDownloader != null) {
            ExecutorService executorService = (ExecutorService) this.primary;
            TaskCompletionSource<Bitmap> callback = new TaskCompletionSource<Bitmap>();
            imageDownloader.future = executorService.submit(new TestLaunchAction(10, imageDownloader, callback));

            imageDownloader.task = callback.getTask();
        }

        Context context2 = (FirebaseMessagingService) this.secondary;
        PayloadHolder2 data = (PayloadHolder2) this.tertiary;
        AtomicInteger notificationInt = IdGenerator2.counter;

        String packageName = context2.getPackageName();
        PackageManager packageManager = context2.getPackageManager();

        BaseBundle metaData;
        try {
            // Flag 128 asks for the manifest meta-data. A missing bundle or app info falls back to
            // an empty bundle, so the lookups below return their defaults.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            metaData = applicationInfo != null ? applicationInfo.metaData : null;
            if (metaData == null) {
                metaData = Bundle.EMPTY;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
            metaData = Bundle.EMPTY;
        }

        String string4 = data.getBundleString("gcm.n.android_channel_id");
        channel:
        {
            try {
                // Apps targeting an SDK below 26 get no channel id at all.
                if (context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 0).targetSdkVersion < 26) {
                    string4 = null;
                    break channel;
                }
            } catch (PackageManager.NameNotFoundException unused2) {
                string4 = null;
                break channel;
            }
            NotificationManager notificationManager = context2.getSystemService(NotificationManager.class);

            // Channel choice falls back in order: the channel named in the payload, the manifest
            // default, then a fallback channel created here with default importance (3) if it does
            // not exist yet. A channel is used only if the app has already created it.
            if (!TextUtils.isEmpty(string4)) {
                if (notificationManager.getNotificationChannel(string4) != null) {
                    break channel;
                }
                StringBuilder sb = new StringBuilder(122 + String.valueOf(string4).length());
                sb.append("Notification Channel requested (");
                sb.append(string4);
                sb.append(") has not been created by the app. Manifest configuration, or default, value will be used.");
                Log.w("FirebaseMessaging", sb.toString());
            }
            string4 = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
            if (!TextUtils.isEmpty(string4)) {
                if (notificationManager.getNotificationChannel(string4) != null) {
                    break channel;
                }
                Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
            } else {
                Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
            }

            string4 = "fcm_fallback_notification_channel";
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                int stringResourceId = context2.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context2.getPackageName());
                // A missing label resource still creates the channel, named "Misc".
                if (stringResourceId == 0) {
                    Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                    notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", "Misc", 3));
                } else {
                    notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", context2.getString(stringResourceId), 3));
                }
            }
        }

        Resources resources = context2.getResources();
        NotificationBuilder notificationBuilder = new NotificationBuilder(context2, string4);

        String localizedString = data.getLocalizedString(resources, packageName, "gcm.n.title");
        if (!TextUtils.isEmpty(localizedString)) {
            notificationBuilder.setContentTitle(localizedString);
        }

        String localizedString2 = data.getLocalizedString(resources, packageName, "gcm.n.body");
        if (!TextUtils.isEmpty(localizedString2)) {
            notificationBuilder.setContentText(localizedString2);
            TextStyle textStyle = new TextStyle(false);
            textStyle.bigText = NotificationBuilder.fromHtml(localizedString2);
            notificationBuilder.setStyle(textStyle);
        }

        String bundleString = data.getBundleString("gcm.n.icon");
        int identifier;
        // Icon lookup falls back in order: drawable, mipmap, the manifest default, the app icon,
        // then the platform default icon. The result is never 0.
        icon:
        {
            if (!TextUtils.isEmpty(bundleString)) {
                identifier = resources.getIdentifier(bundleString, "drawable", packageName);
                if (identifier != 0) {
                    break icon;
                }
                identifier = resources.getIdentifier(bundleString, "mipmap", packageName);
                if (identifier != 0) {
                    break icon;
                }
                StringBuilder sb2 = new StringBuilder(72 + String.valueOf(bundleString).length());
                sb2.append("Icon resource ");
                sb2.append(bundleString);
                sb2.append(" not found. Notification will use default icon.");
                Log.w("FirebaseMessaging", sb2.toString());
            }
            identifier = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (identifier == 0) {
                try {
                    identifier = packageManager.getApplicationInfo(packageName, 0).icon;
                } catch (PackageManager.NameNotFoundException e2) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e2);
                }
            }
            if (identifier == 0) {
                identifier = android.R.drawable.sym_def_app_icon;
            }
        }
        notificationBuilder.notification.icon = identifier;

        // sound2 takes precedence over sound. "default", or a name with no matching raw resource,
        // gives the default notification sound (ringtone type 2). Any other name is played from
        // res/raw by URI.
        String bundleString2 = data.getBundleString("gcm.n.sound2");
        if (TextUtils.isEmpty(bundleString2)) {
            bundleString2 = data.getBundleString("gcm.n.sound");
        }
        Uri uri = null;
        if (!TextUtils.isEmpty(bundleString2)) {
            if ("default".equals(bundleString2) || resources.getIdentifier(bundleString2, "raw", packageName) == 0) {
                uri = RingtoneManager.getDefaultUri(2);
            } else {
                int length = String.valueOf(packageName).length();
                StringBuilder sb3 = new StringBuilder(length + 24 + String.valueOf(bundleString2).length());
                sb3.append("android.resource://");
                sb3.append(packageName);
                sb3.append("/raw/");
                sb3.append(bundleString2);
                uri = Uri.parse(sb3.toString());
            }
        }
        if (uri != null) {
            notificationBuilder.setSound(uri);
        }

        // click_action opens that action inside this package as a new task. Otherwise a link opens
        // as ACTION_VIEW, with link_android preferred. Otherwise the launch intent is used. If
        // there is none, the notification has no content intent.
        Intent intent;
        String bundleString4 = data.getBundleString("gcm.n.click_action");
        if (!TextUtils.isEmpty(bundleString4)) {
            Intent intent2 = new Intent(bundleString4);
            intent2.setPackage(packageName);
            intent2.setFlags(268435456);
            intent = intent2;
        } else {
            String bundleString5 = data.getBundleString("gcm.n.link_android");
            if (TextUtils.isEmpty(bundleString5)) {
                bundleString5 = data.getBundleString("gcm.n.link");
            }
            if (!TextUtils.isEmpty(bundleString5)) {
                Uri parse = Uri.parse(bundleString5);
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setPackage(packageName);
                intent3.setData(parse);
                intent = intent3;
            } else {
                Intent intent4 = packageManager.getLaunchIntentForPackage(packageName);
                if (intent4 == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
                intent = intent4;
            }
        }
        PendingIntent activity = null;
        if (intent != null) {
            intent.addFlags(67108864);
            Bundle bundle = new Bundle(data.target);
            // Keys are removed from the copy while iterating the original bundle's key set, so the
            // loop never changes the set it walks. Notification and analytics keys are therefore
            // kept out of the opened activity's extras.
            Iterator<String> it = data.target.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                // notification keys are not passed on to the opened activity
                if (next.startsWith("google.c.") || next.startsWith("gcm.n.") || next.startsWith("gcm.notification.")) {
                    bundle.remove(next);
                }
            }

            intent.putExtras(bundle);
            if (data.getBooleanValue("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", data.copyWithoutGoogleKeys());
            }
            // Each PendingIntent takes a fresh request code from the shared counter, so one
            // notification's intent never replaces another's. Flags 1140850688 combine one-shot
            // and immutable.
            activity = PendingIntent.getActivity(context2, notificationInt.incrementAndGet(), intent, 1140850688);
        }
        notificationBuilder.contentIntent = activity;

        // With analytics enabled, dismissal is reported by a broadcast to this package that
        // carries the payload without its Google keys.
        if (data.getBooleanValue("google.c.a.e")) {
            Intent intent5 = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS");
            intent5.putExtras(data.copyWithoutGoogleKeys());
            Intent intent6 = new Intent("com.google.android.c2dm.intent.RECEIVE");
            intent6.setPackage(context2.getPackageName());
            intent6.putExtra("wrapped_intent", intent5);
            PendingIntent service = PendingIntent.getBroadcast(context2, notificationInt.incrementAndGet(), intent6, 1140850688);
            if (service != null) {
                notificationBuilder.notification.deleteIntent = service;
            }
        }

        String bundleString6 = data.getBundleString("gcm.n.color");
        Integer num2;
        color:
        {
            // An unparsable payload colour falls through to the manifest colour. A missing colour
            // resource leaves the colour unset.
            if (!TextUtils.isEmpty(bundleString6)) {
                try {
                    num2 = Color.parseColor(bundleString6);
                    break color;
                } catch (IllegalArgumentException unused3) {
                    StringBuilder sb4 = new StringBuilder(51 + String.valueOf(bundleString6).length());
                    sb4.append("Color is invalid: ");
                    sb4.append(bundleString6);
                    sb4.append(". Notification will use default color.");
                    Log.w("FirebaseMessaging", sb4.toString());
                }
            }
            int identifier3 = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (identifier3 != 0) {
                try {
                    num2 = Integer.valueOf(context2.getColor(identifier3));
                } catch (Resources.NotFoundException unused4) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    num2 = null;
                }
            } else {
                num2 = null;
            }
        }
        if (num2 != null) {
            notificationBuilder.color = num2;
        }
        notificationBuilder.setAutoCancel(!data.getBooleanValue("gcm.n.sticky"));
        notificationBuilder.localOnly = data.getBooleanValue("gcm.n.local_only");

        String bundleString7 = data.getBundleString("gcm.n.ticker");
        if (bundleString7 != null) {
            notificationBuilder.setTicker(bundleString7);
        }

        Integer num = null;
        Integer integerValue = data.getIntegerValue("gcm.n.notification_priority");
        // Out-of-range values are logged and ignored rather than clamped: priority must be -2 to
        // 2, visibility -1 to 1, and count 0 or more.
        if (integerValue == null || (integerValue.intValue() >= -2 && integerValue.intValue() <= 2)) {
            num = integerValue;
        } else {
            StringBuilder sb6 = new StringBuilder(72);
            sb6.append("notificationPriority is invalid ");
            sb6.append(integerValue);
            sb6.append(". Skipping setting notificationPriority.");
            Log.w("FirebaseMessaging", sb6.toString());
        }
        if (num != null) {
            notificationBuilder.priority = num;
        }

        Integer visibility = null;
        Integer integerValue2 = data.getIntegerValue("gcm.n.visibility");
        if (integerValue2 == null || (integerValue2.intValue() >= -1 && integerValue2.intValue() <= 1)) {
            visibility = integerValue2;
        } else {
            StringBuilder sb7 = new StringBuilder(59);
            sb7.append("visibility is invalid: ");
            sb7.append(integerValue2);
            sb7.append(". Skipping setting visibility.");
            Log.w("NotificationParams", sb7.toString());
        }
        if (visibility != null) {
            notificationBuilder.visibility = visibility;
        }

        Integer count = null;
        Integer integerValue3 = data.getIntegerValue("gcm.n.notification_count");
        if (integerValue3 == null || integerValue3.intValue() >= 0) {
            count = integerValue3;
        } else {
            StringBuilder sb8 = new StringBuilder(63);
            sb8.append("notificationCount is invalid: ");
            sb8.append(integerValue3);
            sb8.append(". Skipping setting notificationCount.");
            Log.w("FirebaseMessaging", sb8.toString());
        }
        if (count != null) {
            notificationBuilder.number = count;
        }

        Long eventTime = data.getEventTime();
        if (eventTime != null) {
            notificationBuilder.showWhen = true;
            notificationBuilder.notification.when = eventTime;
        }

        long[] vibrate = data.getVibratePattern();
        if (vibrate != null) {
            notificationBuilder.notification.vibrate = vibrate;
        }

        int[] lightSettings = data.getLightSettings();
        if (lightSettings != null) {
            int i = lightSettings[0];
            int i2 = lightSettings[1];
            int i3 = lightSettings[2];
            Notification notification = notificationBuilder.notification;
            notification.ledARGB = i;
            notification.ledOnMS = i2;
            notification.ledOffMS = i3;
            // The show-lights bit is set only when both the on and off durations are non-zero.
            int i4 = (i2 == 0 || i3 == 0) ? 0 : 1;
            // & binds tighter than |, so bit 0 is cleared first and then set from i4, and all
            // other flags are kept.
            notification.flags = i4 | ~1 & notification.flags;
        }

        // Bits 1, 2 and 4 select the default sound, vibration and lights, each from its own
        // payload flag.
        int defaults = 0;
        if (data.getBooleanValue("gcm.n.default_sound")) {
            defaults = 0 | 1;
        }
        if (data.getBooleanValue("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (data.getBooleanValue("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        notificationBuilder.setDefaults(defaults);
        String bundleString8 = data.getBundleString("gcm.n.tag");
        // With no tag, uptime makes the tag unique, so each such notification adds a new entry.
        // Because the id is always 0, two messages with the same tag replace each other.
        if (TextUtils.isEmpty(bundleString8)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            StringBuilder sb10 = new StringBuilder(37);
            sb10.append("FCM-Notification:");
            sb10.append(uptimeMillis);
            bundleString8 = sb10.toString();
        }
        if (imageDownloader != null) {
            try {
                // Waits at most 5 seconds for the image. A failure or timeout only drops the
                // image, and the notification is still shown.
                Bitmap bitmap = (Bitmap) Tasks.await(Preconditions.checkNotNull(imageDownloader.task), 5, TimeUnit.SECONDS);
                notificationBuilder.setLargeIcon(bitmap);
                BigPictureStyleCompat2 bigPictureStyle = new BigPictureStyleCompat2();
                IconCompat compat;
                if (bitmap == null) {
                    compat = null;
                } else {
                    compat = new IconCompat(1);
                    compat.b = bitmap;
                }
                bigPictureStyle.largeIcon = compat;
                bigPictureStyle.bigLargeIcon = null;
                bigPictureStyle.showLargeIconOnly = true;
                notificationBuilder.setStyle(bigPictureStyle);
            } catch (ExecutionException e5) {
                String valueOf2 = String.valueOf(e5.getCause());
                StringBuilder sb11 = new StringBuilder(45 + valueOf2.length());
                sb11.append("Failed to download image: ");
                sb11.append(valueOf2);
                Log.w("FirebaseMessaging", sb11.toString());
            } catch (InterruptedException unused5) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                imageDownloader.close();
                // Restores the interrupt flag that the wait cleared, so callers can still see the
                // interruption.
                Thread.currentThread().interrupt();
            } catch (TimeoutException unused6) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                imageDownloader.close();
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService("notification")).notify(bundleString8, 0, notificationBuilder.build());
        return true;
    }

    public Set getValues() {
        return (Set) this.secondary;
    }

    /**
     * Requires a task in secondary. cancel(false) asks it to stop without interrupting the loader
     * thread.
     */
    public void cancelLoad() {
        LoadTask loadTask = (LoadTask) this.secondary;
        ListUtils2.checkNotNullState(loadTask);
        loadTask.cancel(false);
    }

    public Object handleResponse(HttpResponse httpResponse) throws IOException {
        NetworkRequestMetricBuilder networkRequestMetric = (NetworkRequestMetricBuilder) this.tertiary;
        networkRequestMetric.setTimeToResponseCompletedMicros(((Timer) this.secondary).a());
        networkRequestMetric.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.getContentLength(httpResponse);
        if (contentLength != null) {
            networkRequestMetric.setResponsePayloadBytes(contentLength);
        }
        String contentType = ResponseHeaders.getContentType(httpResponse);
        if (contentType != null) {
            networkRequestMetric.setResponseContentType(contentType);
        }
        networkRequestMetric.build();
        return ((ResponseHandler) this.primary).handleResponse(httpResponse);
    }

    public boolean isLoading() {
        return (LoadTask) this.secondary != null;
    }

    /**
     * Throws the given Throwable as is, including checked exceptions that the caller does not
     * declare, because the cast to T is erased at runtime. The RuntimeException return type exists
     * only so callers can write "throw rethrow(e)" and satisfy the compiler's flow analysis; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Only a fatal error stored by the loader counts here; errors kept inside the current task do
     * not.
     */
    public boolean hasError() {
        return (IOException) this.tertiary != null;
    }

    /**
     * A fatal error stored in tertiary is thrown first. Otherwise the current task's last error is
     * thrown only once errorCount exceeds its minimum retry count. With a minimum of 3, errors 1
     * to 3 stay silent and the 4th is thrown.
     */
    public void maybeThrowError() {
        try {
            IOException iOException = (IOException) this.tertiary;
            if (iOException != null) {
                throw iOException;
            }
            LoadTask loadTask = (LoadTask) this.secondary;
            if (loadTask != null) {
                int minRetryCount = loadTask.defaultMinRetryCount;
                IOException iOException2 = loadTask.error;
                if (iOException2 != null && loadTask.errorCount > minRetryCount) {
                    throw iOException2;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Lines queued in secondary are returned before any read from the reader, and they are taken
     * as they are. Lines from the reader are trimmed and blank ones skipped. A line already
     * buffered in tertiary is kept, so repeated calls do not consume input. At end of input it
     * returns false and leaves tertiary null.
     */
    public boolean readNextLine() throws IOException {
        String str;
        ArrayDeque arrayDeque = (ArrayDeque) this.secondary;
        if (((String) this.tertiary) == null) {
            if (!arrayDeque.isEmpty()) {
                str = (String) arrayDeque.poll();
                str.getClass();
                this.tertiary = str;
                return true;
            }
            do {
                BufferedReader bufferedReader = (BufferedReader) this.primary;

                this.tertiary = bufferedReader.readLine();

                if (((String) this.tertiary) == null) {
                    return false;
                }
                this.tertiary = ((String) this.tertiary).trim();

            } while (((String) this.tertiary).isEmpty());
        }
        return true;
    }

    /**
     * For kind 13 this lists the class chain from this entry outward through the parents in
     * primary. Only this entry's self-ref list in tertiary is counted. Example: "[ClassStack
     * (self-refs: 0) B A]" when B's parent is A.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 13: {
                StringBuilder builder = new StringBuilder("[ClassStack (self-refs: ");
                ArrayList selfRefs = (ArrayList) this.tertiary;
                builder.append(selfRefs == null ? "0" : String.valueOf(selfRefs.size()));
                builder.append(')');
                for (LoadingController stack = this; stack != null; stack = (LoadingController) stack.primary) {
                    builder.append(' ');
                    builder.append(((Class) stack.secondary).getName());
                }
                return builder.append(']').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the read position of the current extractor input, or -1 before any input was set.
     */
    public long getDuration() {
        DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) this.tertiary;
        if (defaultExtractorInput != null) {
            return defaultExtractorInput.position;
        }
        return -1L;
    }

    /**
     * Cancels the running task with interruption. The release listener is queued before shutdown,
     * because the executor rejects new work after shutdown. It runs on the loader thread after any
     * work already queued.
     */
    public void stop(LoaderReleaseListener loaderReleaseListener) {
        ExecutorService executorService = (ExecutorService) this.primary;
        LoadTask loadTask = (LoadTask) this.secondary;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (loaderReleaseListener != null) {
            executorService.execute(new DispatchTask(loaderReleaseListener, 11));
        }
        executorService.shutdown();
    }

    /**
     * Consumes the buffered line by clearing tertiary, so the next call reads further. Throws
     * NoSuchElementException at end of input.
     */
    public String readToken() throws IOException {
        if (readNextLine()) {
            String str = (String) this.tertiary;
            this.tertiary = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    /**
     * Picks the extractor once and keeps it in secondary, so later calls only replace the input
     * and return early. Initialising the extractor therefore happens only on the call that first
     * chooses it.
     */
    public void selectExtractor(cf2 dataReader, Uri uri, Map responseHeaders, long position, long dataLength, ExtractorOutput extractorOutput) {
        try {
            DefaultExtractorInput defaultExtractorInput = new DefaultExtractorInput(dataReader, position, dataLength);
            this.tertiary = defaultExtractorInput;
            if (((Extractor) this.secondary) != null) {
                return;
            }
            Extractor[] createExtractors = ((ExtractorProvider) this.primary).createExtractors(uri, responseHeaders);
            ArrayBuilder builder = ImmutableArrayBase.createBuilder(createExtractors.length);
            // With a single candidate, sniffing is skipped and that extractor is used even if it
            // cannot read the stream.
            if (createExtractors.length == 1) {
                this.secondary = createExtractors[0];
            } else {
                for (Extractor extractor : createExtractors) {
                    try {
                        // Sniffing only peeks. The check below requires the read position to still
                        // equal the start position unless an extractor was picked, and the peek
                        // buffer is rewound so the next candidate sees the same bytes.
                        if (extractor.sniff(defaultExtractorInput)) {
                            this.secondary = extractor;
                            defaultExtractorInput.peekBufferPosition = 0;
                            break;
                        }
                        builder.add(extractor.c());
                    } catch (EOFException e10) {
                        // the input ended while sniffing; try the next extractor
                    } catch (Throwable th) {
                        boolean z10 = ((Extractor) this.secondary) != null || defaultExtractorInput.position == position;
                        Preconditions4.checkStateNoMessage(z10);
                        defaultExtractorInput.peekBufferPosition = 0;
                        throw th;
                    }
                    boolean z10 = ((Extractor) this.secondary) != null || defaultExtractorInput.position == position;
                    Preconditions4.checkStateNoMessage(z10);
                    defaultExtractorInput.peekBufferPosition = 0;
                }
                // No candidate accepted the stream. For example, with two extractors named A and B
                // the message reads "None of the available extractors (A, B) could read the
                // stream."
                if (((Extractor) this.secondary) == null) {
                    String join = new y21(", ", 2).e(Preconditions2.transform(ImmutableArrayBase.asList(createExtractors), new ExtractorNameFunction(0)));
                    StringBuilder sb = new StringBuilder(join.length() + 58);
                    sb.append("None of the available extractors (");
                    sb.append(join);
                    sb.append(") could read the stream.");
                    String sb2 = sb.toString();
                    uri.getClass();
                    Clock2 formats = builder.build();
                    ParserException parserException = new ParserException(sb2, (Throwable) null, false, 1);
                    ImmutableArrayBase.checkNonNull(formats);
                    throw parserException;
                }
            }
            ((Extractor) this.secondary).init(extractorOutput);
        } catch (Throwable th2) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(th2);
        }
    }
}
