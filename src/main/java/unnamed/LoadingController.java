/*
 * Serves as one holder class for several unrelated roles. The constructor sets `kind` and fills
 * the untyped `primary`, `secondary` and `tertiary` slots, and each group of methods casts those
 * slots back to the types its role needs. The roles shown are a reference-counted SQLite access
 * singleton, a download reader, a line reader that feeds from a queue and then a `BufferedReader`,
 * a class stack that prints itself, a feature-limit gate and a fragment coordinator for IELTS
 * sessions. A method called on an object built for another role fails with a `ClassCastException`.
 * There is no shared state between roles except the static singleton fields.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.ByteStreamsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

public final class LoadingController implements PlayerCallback, ResponseReader {

    /**
     * Singleton for the database role. `initializeInstance2` sets it and `getInstance` reads it,
     * both while holding the class lock.
     */
    public static LoadingController instance;

    public static final Object lock = new Object();
    public static long lastUpdateTime;

    public static Pair pair;
    public static final CallbackDispatcher7 dispatcher = new CallbackDispatcher7(1);
    /**
     * Role selector set by each constructor. Of the methods shown, only `toString` switches on it,
     * to give kind 13 its own text.
     */
    public int kind;
    /**
     * Role-specific slot, like `secondary` and `tertiary`. Its meaning depends on the constructor
     * that built the object.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public LoadingController(int value) {
        this.kind = value;
    }

    public LoadingController(int value, Object primary, Object secondary, Object tertiary) {
        this.kind = value;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Stores the codes list in `primary`, the labels list in `secondary` and the fragment in
     * `tertiary`.
     */
    public LoadingController(HiltBaseFragment6 hiltBaseFragment6, List codes, List labels, int value) {
        this.kind = value;
        this.tertiary = hiltBaseFragment6;
        this.primary = codes;
        this.secondary = labels;
    }

    public LoadingController(boolean z10) {
        this.kind = 8;
    }

    /**
     * Download-reader role used by `read`: the target file goes in `primary` and the temp
     * directory in `secondary`. A null temp directory makes `read` fall back to the cache
     * directory of the application context kept in `tertiary`.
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

    /**
     * One frame of a class stack linked through `primary` to its parent frame, with a null parent
     * at the bottom. `toString` walks this chain.
     */
    public LoadingController(LoadingController parent, Class type) {
        this.kind = 13;
        this.primary = parent;
        this.secondary = type;
    }

    /**
     * Fragment coordinator role. The `Function0` returns the view model on each call, and the
     * `MockNavigationDelegate` built here handles the record-audio request in `handleSkillChange`.
     */
    public LoadingController(Fragment baseFragment3, Function0 function0) {
        this.kind = 27;
        this.primary = baseFragment3;
        this.secondary = function0;
        this.tertiary = new MockNavigationDelegate(baseFragment3);
    }

    /**
     * Normalises the folder so that it ends with a slash, so "images" becomes "images/". A null or
     * empty folder is kept as given.
     */
    public LoadingController(Drawable.Callback callback, String imagesFolder, HashMap assets) {
        this.kind = 2;
        this.secondary = imagesFolder;
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.secondary = imagesFolder.concat("/");
        }
        // Without a `View` there is no `Context` to load images with, so the role keeps a null
        // context and an empty map instead of the given assets.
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

    /**
     * Feature-gate role for the fixed key "ieltsWritingHint". `onLoaded` calls the provider and
     * casts its result to a `Boolean` premium flag.
     */
    public LoadingController(Function0 provider) {
        this.kind = 22;
        this.primary = "ieltsWritingHint";
        this.secondary = provider;
        AppServices services = AppServices.getInstance();
        this.tertiary = services;
    }

    /**
     * Line-reader role. Queued lines are served before the reader, and `tertiary` holds the
     * current line, staying null until `readNextLine` fills it.
     */
    public LoadingController(ArrayDeque pendingLines, BufferedReader reader) {
        this.kind = 26;
        this.secondary = pendingLines;
        this.primary = reader;
    }

    /**
     * Fails fast with `IllegalStateException` if `initializeInstance2` has not run yet.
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
     * Only the first call creates the manager; later calls, even with a different helper, leave it
     * unchanged. The open counter goes in `primary` and the helper in `secondary`, and `tertiary`
     * later caches the database.
     */
    public static synchronized void initializeInstance2(android.database.sqlite.SQLiteOpenHelper databaseHelper) {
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
     * writable database. If that throws, the count is lowered again and the error reaches the
     * caller, who then owes no closeDatabase; the next open tries again.
     */
    public synchronized SQLiteDatabase openDatabase() {
        if (((AtomicInteger) this.primary).incrementAndGet() == 1) {
            try {
                this.tertiary = ((android.database.sqlite.SQLiteOpenHelper) this.secondary).getWritableDatabase();
            } catch (Exception e) {
                ((AtomicInteger) this.primary).decrementAndGet();
                throw e;
            }
        }
        // Later opens skip the fetch and return the cached database. For example, a count going
        // 0→1 fetches it, and 1→2 reuses it.
        return (SQLiteDatabase) this.tertiary;
    }

    @Override
    public void onLoaded(String str, kotlin.jvm.functions.Function0 onBlocked, DeferredAction2 onAllowed) {
        Intrinsics.checkNotNullParameter(str, "itemId");
        AppServices appServices = (AppServices) this.tertiary;
        String str2 = (String) this.primary;
        Function0 premiumProvider = (Function0) this.secondary;
        // The feature's free limit, 3 without a config (as AppServices.onFeatureClick counts).
        int limit = appServices.getFeatureConfig(str2) != null ? appServices.getFeatureConfig(str2).getFreeLimit() : 3;
        // Passes the free limit, the premium flag read now from the provider, and the two
        // callbacks as method references, so `AppServices` decides which one runs.
        appServices.handleClick(str2, str, limit, (Boolean) premiumProvider.invoke(), onBlocked::invoke, onAllowed::invoke);
    }

    /**
     * Must run after the fragment's view exists, because `getViewLifecycleOwner` throws before
     * that. Observers and the result listener are removed automatically when the view is
     * destroyed.
     */
    public void observeViewModel() {
        Fragment fragment = (Fragment) this.primary;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        DrawSessionViewModel viewModel = (DrawSessionViewModel) ((Function0) this.secondary).invoke();
        // Each observer wraps an `IeltsMiniActionHandler` with its own index (0, 1, 2) that is
        // bound to this coordinator.
        viewModel.loadingState.observe(viewLifecycleOwner, new ObserverWrapper(12, new IeltsMiniActionHandler(this, 0)));
        viewModel.eventChannel.observe(viewLifecycleOwner, new ObserverWrapper(12, new IeltsMiniActionHandler(this, 1)));
        viewModel.errorChannel.observe(viewLifecycleOwner, new ObserverWrapper(12, new IeltsMiniActionHandler(this, 2)));
        // Listens on the child fragment manager under key "ielts_mini_intro". Any result whose
        // action is not "start" is ignored.
        fragment.getChildFragmentManager().setFragmentResultListener("ielts_mini_intro", viewLifecycleOwner, (key, result) -> {
            // The intro dialog's start button (IntroLaunchAction) starts the unit it showed.
            if ("start".equals(result.getString("action"))) {
                handleSkillChange(new Retry((IeltsMiniUnit) result.getSerializable("unit"), result.getString("clientSessionId"), result.getString("source")));
            }
        });
    }

    /**
     * Library-info role: `arch`, `libraryName` and `buildId` go into `primary`, `secondary` and
     * `tertiary`, and each setter rejects null with a `NullPointerException`.
     */
    public void setArch(String arch) {
        if (arch == null) {
            throw new NullPointerException("Null arch");
        }
        this.primary = arch;
    }

    public Long getTimestamp() {
        return (Long) this.tertiary;
    }

    /**
     * Balances `openDatabase` and `closeDatabase`, and the close runs even if the task throws. If
     * the open itself throws, no close is owed, which matches the `openDatabase` contract.
     */
    public void withDatabase(DatabaseTask databaseTask) {
        SQLiteDatabase database = openDatabase();
        try {
            databaseTask.execute(database);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Closes the database only when the last holder releases it. Each openDatabase call that
     * returns needs exactly one matching call here.
     */
    public synchronized void closeDatabase() {
        if (((AtomicInteger) this.primary).decrementAndGet() == 0 && this.tertiary != null) {
            ((SQLiteDatabase) this.tertiary).close();
        }
    }

    /**
     * Passes the task and this manager to `BackgroundTask3` (mode 1) and starts it with an empty
     * `Long` argument array.
     */
    public void runTask(DatabaseTask backgroundWork) {
        BackgroundTask3 backgroundTask = new BackgroundTask3(1, this, backgroundWork);
        backgroundTask.execute(new Long[0]);
    }

    public void setLibraryName(String libraryName) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.secondary = libraryName;
    }

    public void setBuildId(String buildId) {
        if (buildId == null) {
            throw new NullPointerException("Null buildId");
        }
        this.tertiary = buildId;
    }

    public void logSkillEvent(SkillType skill, String prompt, String examId) {
        Intrinsics.checkNotNullParameter(skill, "skill");
        // A logged-out user gets the login prompt and no draw is requested.
        if (!UserSession.isLoggedIn()) {
            showLoginRequired();
            return;
        }
        DrawSessionViewModel viewModel = (DrawSessionViewModel) ((Function0) this.secondary).invoke();
        viewModel.requestDraw(skill, prompt, examId);
    }

    public void showLoginRequired() {
        // A detached fragment has no activity, so the prompt is skipped silently.
        Context context = ((Fragment) this.primary).getActivity();
        if (context == null) {
            return;
        }
        android.widget.Toast.makeText(context, context.getString(R.string.ielts_hub_login_required), android.widget.Toast.LENGTH_SHORT).show();
        // The extra asks the login screen to finish once login succeeds, which returns the user
        // here.
        Intent intent = new Intent(context, LoginActivityNew.class)
                .putExtra("extra_finish_on_login", true);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        context.startActivity(intent);
    }

    @Override
    public void onDone() {
        ((AppServices) this.tertiary).grantRewardForAd((String) this.primary);
    }

    public void handleSkillChange(Retry item) {
        // Ignores requests while the fragment is not added, since the permission request and the
        // view model both depend on it.
        if (((Fragment) this.primary).isAdded()) {
            if (item.unit.getSkill() == SkillType.SPEAKING) {
                ((MockNavigationDelegate) this.tertiary).requestRecordAudio(() -> {
                    ((DrawSessionViewModel) ((Function0) this.secondary).invoke()).startSession(item);
                    return kotlin.Unit.INSTANCE;
                });
            } else {
                DrawSessionViewModel vm = (DrawSessionViewModel) ((Function0) this.secondary).invoke();
                vm.startSession(item);
            }
        }
    }

    public void refreshSession(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        if (!UserSession.isLoggedIn()) {
            showLoginRequired();
            return;
        }
        DrawSessionViewModel viewModel = (DrawSessionViewModel) ((Function0) this.secondary).invoke();
        // Acts as a re-entry guard: while `loading5` is true, further refresh calls return without
        // starting a second request.
        if (Intrinsics.areEqual(viewModel.loading5.getValue(), Boolean.TRUE)) {
            return;
        }
        viewModel.loading5.setValue(Boolean.TRUE);
        // Loads the session and chains a follow-up through handler 0 on the IO scheduler, then
        // delivers results on the main thread.
        Single rxApiCall = ((Single) viewModel.getSession.observeSession(sessionId)).flatMap(
                new LambdaAdapter(new IeltsMiniHandler(viewModel, 0), 0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // `ConsumerSingleObserver` takes the success consumer first and the error consumer second,
        // which here are handlers 3 and 4.
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new LambdaAdapter(new IeltsMiniHandler(viewModel, 3), 6),
                new LambdaAdapter(new IeltsMiniHandler(viewModel, 4), 7));
        rxApiCall.subscribe(consumerPair);
        // Registers the subscription so the view model's disposables can cancel it.
        viewModel.disposables.add(consumerPair);
    }

    /**
     * Multi-value map: the first value is stored bare, and a second turns the entry into a list.
     * For example, putting 1, 2 and then 3 under key "a" stores 1, then [1, 2], then [1, 2, 3].
     */
    public void putValue(String key, Integer value) {
        HashMap hashMap = (HashMap) this.tertiary;
        Object collection = hashMap.get(key);
        if (collection == null) {
            hashMap.put(key, value);
            return;
        }
        if (collection instanceof List) {
            ((List) collection).add(value);
            return;
        }
        List values = new LinkedList();
        values.add(collection);
        values.add(value);
        hashMap.put(key, values);
    }

    @Override
    public Object read(HttpURLConnection httpURLConnection) throws IOException {
        try {
            File fileUri = (File) this.primary;
            File file = (File) this.secondary;
            if (file == null) {
                file = ((Context) this.tertiary).getCacheDir();
            }
            if (file == null) {
                throw new IllegalStateException("Can't create temp file, temp dir is null");
            }
            // The result of `mkdirs` is not checked here; the following `exists` check decides
            // whether the directory can be used.
            file.mkdirs();
            if (!file.exists()) {
                throw new IllegalStateException(("Can't create temp dir " + file.getPath()).toString());
            }
            // The `nanoTime` suffix gives each download its own temp name inside the shared
            // directory.
            String childPathname = "temp" + System.nanoTime();
            Intrinsics.checkNotNullParameter(childPathname, "childPathname");
            File file2 = new File(file, childPathname);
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
                    // Copies with an 8192-byte buffer and returns the number of bytes written,
                    // which is compared below.
                    position = ByteStreamsKt.copyTo(inputStream, fileOutputStream2, 8192);
                } catch (Throwable th) {
                    // `closeFinally` closes the output and attaches any close failure to `th` as a
                    // suppressed exception, so the copy error stays primary.
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream2, th);
                    throw th;
                }
                fileOutputStream2.close();
            } catch (Throwable th) {
                // close the input stream, keeping the original failure, then drop the partial file
                try {
                    kotlin.io.CloseableKt.closeFinally(inputStream, th);
                } finally {
                    Analytics4.deleteRecursively(file2);
                }
                throw th;
            }
            try {
                inputStream.close();
                // A response without a stated length makes `getContentLength` return -1, so it
                // always fails this check, as does a truncated body.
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
                    // When the rename fails, a target that already exists with content is accepted
                    // as the result and the temp copy is dropped. Otherwise the rename failure is
                    // raised.
                    if (!file2.renameTo(fileUri)) {
                        if (Analytics4.fileExists(fileUri) && fileUri.length() > 0) {
                            fileWriteOk = true;
                            Analytics4.deleteRecursively(file2);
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
            // Passes any `Throwable`, including checked ones such as `IOException`, to the caller
            // unchanged rather than wrapped.
            throw rethrow(th2);
        }
    }

    public Set getKeys() {
        return (Set) this.primary;
    }

    public Set getValues() {
        return (Set) this.secondary;
    }

    public boolean isLoading() {
        // True when `secondary` holds a `LoadTask`.
        return (LoadTask) this.secondary != null;
    }

    /**
     * The cast to the type variable is erased, so the original throwable is thrown as is. The
     * `RuntimeException` return type only lets callers write `throw rethrow(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public boolean hasError() {
        // True when `tertiary` holds an `IOException`.
        return (IOException) this.tertiary != null;
    }

    /**
     * Ensures `tertiary` holds a pending line and returns false only when both the queue and the
     * reader are exhausted. A line that is already pending is kept and not consumed. Queued lines
     * are used as given, without trimming or skipping blanks.
     */
    public boolean readNextLine() throws IOException {
        String line;
        ArrayDeque arrayDeque = (ArrayDeque) this.secondary;
        if (((String) this.tertiary) == null) {
            if (!arrayDeque.isEmpty()) {
                line = (String) arrayDeque.poll();
                line.getClass();
                this.tertiary = line;
                return true;
            }
            do {
                BufferedReader bufferedReader = (BufferedReader) this.primary;

                this.tertiary = bufferedReader.readLine();

                if (((String) this.tertiary) == null) {
                    return false;
                }
                // Lines from the reader are trimmed and blank ones skipped, so "  a b " becomes "a
                // b" and "   " is passed over.
                this.tertiary = ((String) this.tertiary).trim();

            } while (((String) this.tertiary).isEmpty());
        }
        return true;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13: {
                // For a `String` frame whose parent frame holds `Object` and with no self-refs
                // list, the output is "[ClassStack (self-refs: 0) java.lang.String
                // java.lang.Object]".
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
     * Returns and consumes the pending line, clearing `tertiary` so the next call moves on. It
     * throws `NoSuchElementException` once no lines remain.
     */
    public String readToken() throws IOException {
        if (readNextLine()) {
            String token = (String) this.tertiary;
            this.tertiary = null;
            return token;
        }
        throw new NoSuchElementException();
    }

}
