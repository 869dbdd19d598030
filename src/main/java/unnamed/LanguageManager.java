package unnamed;

import timber.log.Timber;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.new4english.learnenglish.R;
import com.onesignal.FCMBroadcastReceiver;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.entities.exercise.ExerciseInfoDetail;
import com.evvotec.englisheveryday.entities.exercise.LevelExercise;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Several roles share this type. kind picks the role and decides what first, second and extra
 * hold, so each method works only for kinds whose constructor stores the types it casts to.
 */
public final class LanguageManager implements ErrorPollable, pp1, TextEventSink, OptionPickListener, ProcessingCallback, ExerciseActionListener, InstallReferrerStateListener {
  public static LanguageManager cachedInstance;
  public static final RetryDecision DONT_RETRY = new RetryDecision(2, 6, -9223372036854775807L, false);
  public static final RetryDecision DONT_RETRY_FATAL = new RetryDecision(3, 6, -9223372036854775807L, false);
  public static final RetryDecision RETRY_ALT = new RetryDecision(0, 5, -9223372036854775807L, false);
  public static final RetryDecision DONT_RETRY_ALT = new RetryDecision(2, 5, -9223372036854775807L, false);
  public static final RetryDecision DONT_RETRY_FATAL_ALT = new RetryDecision(3, 5, -9223372036854775807L, false);
  public int kind;
  public Object first;
  public Object second;
  public Object extra;

  public LanguageManager(int i, Object obj, Object obj2, Object obj3) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
    this.extra = obj3;
  }

  public LanguageManager(int i, boolean z) {
    this.kind = i;
  }

  public LanguageManager(Object obj, int i) {
    this.kind = i;
    this.first = obj;
  }

  /**
   * Kind 25 starts with an empty list in extra. Every other kind gets a TaggedDispatcher, which
   * removeLearningDevice later detaches.
   */
  public LanguageManager(int i) {
    this.kind = i;
    switch (i) {
      case 25:
        this.extra = new ArrayList();
        return;
      default:
        this.extra = new TaggedDispatcher(this, 21);
        return;
    }
  }

  /**
   * Blank text is dropped before the action is tracked, and null text throws from trim(). The work
   * is posted to the main thread, so callers may be on any thread.
   */
  @Override
  public void putHeader(String str, String str2) {
    if (TextUtils.isEmpty(str.trim())) {
      return;
    }
    new ApiRequestHelper().trackAction("translate_paragraph");
    new Handler(Looper.getMainLooper()).post(new PendingTagTask(str, str2, 0));
  }

  @Override
  public void putEntry(String str, String str2) {
    if (TextUtils.isEmpty(str.trim())) {
      return;
    }
    new ApiRequestHelper().trackAction("click_word");
    new Handler(Looper.getMainLooper()).post(new DispatchRunnable11(this, str, str2, false, 5));
  }

  /**
   * removeValue, removeKey and clearKey require the fragment to be attached, since getActivity()
   * is dereferenced directly.
   */
  @Override
  public void removeValue(String str) {
    ((ExerciseDetailFragment) this.extra).getActivity().runOnUiThread(new ExerciseTextTask(this, str, false, 13));
  }

  @Override
  public void removeEntry(String str) {
  }

  @Override
  public void removeKey(String str) {
    ViewFactory.logEvent("search_phrase");
    ((ExerciseDetailFragment) this.extra).getActivity().runOnUiThread(new ExerciseUiTask(this, str, 1));
  }

  @Override
  public void clearKey(String str) {
    ViewFactory.logEvent("listen_podcast_section");
    ((ExerciseDetailFragment) this.extra).getActivity().runOnUiThread(new ExerciseUiTask(this, str, 0));
  }

  public final void putHeader2(String str, String str2) {
    ((HashMap) this.extra).put(str, str2);
  }

  @Override
  public final void removeItem(String str) {
  }

  /**
   * When the fragment is detached it returns after logging, so the finish event is still recorded
   * but the UI step is skipped.
   */
  @Override
  public final void clearAll() {
    ViewFactory.logEvent("finish_exercise");
    Activity activity = ((ExerciseDetailFragment) this.extra).getActivity();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new SwitchRunnable3(16, this, activity));
  }

  @Override
  public final void putValue(String str, String str2) {
    TextUtils.isEmpty(str.trim());
  }

  /**
   * Copies the map's values once; later map changes are not seen. It uses the same insertion order
   * as getKeys, so index i in both lists names the same language.
   */
  public final List<String> getValues() {
    if (((ArrayList) this.second) == null) {
      this.second = new ArrayList(((LinkedHashMap) this.first).values());
    }
    return (ArrayList) this.second;
  }

  /**
   * extra is unset on the instance getLanguages builds, so the key list is created on the first
   * call.
   */
  public final List<String> getKeys() {
    if (((ArrayList) this.extra) == null) {
      this.extra = new ArrayList(((LinkedHashMap) this.first).keySet());
    }
    return (ArrayList) this.extra;
  }

  /**
   * Kind 8: the adapter kept in second is the same instance installed on the pager.
   */
  public LanguageManager(SettingUserActivityNew settingUserActivityNew, ViewPager2 viewPager2) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager");
        this.first = viewPager2;
        this.second = new SettingPagerAdapter(settingUserActivityNew);
        viewPager2.setAdapter((SettingPagerAdapter) this.second);
        PageChangeRelay pageChangeRelay = new PageChangeRelay(this, 0);
        ((ArrayList) viewPager2.c.b).add(pageChangeRelay);
    }

    @Override
    public final void onItemSelected(int i) {
        // Index i must be valid in both first and second. Kind 22 tolerates a missing label or
        // presenter; the other kind expects the fragment's label to exist.
        switch (this.kind) {
            // Kinds 2, 22: no caller builds them and they name classes that no file of the tree declares; moved to LanguageManagerCases.
            default:
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.first).get(i));
                VocabularyListFragment vocabularyListFragment = (VocabularyListFragment) this.extra;
                vocabularyListFragment.languageLabel.setText((CharSequence) ((List) this.second).get(i));
                vocabularyListFragment.showTranslation(vocabularyListFragment.currentWord);
                return;
        }
    }

  /**
   * Dismisses the level dialog before opening the exercise. The chosen level comes from the two
   * strings; everything else comes from the stored exercise and pack.
   */
  @Override
  public void onExerciseSelected(String str, String str2) {
    ((ExerciseLevelDialogFragment2) this.first).dismissAllowingStateLoss();
    Exercise exercise = (Exercise) this.second;
    ExercisePackDetailFragment3 exercisePackDetailFragment3 = (ExercisePackDetailFragment3) this.extra;
    ExerciseInfoDetail detail = new ExerciseInfoDetail(exercise.getExerciseId(), new LevelExercise(str, str2), exercise.getLearnModeExercises(), exercise.getRawTitle(), exercise.getAudioUrl(), exercisePackDetailFragment3.exercisePackId);
    ExerciseNavigator.openExercise(exercisePackDetailFragment3.getActivity(), detail);
  }

  /**
   * Kind 24 request: base URL in first, query parameters in second, and headers in extra, which
   * starts empty and is filled by putHeader2.
   */
  public LanguageManager(String str, HashMap<String, String> hashMap) {
    this.kind = 24;
    this.first = str;
    this.second = hashMap;
    this.extra = new HashMap();
  }

  public final Bundle getBundle() {
    return (Bundle) this.extra;
  }

  public static String buildUrl(String url, HashMap<String, String> hashMap) throws UnsupportedEncodingException {
    StringBuilder sb2 = new StringBuilder();
    Iterator<Map.Entry<String, String>> it = hashMap.entrySet().iterator();
    if (!it.hasNext()) {
      return url;
    }
    Map.Entry<String, String> next = it.next();
    sb2.append(next.getKey());
    sb2.append("=");
    sb2.append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
    while (it.hasNext()) {
      Map.Entry<String, String> next2 = it.next();
      sb2.append("&");
      sb2.append(next2.getKey());
      sb2.append("=");
      sb2.append(next2.getValue() != null ? URLEncoder.encode(next2.getValue(), "UTF-8") : "");
    }
    String uri = sb2.toString();
    if (uri.isEmpty()) {
      return url;
    }
    if (url.contains(Character.toString('?'))) {
      return StringConcat.concat(url, !url.endsWith(Character.toString('&')) ? Character.toString('&').concat(uri) : uri);
    }
    return StringConcat.concat(url, Character.toString('?'), uri);
  }

  /**
   * Every kind gets a single-thread executor whose thread is named "ExoPlayer:Loader:" plus str;
   * for example, str "Media" gives "ExoPlayer:Loader:Media". Kind 3 wraps it in SafeExecutor2 for
   * executeLoad; other kinds hold the bare executor.
   */
  public LanguageManager(String str, int i) {
    this.kind = i;
    switch (i) {
      case 3:
        String concat = "ExoPlayer:Loader:".concat(str);
        int i2 = Flags2.SDK_LEVEL;
        first = new SafeExecutor2(Executors.newSingleThreadExecutor(new NamedThreadFactory(1, concat)), new MultiFunctionAdapter(12), 1);
        return;
      default:
        String concat2 = "ExoPlayer:Loader:".concat(str);
        int i3 = Util2.SDK_LEVEL;
        first = Executors.newSingleThreadExecutor(new NamedThreadFactory(2, concat2));
        return;
    }
  }

  /**
   * Cancels the running task with interruption, then queues releaseCallback on the same
   * single-thread executor, so it runs after work already queued there. Only valid for kind 3,
   * where first is a SafeExecutor2.
   */
  public final void executeLoad(final ReleaseCallback releaseCallback) {
        SafeExecutor2 safeExecutor2 = (SafeExecutor2) this.first;
        LoadTask loadTask = (LoadTask) this.second;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (releaseCallback != null) {
            safeExecutor2.execute(new DispatchTask(releaseCallback, 12));
        }
        ((MultiFunctionAdapter) safeExecutor2.callback).accept(safeExecutor2.delegate);
    }

  /**
   * Kind 2 tracks a LegacyLoadTask in second; every other kind tracks a LoadTask.
   */
  public final boolean hasActiveTask() {
    switch (this.kind) {
      // Kinds 2, 22: no caller builds them and they name classes that no file of the tree declares; moved to LanguageManagerCases.
      default:
        return ((LoadTask) this.second) != null;
    }
  }

  /**
   * Must run on a thread with a Looper, since Looper.myLooper() is null elsewhere and the task
   * reports back through it. Expects no task in second when called. The fatal error in extra is
   * cleared first so a new load does not inherit it.
   */
  public final void startLoading(Loadable loadable, LoadEventListener3 loadEventListener3, int i) {
        Looper looper = Looper.myLooper();
        nc9.y(looper);
        this.extra = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoadTask loadTask = new LoadTask(this, looper, loadable, loadEventListener3, i, elapsedRealtime, 1);
        nc9.x(((LoadTask) this.second) == null);
        this.second = loadTask;
        loadTask.start();
    }

  /**
   * Requires an active task. It is cancelled without interrupting the loading thread.
   */
  public final void cancelLoad() {
    LoadTask loadTask = (LoadTask) this.second;
    nc9.y(loadTask);
    loadTask.cancel(false);
  }

  /**
   * A stored fatal error wins. Otherwise the current task's error is rethrown only once its error
   * count exceeds minRetryCount. Example: with minRetryCount 3 it throws on the fourth error, not
   * before.
   */
  @Override
  public final void maybeThrowError() {
        try {
            IOException iOException = (IOException) this.extra;
            if (iOException != null) {
                throw iOException;
            }
            LoadTask loadTask = (LoadTask) this.second;
            if (loadTask != null) {
                int i = loadTask.minRetryCount;
                IOException iOException2 = loadTask.currentError;
                if (iOException2 != null && loadTask.errorCount > i) {
                    throw iOException2;
                }
            }
        } catch (Throwable t) {
            // The checked IOException is rethrown unchanged without being declared.
            throw sneakyThrow(t);
        }
    }

  public final boolean hasError() {
    return ((IOException) this.extra) != null;
  }

  /**
   * Handlers chain through first. The inner one runs before this check, so it can throw first.
   * This one throws only for a non-success reply whose call has throwOnError set; otherwise it
   * returns without touching the body.
   */
  public final void handleErrorResponse(HttpReply response) throws ConfigException {
        LanguageManager languageManager = (LanguageManager) this.first;
        if (languageManager != null) {
            languageManager.handleErrorResponse(response);
        }
        if (!response.isSuccess() && ((HttpCall) this.second).throwOnError) {
            AppTaskHandler appTaskHandler = (AppTaskHandler) ((ApiClient) ((ClientRequest) this.extra).client).objectParser.factory;
            int i = ConfigException.CODE;
            int statusCode = response.statusCode;
            HeaderSet headers = ((HttpCall) response.request).headers;
            Requirements.checkArgument(statusCode >= 0);
            headers.getClass();
            appTaskHandler.getClass();
            ErrorBody errorBody = null;
            String detail = null;
            try {
                boolean jsonError = false;
                if (!response.isSuccess()) {
                    String contentType = (String) response.contentType;
                    Pattern pattern = MediaTypeSpec.TOKEN_PATTERN;
                    if (contentType != null) {
                        MediaTypeSpec expected = new MediaTypeSpec("application/json; charset=UTF-8");
                        MediaTypeSpec actual = new MediaTypeSpec(contentType);
                        // Only type and subtype are compared, case-insensitively, so
                        // "Application/JSON" with any charset counts as JSON. A null content
                        // stream sends the body down the plain-text path instead.
                        jsonError = expected.type.equalsIgnoreCase(actual.type) && expected.subType.equalsIgnoreCase(actual.subType) && response.getContent() != null;
                    }
                }
                if (jsonError) {
                    JsonTokenReader reader = null;
                    try {
                        InputStream stream = response.getContent();
                        stream.getClass();
                        reader = new JsonTokenReader(appTaskHandler, ((ReaderFactory) appTaskHandler.jsonFactory).createReader(stream));
                        TokenType token = reader.currentToken();
                        if ((token == null ? reader.nextToken() : token) != null) {
                            // Moves to the "error" field. Landing on END_OBJECT means the body has
                            // none, and detail stays null.
                            reader.skipToKey(Collections.singleton("error"));
                            if (reader.currentToken() != TokenType.END_OBJECT) {
                                Object parsed;
                                try {
                                    parsed = reader.parse(ErrorBody.class, false);
                                } finally {
                                    reader.close();
                                }
                                errorBody = (ErrorBody) parsed;
                                detail = errorBody.describe();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Release the body unless the error details were fully read
                        if (reader == null) {
                            response.discard();
                        } else if (errorBody == null) {
                            reader.close();
                        }
                    }
                } else {
                    // Non-JSON error bodies are appended verbatim.
                    detail = response.readAsString();
                }
            } catch (IOException e3) {
                // Read failures are only printed. The exception is still thrown, just without the
                // body detail.
                e3.printStackTrace();
            }
            StringBuilder message = ResponseMessages.buildMessage(response);
            // The detail goes on its own line after the status message, and only when non-empty.
            if (detail != null && detail.length() != 0) {
                message.append(SystemStrings.LINE_SEPARATOR);
                message.append(detail);
            }
            throw new ConfigException(message.toString());
        }
    }

    /**
     * Picks one extractor for the stream and keeps it in second. Later calls only put a fresh
     * input in extra and reuse that extractor without sniffing again. Candidates are ordered as:
     * the type from the first Content-Type header, then the type from the URI if it differs, then
     * every other type in the fixed 16-entry table. Each type is added at most once.
     */
    public final void selectExtractor(MediaDataReader mediaDataReader, Uri uri, Map map, long j, long j2, ExtractorOutputSink outputSink) throws kjc {
        ReaderExtractorInput input = new ReaderExtractorInput(mediaDataReader, j, j2);
        this.extra = input;
        if (((qs3) this.second) != null) {
            return;
        }
        ExtractorRegistry extractorRegistry = (ExtractorRegistry) this.first;
        qs3[] extractors;
        synchronized (extractorRegistry) {
            int[] iArr = ExtractorRegistry.EMPTY_INTS;
            ArrayList arrayList = new ArrayList(16);
            List list = (List) map.get("Content-Type");
            int g0 = DialogUtils.typeForMimeType(list != null && !list.isEmpty() ? (String) list.get(0) : null);
            if (g0 != -1) {
                extractorRegistry.addExtractors(g0, arrayList);
            }
            int h0 = DialogUtils.typeForUri(uri);
            if (h0 != -1 && h0 != g0) {
                extractorRegistry.addExtractors(h0, arrayList);
            }
            for (int i = 0; i < 16; i++) {
                int type = iArr[i];
                if (type != g0 && type != h0) {
                    extractorRegistry.addExtractors(type, arrayList);
                }
            }
            extractors = (qs3[]) arrayList.toArray(new qs3[arrayList.size()]);
        }
        // A lone candidate is taken without sniffing, so a stream it cannot read fails later, not
        // here.
        if (extractors.length == 1) {
            this.second = extractors[0];
        } else {
            for (qs3 extractor : extractors) {
                try {
                    if (extractor.d(input)) {
                        this.second = extractor;
                        input.peekPosition = 0;
                        break;
                    }
                } catch (EOFException unused) {
                    // Running out of data only means this extractor did not match
                } catch (Throwable e) {
                    // Sniffing may only peek. Unless an extractor was chosen, the read position
                    // must still be the start offset j. The peek position is reset before
                    // rethrowing so the next reader starts clean.
                    StateAssert.check(((qs3) this.second) != null || input.position == j);
                    input.peekPosition = 0;
                    throw e;
                }
                // Same check after each non-matching attempt. The peek reset lets the next
                // candidate sniff from the start.
                StateAssert.check(((qs3) this.second) != null || input.position == j);
                input.peekPosition = 0;
            }
            // Example message: "None of the available extractors (A, B) could read the stream.",
            // using simple class names in candidate order.
            if (((qs3) this.second) == null) {
                StringBuilder sb = new StringBuilder("None of the available extractors (");
                int i3 = jce.a;
                StringBuilder sb2 = new StringBuilder();
                for (int i4 = 0; i4 < extractors.length; i4++) {
                    sb2.append(extractors[i4].getClass().getSimpleName());
                    if (i4 < extractors.length - 1) {
                        sb2.append(", ");
                    }
                }
                sb.append(sb2.toString());
                sb.append(") could read the stream.");
                throw new kjc(sb.toString(), null, false, 1);
            }
        }
        ((qs3) this.second).c(outputSink);
    }

    /**
     * Same selection as selectExtractor, with candidates from ExtractorSource. Extractors whose
     * sniff returns false are collected in rejected; one that runs out of data while sniffing is
     * not.
     */
    public final void prepareExtractor(DataSourceReader dataSourceReader, Uri uri, Map map, long j, long j2, ExtractorOutputTarget outputTarget) {
        try {
            StreamExtractorInput input = new StreamExtractorInput(dataSourceReader, j, j2);
            this.extra = input;
            if (((ContainerExtractor) this.second) != null) {
                return;
            }
            ContainerExtractor[] extractors = ((ExtractorSource) this.first).createExtractors(uri, map);
            ExtractorListBuilder rejected = FrozenList.builderWithSize(extractors.length);
            if (extractors.length != 1) {
                for (ContainerExtractor extractor : extractors) {
                    try {
                        if (extractor.sniffs(input)) {
                            this.second = extractor;
                            input.peekPosition = 0;
                            break;
                        }
                        rejected.add(extractor.underlying());
                    } catch (EOFException unused) {
                        // Running out of data only means this extractor did not match
                    } catch (Throwable e) {
                        // Same peek-only rule as in selectExtractor.
                        Requirements.checkState(((ContainerExtractor) this.second) != null || input.position == j);
                        input.peekPosition = 0;
                        throw e;
                    }
                    Requirements.checkState(((ContainerExtractor) this.second) != null || input.position == j);
                    input.peekPosition = 0;
                }
                if (((ContainerExtractor) this.second) == null) {
                    String message = "None of the available extractors (" + new TextJoiner(", ", 2).join(ListTransforms.map(FrozenList.copyOf(extractors), new NameMapper(1)))
                            + ") could read the stream.";
                    uri.getClass();
                    ExtractorList rejectedList = rejected.build();
                    UnreadableStreamException exception = new UnreadableStreamException(message, null, false, 1);
                    FrozenList.retain(rejectedList);
                    throw exception;
                }
            } else {
                this.second = extractors[0];
            }
            ((ContainerExtractor) this.second).attachOutput(outputTarget);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

  /**
   * Returns -1 until a stream input has been prepared.
   */
  public final long getPosition() {
    StreamExtractorInput input = (StreamExtractorInput) this.extra;
    if (input != null) {
      return input.position;
    }
    return -1L;
  }

  /**
   * Kind 15: routing changes are delivered on the constructing thread's looper, so that thread
   * needs one.
   */
  public LanguageManager(AudioTrack audioTrack, AudioOutputHost audioOutputHost) {
    this.kind = 15;
    this.first = audioTrack;
    this.second = audioOutputHost;
    this.extra = new RoutingChangeHandler(this, 0);
    Handler handler = new Handler(Looper.myLooper());
    audioTrack.addOnRoutingChangedListener((RoutingChangeHandler) this.extra, handler);
  }

  public LanguageManager(AudioRoutingHost audioRoutingHost) {
    this.kind = 16;
    this.extra = audioRoutingHost;
    this.first = new Handler(Looper.myLooper());
    this.second = new DeferredCallback(this, 1);
  }

  /**
   * Kind 14: the caller's processors come first, then silence trimming, then speed and pitch, both
   * starting at 1.0. Example: two processors give a chain of four, with the trimmer at index 2 and
   * speed/pitch at index 3.
   */
  public LanguageManager(SoundProcessor[] processors) {
    this.kind = 14;
    SilenceTrimmer silenceTrimmer = new SilenceTrimmer();
    SpeedPitchProcessor speedPitchProcessor = new SpeedPitchProcessor();
    speedPitchProcessor.speed = 1.0F;
    speedPitchProcessor.pitch = 1.0F;
    AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
    speedPitchProcessor.pendingInputFormat = notSet;
    speedPitchProcessor.pendingOutputFormat = notSet;
    speedPitchProcessor.inputFormat = notSet;
    speedPitchProcessor.outputFormat = notSet;
    ByteBuffer emptyBuffer = SoundProcessor.EMPTY_BUFFER;
    speedPitchProcessor.buffer = emptyBuffer;
    speedPitchProcessor.shortBuffer = emptyBuffer.asShortBuffer();
    speedPitchProcessor.outputBuffer = emptyBuffer;
    speedPitchProcessor.pendingOutputSampleRate = -1;
    SoundProcessor[] chain = new SoundProcessor[processors.length + 2];
    this.first = chain;
    System.arraycopy(processors, 0, chain, 0, processors.length);
    this.second = silenceTrimmer;
    this.extra = speedPitchProcessor;
    chain[processors.length] = silenceTrimmer;
    chain[processors.length + 1] = speedPitchProcessor;
  }

  /**
   * Kind 23 line source: queued lines in second, then the reader in first.
   */
  public LanguageManager(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
    this.kind = 23;
    this.second = arrayDeque;
    this.first = bufferedReader;
  }

  /**
   * Returns the buffered line and clears it, so the next hasNextLine call fetches a new one.
   * Throws NoSuchElementException at end of input.
   */
  public final String nextLine() throws IOException {
    if (!hasNextLine()) {
      throw new NoSuchElementException();
    }
    String line = (String) this.extra;
    this.extra = null;
    return line;
  }

  /**
   * Keeps at most one line in extra. Queued lines are served first, as given, without trimming or
   * skipping. Lines from the reader are trimmed and blank ones skipped. While a line is buffered,
   * this returns true again without reading.
   */
  public final boolean hasNextLine() throws IOException {
    ArrayDeque pending = (ArrayDeque) this.second;
    if ((String) this.extra == null) {
      if (!pending.isEmpty()) {
        String queued = (String) pending.poll();
        queued.getClass();
        this.extra = queued;
        return true;
      }
      String trimmed;
      do {
        String line = ((BufferedReader) this.first).readLine();
        this.extra = line;
        if (line == null) {
          return false;
        }
        trimmed = line.trim();
        this.extra = trimmed;
      } while (trimmed.isEmpty());
    }
    return true;
  }

  /**
   * Builds the URL from first and second, sends extra as request headers, and returns the status
   * code with the body decoded as UTF-8. The URL must be https, or the cast to HttpsURLConnection
   * fails. Any failure is rethrown without being wrapped.
   */
  public final HttpResult executeGet() {
    try {
      // Runs before any connection is opened, so its failure stops the request outright.
      RequestGuards.verify();
      String body = null;
      InputStream stream = null;
      HttpsURLConnection connection = null;
      try {
        String url = buildUrl((String) this.first, (HashMap) this.second);
        String message = "GET Request URL: " + url;
        // The full URL, query included, is logged only when verbose logging is on for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
          Log.v("FirebaseCrashlytics", message, null);
        }
        connection = (HttpsURLConnection) new URL(url).openConnection();
        // Both timeouts are 10 s.
        connection.setReadTimeout(10000);
        connection.setConnectTimeout(10000);
        connection.setRequestMethod("GET");
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
          connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        connection.connect();
        int responseCode = connection.getResponseCode();
        // For error statuses HttpURLConnection throws here, so HttpResult is only built when the
        // body could be opened.
        stream = connection.getInputStream();
        if (stream != null) {
          Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
          char[] chars = new char[8192];
          StringBuilder builder = new StringBuilder();
          while (true) {
            int read = reader.read(chars);
            if (read == -1) {
              break;
            }
            builder.append(chars, 0, read);
          }
          body = builder.toString();
        }
        return new HttpResult(responseCode, body, 1);
      } finally {
        // Stream and connection are released on every path, including failures.
        if (stream != null) {
          stream.close();
        }
        if (connection != null) {
          connection.disconnect();
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public final Currency getCurrency() {
    return (Currency) this.second;
  }

  public final BigDecimal getAmount() {
    return (BigDecimal) this.first;
  }

  /**
   * Kind 20 opens the file read-write, creating it if missing, and buffers writes through its
   * descriptor. The descriptor stays in second and the RandomAccessFile in extra. Other kinds set
   * up atomic replacement: writes go to a ".new" sibling, and a ".bak" sibling is restored if
   * present. Example: "a/data" uses "a/data.new" and "a/data.bak".
   */
  public LanguageManager(File file, int i) throws IOException {
    this.kind = i;
    switch (i) {
      case 20:
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        this.extra = randomAccessFile;
        this.second = randomAccessFile.getFD();
        this.first = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
        return;
      default:
        this.first = file;
        this.second = new File(file.getPath() + ".new");
        this.extra = new File(file.getPath() + ".bak");
        return;
    }
  }

  /**
   * A leftover ".bak" is renamed over the base file before writing starts. If the open fails, the
   * parent directories are created once and the open is retried. A failed mkdirs is reported as an
   * IOException.
   */
  public final FileOutputStream openOutputStream() throws IOException {
        File file = (File) this.second;
        File file2 = (File) this.extra;
        if (file2.exists()) {
            replaceFile(file2, (File) this.first);
        }
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            if (!file.getParentFile().mkdirs()) {
                throw new IOException("Failed to create directory for ".concat(String.valueOf(file)));
            }
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e2) {
                throw new IOException("Failed to create new file ".concat(String.valueOf(file)), e2);
            }
        }
    }

  /**
   * Syncs before closing so the data is on disk before the rename makes it the base file. Sync and
   * close failures are only logged, and the rename still happens. A null stream does nothing.
   */
  public final void commitWrite(FileOutputStream fileOutputStream) {
    if (fileOutputStream == null) {
      return;
    }
    try {
      fileOutputStream.getFD().sync();
    } catch (IOException unused) {
      Log.e("AtomicFile", "Failed to sync file output stream");
    }
    try {
      fileOutputStream.close();
    } catch (IOException e) {
      Log.e("AtomicFile", "Failed to close file output stream", e);
    }
    replaceFile((File) this.second, (File) this.first);
  }

  /**
   * Discards the ".new" file after syncing and closing it; the base file stays as it was. A null
   * stream does nothing.
   */
  public final void abortWrite(FileOutputStream fileOutputStream) {
        File file = (File) this.second;
        if (fileOutputStream != null) {
            try {
                fileOutputStream.getFD().sync();
            } catch (IOException unused) {
                Log.e("AtomicFile", "Failed to sync file output stream");
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                Log.e("AtomicFile", "Failed to close file output stream", e);
            }
            if (file.delete()) {
                return;
            }
            Log.e("AtomicFile", "Failed to delete new file ".concat(String.valueOf(file)));
        }
    }

  /**
   * A directory at the target is removed first, because renaming onto it fails. A rename failure
   * is only logged, so callers cannot tell it happened.
   */
  public static void replaceFile(File file, File file2) {
    if (file2.isDirectory() && !file2.delete()) {
      Log.e("AtomicFile", "Failed to delete file which is a directory " + file2);
    }
        if (file.renameTo(file2)) {
            return;
        }
        Log.e("AtomicFile", "Failed to rename " + file + " to " + file2);
  }

    /**
     * All runnables go to the same handler and run in posting order. The loading-state runnable is
     * posted only for the first answer, since the flag is then cleared.
     */
    public final void onAnswerChecked(final int i, String str, final boolean z) {
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.wordComingSoundId);
        ChatView chatView = (ChatView) this.second;
        if (chatView.awaitingFirstAnswer) {
            chatView.handler.post(new LoadingStateRunnable(chatView, 6));
            chatView.awaitingFirstAnswer = false;
        }
        chatView.handler.post(new ResultUpdateTask(chatView, i, z));
        chatView.handler.post(new ResultRunnable2(chatView, 0, "", str, false));
    }

    public final void onSearchQuery(final String str) {
        ChatView chatView = (ChatView) this.second;
        String currentDisplayName = AppPreferences.getInstance().getCurrentDisplayName();
        chatView.handler.post(new ResultRunnable2(chatView, 1, currentDisplayName, str, true));
    }

    public final void onGameError(StringFlag stringFlag) {
        ChatView chatView = (ChatView) this.second;
        String message = stringFlag.getMessage();
        chatView.handler.post(new ErrorMessageTask(chatView, message, false, 5));
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.wordFailSoundId);
    }

    public final void onGameOffline(final int i, final String str) {
        ChatView chatView = (ChatView) this.second;
        int i2 = chatView.offlineTurns + 1;
        chatView.offlineTurns = i2;
        // offlineTurns counts per view. From the third call on, each call also bumps the persisted
        // "num_game_offline". Example: calls 1 and 2 write nothing; calls 3 and 4 add 1 each.
        if (i2 >= 3) {
            AppPreferences appPreferences = AppPreferences.getInstance();
            int i3 = ((SharedPreferences) appPreferences.prefs).getInt("num_game_offline", 0) + 1;
            ((SharedPreferences.Editor) appPreferences.editor).putInt("num_game_offline", i3).apply();
        }
        chatView.handler.post(new AnswerPostTask(chatView, i, str, 5));
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.wordSentSoundId);
    }

    /**
     * Argument order differs from the field order: obj goes to extra, obj2 to first and obj3 to
     * second.
     */
    public LanguageManager(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.extra = obj;
        this.first = obj2;
        this.second = obj3;
    }

    public LanguageManager(String str, Integer num, EntryOptions entryOptions, String str2) {
        this.kind = 29;
        this.first = num;
        this.second = entryOptions;
        this.extra = str2;
    }

    /**
     * Built once and cached in a static, with names resolved through the first context passed in.
     * Later calls ignore their context, so names keep the locale of that first call. Insertion
     * order is the display order returned by getKeys and getValues.
     */
    public static LanguageManager getLanguages(Context context) {
        if (cachedInstance == null) {
            LanguageManager langManager = new LanguageManager(27, false);
            langManager.first = new LinkedHashMap();
            ArrayList arrayList = new ArrayList();
            arrayList.add(new LangEntry("vi", R.string.lang_vi));
            arrayList.add(new LangEntry("en", R.string.lang_en));
            arrayList.add(new LangEntry("id", R.string.lang_id));
            arrayList.add(new LangEntry("ja", R.string.lang_ja));
            arrayList.add(new LangEntry("ko", R.string.lang_ko));
            arrayList.add(new LangEntry("th", R.string.lang_th));
            arrayList.add(new LangEntry("zh-CN", R.string.lang_zh_hans));
            arrayList.add(new LangEntry("zh-TW", R.string.lang_zh_hant));
            arrayList.add(new LangEntry("es", R.string.lang_es));
            arrayList.add(new LangEntry("de", R.string.lang_de));
            arrayList.add(new LangEntry("fr", R.string.lang_fr));
            arrayList.add(new LangEntry("pt", R.string.lang_pt));
            arrayList.add(new LangEntry("it", R.string.lang_it));
            arrayList.add(new LangEntry("ru", R.string.lang_ru));
            arrayList.add(new LangEntry("pl", R.string.lang_pl));
            arrayList.add(new LangEntry("no", R.string.lang_no));
            arrayList.add(new LangEntry("nl", R.string.lang_nl));
            arrayList.add(new LangEntry("ar", R.string.lang_ar));
            arrayList.add(new LangEntry("ta", R.string.lang_ta));
            arrayList.add(new LangEntry("te", R.string.lang_te));
            arrayList.add(new LangEntry("tr", R.string.lang_tr));
            arrayList.add(new LangEntry("ur", R.string.lang_ur));
            arrayList.add(new LangEntry("fa", R.string.lang_fa));
            arrayList.add(new LangEntry("pa", R.string.lang_pa));
            arrayList.add(new LangEntry("bn", R.string.lang_bn));
            arrayList.add(new LangEntry("gu", R.string.lang_gu));
            arrayList.add(new LangEntry("hi", R.string.lang_hi));
            arrayList.add(new LangEntry("mr", R.string.lang_mr));
            arrayList.add(new LangEntry("sw", R.string.lang_sw));
            arrayList.add(new LangEntry("ha", R.string.lang_ha));
            arrayList.add(new LangEntry("af", R.string.lang_af));
            arrayList.add(new LangEntry("sq", R.string.lang_sq));
            arrayList.add(new LangEntry("am", R.string.lang_am));
            arrayList.add(new LangEntry("hy", R.string.lang_hy));
            arrayList.add(new LangEntry("az", R.string.lang_az));
            arrayList.add(new LangEntry("eu", R.string.lang_eu));
            arrayList.add(new LangEntry("be", R.string.lang_be));
            arrayList.add(new LangEntry("bs", R.string.lang_bs));
            arrayList.add(new LangEntry("bg", R.string.lang_bg));
            arrayList.add(new LangEntry("ca", R.string.lang_ca));
            arrayList.add(new LangEntry("ceb", R.string.lang_ceb));
            arrayList.add(new LangEntry("co", R.string.lang_co));
            arrayList.add(new LangEntry("hr", R.string.lang_hr));
            arrayList.add(new LangEntry("cs", R.string.lang_cs));
            arrayList.add(new LangEntry("da", R.string.lang_da));
            arrayList.add(new LangEntry("eo", R.string.lang_eo));
            arrayList.add(new LangEntry("et", R.string.lang_et));
            arrayList.add(new LangEntry("fi", R.string.lang_fi));
            arrayList.add(new LangEntry("fy", R.string.lang_fy));
            arrayList.add(new LangEntry("gl", R.string.lang_gl));
            arrayList.add(new LangEntry("ka", R.string.lang_ka));
            arrayList.add(new LangEntry("el", R.string.lang_el));
            arrayList.add(new LangEntry("ht", R.string.lang_ht));
            arrayList.add(new LangEntry("haw", R.string.lang_haw));
            arrayList.add(new LangEntry("iw", R.string.lang_iw));
            arrayList.add(new LangEntry("hmn", R.string.lang_hmn));
            arrayList.add(new LangEntry("hu", R.string.lang_hu));
            arrayList.add(new LangEntry("is", R.string.lang_is));
            arrayList.add(new LangEntry("ig", R.string.lang_ig));
            arrayList.add(new LangEntry("ga", R.string.lang_ga));
            arrayList.add(new LangEntry("jw", R.string.lang_jw));
            arrayList.add(new LangEntry("kn", R.string.lang_kn));
            arrayList.add(new LangEntry("kk", R.string.lang_kk));
            arrayList.add(new LangEntry("km", R.string.lang_km));
            arrayList.add(new LangEntry("ku", R.string.lang_ku));
            arrayList.add(new LangEntry("ky", R.string.lang_ky));
            arrayList.add(new LangEntry("lo", R.string.lang_lo));
            arrayList.add(new LangEntry("la", R.string.lang_la));
            arrayList.add(new LangEntry("lv", R.string.lang_lv));
            arrayList.add(new LangEntry("lt", R.string.lang_lt));
            arrayList.add(new LangEntry("lb", R.string.lang_lb));
            arrayList.add(new LangEntry("mk", R.string.lang_mk));
            arrayList.add(new LangEntry("mg", R.string.lang_mg));
            arrayList.add(new LangEntry("ms", R.string.lang_ms));
            arrayList.add(new LangEntry("ml", R.string.lang_ml));
            arrayList.add(new LangEntry("mt", R.string.lang_mt));
            arrayList.add(new LangEntry("mi", R.string.lang_mi));
            arrayList.add(new LangEntry("mn", R.string.lang_mn));
            arrayList.add(new LangEntry("my", R.string.lang_my));
            arrayList.add(new LangEntry("ne", R.string.lang_ne));
            arrayList.add(new LangEntry("ny", R.string.lang_ny));
            arrayList.add(new LangEntry("ps", R.string.lang_ps));
            arrayList.add(new LangEntry("ro", R.string.lang_ro));
            arrayList.add(new LangEntry("sm", R.string.lang_sm));
            arrayList.add(new LangEntry("gd", R.string.lang_gd));
            arrayList.add(new LangEntry("sr", R.string.lang_sr));
            arrayList.add(new LangEntry("st", R.string.lang_st));
            arrayList.add(new LangEntry("sn", R.string.lang_sn));
            arrayList.add(new LangEntry("sd", R.string.lang_sd));
            arrayList.add(new LangEntry("si", R.string.lang_si));
            arrayList.add(new LangEntry("sk", R.string.lang_sk));
            arrayList.add(new LangEntry("sl", R.string.lang_sl));
            arrayList.add(new LangEntry("so", R.string.lang_so));
            arrayList.add(new LangEntry("su", R.string.lang_su));
            arrayList.add(new LangEntry("sv", R.string.lang_sv));
            arrayList.add(new LangEntry("tl", R.string.lang_tl));
            arrayList.add(new LangEntry("tg", R.string.lang_tg));
            arrayList.add(new LangEntry("uk", R.string.lang_uk));
            arrayList.add(new LangEntry("uz", R.string.lang_uz));
            arrayList.add(new LangEntry("cy", R.string.lang_cy));
            arrayList.add(new LangEntry("xh", R.string.lang_xh));
            arrayList.add(new LangEntry("yi", R.string.lang_yi));
            arrayList.add(new LangEntry("yo", R.string.lang_yo));
            arrayList.add(new LangEntry("zu", R.string.lang_zu));
            for (LangEntry lang : (ArrayList<LangEntry>) arrayList) {
                ((LinkedHashMap) langManager.first).put(lang.code, context.getString(lang.nameRes));
            }
            cachedInstance = langManager;
        }
        return cachedInstance;
    }

  /**
   * Completes with the empty outcome only if setup has not already completed the holder.
   */
  @Override
  public final void onInstallReferrerServiceDisconnected() {
    ResultHolder resultHolder = (ResultHolder) this.extra;
    if (resultHolder.isDone()) {
      return;
    }
    resultHolder.complete(EmptyEventListener.INSTANCE);
  }

  /**
   * Results already processed are passed straight on. Otherwise the bundle is handled here, and
   * the same result is still passed on at the end in every branch.
   */
  @Override
  public final void handleResult(ProcessingResult result) {
    AppTaskHandler appTaskHandler = (AppTaskHandler) this.first;
    if (result != null && result.isProcessed()) {
      appTaskHandler.handleResult(result);
      return;
    }
    Context context = (Context) this.second;
    Bundle bundle = (Bundle) this.extra;
    int i = FCMBroadcastReceiver.c;
    com.onesignal.y.a(6, "startFCMService from: " + context + " and bundle: " + bundle, null);
    String trim = bundle.getString("licon", "").trim();
    String bigIcon;
    // Remote resources means an http or https "licon" or "bicon", or any "bg_img". Without them
    // the payload is processed inline.
    if (!trim.startsWith("http://") && !trim.startsWith("https://")
        && !(bigIcon = bundle.getString("bicon", "").trim()).startsWith("http://") && !bigIcon.startsWith("https://")
        && bundle.getString("bg_img", null) == null) {
      com.onesignal.y.a(6, "startFCMService with no remote resources, no need for services", null);
      ObjectHolder objectHolder = new ObjectHolder(20, false);
      PersistableBundle persistableBundle = new PersistableBundle();
      objectHolder.value = persistableBundle;
      String jSONObject = com.onesignal.d.d(bundle).toString();
      ((BaseBundle) objectHolder.value).putString("json_payload", jSONObject);
      com.onesignal.y.v.getClass();
      ((BaseBundle) objectHolder.value).putLong("timestamp", System.currentTimeMillis() / 1000);
      com.onesignal.y.C(context);
      try {
        String string = persistableBundle.getString("json_payload");
        if (string != null) {
          JSONObject jSONObject2 = new JSONObject(string);
          // The bundle built above holds only "json_payload" and "timestamp", so is_restoring
          // reads false and the notification id 0 here.
          boolean z = persistableBundle.getBoolean("is_restoring", false);
          long j = persistableBundle.getLong("timestamp");
          int i2 = 0;
          if (persistableBundle.containsKey("android_notif_id")) {
            i2 = persistableBundle.getInt("android_notif_id");
          }
          com.onesignal.y.G(context, jSONObject2, new NotificationWorkPayload(z, jSONObject2, context, i2, string, j));
        } else {
          com.onesignal.y.a(3, "json_payload key is nonexistent from mBundle passed to ProcessFromFCMIntentService: " + objectHolder, null);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else if (Integer.parseInt(bundle.getString("pri", "0")) > 9) {
      try {
        FCMBroadcastReceiver.d(context, bundle);
      } catch (IllegalStateException unused) {
        FCMBroadcastReceiver.c(context, bundle);
      }
    } else {
      FCMBroadcastReceiver.c(context, bundle);
    }
    appTaskHandler.handleResult(result);
  }

  /**
   * Setup code 0 maps to OK, 2 and 3 to permanent failure, and anything else to temporary failure.
   * The referrer is read only on OK. Any exception yields the empty outcome instead of failing.
   */
  @Override
  public final void onInstallReferrerSetupFinished(int i) {
    ResultHolder resultHolder = (ResultHolder) this.extra;
    ReferrerFetcher referrerFetcher = (ReferrerFetcher) this.first;
    InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.second;
    Intrinsics.checkNotNull(installReferrerClient);
    referrerFetcher.getClass();
    Marker outcome;
    try {
      ReferrerStatus status;
      if (i != 0) {
        if (i != 2 && i != 3) {
          status = ReferrerStatus.TEMPORARY_FAILURE;
        } else {
          status = ReferrerStatus.PERMANENT_FAILURE;
        }
      } else {
        status = ReferrerStatus.OK;
      }
      String str = null;
      if (status == ReferrerStatus.OK) {
        str = installReferrerClient.getInstallReferrer().getInstallReferrer();
      }
      Timber.Forest logger = Timber.Forest;
      logger.tag("KB12264");
      logger.d("raw=[%s]", str);
      outcome = ActivityTransitions.toResult(status, str);
    } catch (Exception e) {
      Timber.Forest.e(e, "InstallReferrer: read failed");
      outcome = EmptyEventListener.INSTANCE;
    }
    try {
      // The connection is ended on every path; a failure there is only logged.
      installReferrerClient.endConnection();
    } catch (Exception e2) {
      Timber.Forest.e("InstallReferrer: endConnection failed", e2);
    }
    Timber.Forest logger2 = Timber.Forest;
    logger2.tag("KB12264");
    logger2.d("setupFinished code=%d -> %s", Integer.valueOf(i), outcome);
    // Whichever of setup-finished or disconnect completes resultHolder first wins; later calls
    // leave it unchanged.
    if (resultHolder.isDone()) {
      return;
    }
    resultHolder.complete(outcome);
  }

  @Override
  public final void onComplete() {
    // Only the first terminal signal is forwarded. first is disposed before the downstream
    // callback runs, and later calls are ignored.
    if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
      ((CompositeDisposable) this.first).dispose();
      ((pp1) this.extra).onComplete();
    }
  }

  @Override
  public final void onError(Throwable th) {
    if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
      ((CompositeDisposable) this.first).dispose();
      ((pp1) this.extra).onError(th);
      return;
    }
    // An error arriving after termination goes to the global reporter instead of being lost.
    Analytics4.reportError(th);
  }

  public LanguageManager(ExerciseDetailFragment exerciseDetailFragment) {
    this.kind = 17;
    this.extra = exerciseDetailFragment;
    this.first = "";
    this.second = "";
  }

  public void onGameLost() {
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.loseSoundId);
        ChatView chatView = (ChatView) this.second;
        // The result UI appears 500 ms after the sound. The input side is updated at once on its
        // own handler.
        chatView.handler.postDelayed(new LoadingStateRunnable(chatView, 1), 500L);
        chatView.inputHandler.post(new LoadingStateRunnable(chatView, 2));
    }

  public void onGameWon() {
        GameSoundPlayer gameSoundPlayer = (GameSoundPlayer) this.extra;
        gameSoundPlayer.play(gameSoundPlayer.winSoundId);
        ChatView chatView = (ChatView) this.second;
        // Checked before the level is saved, so the event fires only while the next level is still
        // below 4.
        if (((BaseRuleGame) chatView.rule).level == 4 && AppPreferences.getInstance().getNextGameLevel() < 4) {
            ViewFactory.logEvent("win_baby_boss");
        }
        AppPreferences appPreferences = AppPreferences.getInstance();
        int i = ((BaseRuleGame) chatView.rule).level;
        // The level is saved only when it is at least getNextGameLevel(). Example: if that returns
        // 2, winning level 3 stores 3 and winning level 1 stores nothing.
        if (i >= appPreferences.getNextGameLevel()) {
            ((SharedPreferences.Editor) appPreferences.editor).putInt("saveGameLevelOpen", i).apply();
        }
        EventBus.getDefault().post(new BotLevelUpEvent());
        chatView.handler.postDelayed(new LoadingStateRunnable(chatView, 3), 500L);
        chatView.inputHandler.post(new LoadingStateRunnable(chatView, 4));
    }

  public void resetGame() {
        BotGameState botGameState = (BotGameState) this.first;
        new ActionCountdownTimer(botGameState).start();
        botGameState.playerScore = 0;
        botGameState.botScore = 0;
        botGameState.turnCount = 0;
        botGameState.missCount = 0;
        botGameState.usedWords.clear();
    }

  /**
   * Ignored when no callback is attached. A null or empty word counts as a turn with no answer:
   * the pending timeout is cancelled, offline play is reported, loading is shown, and the timeout
   * is rescheduled for 1.5 s. A repeated word is rejected without the background check, and the
   * match is case-sensitive.
   */
  public void checkWord(String str) {
        BotGameState botGameState = (BotGameState) this.first;
        DispatchTask dispatchTask = botGameState.timeoutTask;
        Handler handler = botGameState.handler;
        if (botGameState.gameCallback != null) {
            if (!TextUtils.isEmpty(str)) {
                if (str.length() > 0) {
                    if (botGameState.usedWords.contains(str)) {
                        botGameState.gameCallback.onGameError(new StringFlag(App.instance.getString(R.string.game_msg_word_used), false));
                        return;
                    }
                    BackgroundRunner runner = BackgroundRunner.getInstance();
                    ObfuscatedTask obfuscatedTask = new ObfuscatedTask(0, botGameState, str);
                    runner.submit(obfuscatedTask, 0);
                    return;
                }
                return;
            }
            handler.removeCallbacks(dispatchTask);
            botGameState.gameCallback.onGameOffline(botGameState.playerScore, str);
            ChatView chatView = (ChatView) botGameState.gameCallback.second;
            chatView.handler.post(new LoadingStateRunnable(chatView, 0));
            handler.postDelayed(dispatchTask, 1500L);
        }
    }

  /**
   * Does nothing while the backend database is enabled. With Firestore it removes the subscription
   * stored by requestLearningDevice; otherwise it detaches the TaggedDispatcher that the int
   * constructor put in extra.
   */
  public final void removeLearningDevice() {
      if (!AppPreferences.getInstance().isBackendDbEnabled()) {
          if (App.instance.isFireStoreEnabled()) {
              CancelableSubscription cancelableSubscription = (CancelableSubscription) this.second;
              if (cancelableSubscription != null) {
                  cancelableSubscription.remove();
              }
          } else if (getLearningDeviceDocument() != null) {
              getLearningDeviceDocument().detachListener((TaggedDispatcher) this.extra);
          }
      }
  }

    /**
     * Skipped when the backend database is enabled or remote config allows multiple learning
     * devices. Otherwise it writes this device's Android ID for the signed-in user and observes
     * it. The Firestore subscription is kept in second for removeLearningDevice. With no signed-in
     * user, nothing is written.
     */
    public final void requestLearningDevice(qc1 qc1Var) {
        if (AppPreferences.getInstance().isBackendDbEnabled() || ((ObserverCallback) AppConfig.initRemoteConfig().values).isEnabled("accept_multiple_learn")) {
            return;
        }
        if (!App.instance.isFireStoreEnabled()) {
            if (getLearningDeviceDocument() != null) {
                this.first = qc1Var;
                getLearningDeviceDocument().putValue(AppUtils8.getAndroidId(App.instance)).addOnCompleteListener(new ObjectHolder(this, 22));
                return;
            }
            return;
        }
        if (getLearningDeviceRef() != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("learningDevice", AppUtils8.getAndroidId(App.instance));
            getLearningDeviceRef().write(hashMap, BoolFlag.FALSE);
            this.second = getLearningDeviceRef().observe(new PackDownloadListener(qc1Var, 0));
        }
    }

  /**
   * Null when no user is signed in or the uid is empty. The path is users/<uid>/learningDevice.
   */
  public static DbReference getLearningDeviceDocument() {
      if (UserSession.isSignedIn()) {
          String str = UserSession.getUid();
          if (!TextUtils.isEmpty(str)) {
              return Helpers.buildUrl("users", str, "learningDevice");
          }
      }
      return null;
  }

  /**
   * Same preconditions. The Firestore document is users/<uid>/info/learningDevice.
   */
  public static DocumentRef getLearningDeviceRef() {
        if (UserSession.isSignedIn()) {
            String str = UserSession.getUid();
            if (!TextUtils.isEmpty(str)) {
                return FirebaseFirestore.b().a("users").g(str).c("info").g("learningDevice");
            }
        }
        return null;
    }

  @Override
  public final void a(Signal disposable) {
    ((CompositeDisposable) this.first).add(disposable);
  }

  // Lets checked exceptions pass through methods that do not declare them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
