/*
 * Several unrelated helpers share one object shape: the constructor sets `kind`, and the untyped
 * fields `first`, `second` and `extra` take a different role for each kind. For the media loader,
 * `first` is the executor, `second` the current LoadTask and `extra` a fatal IOException.
 * `startLoading` and `executeLoad` start and cancel tasks, and `maybeThrowError` or `hasError`
 * report failures. For extractor selection, `extra` is the latest input and `second` the extractor
 * chosen on the first call, which later calls reuse. For the GET client (kind 24), `first` is the
 * base URL, `second` the query map and `extra` the header map; `buildUrl` and `executeGet` use
 * them in that order. For the completable observer, an AtomicBoolean in `second` lets only the
 * first terminal signal through.
 */
package unnamed;

import java.util.Map;
import java.util.Iterator;
import java.util.HashMap;
import java.net.URLEncoder;
import java.net.URL;
import java.io.UnsupportedEncodingException;
import android.os.Bundle;
import timber.log.Timber;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import com.android.installreferrer.api.InstallReferrerClient;
import com.onesignal.FCMBroadcastReceiver;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Library and SDK code the shrinker merged into {@link LanguageManager}: the media library's loader, extractor holders, audio routing and audio-processor chain, an HTTP client's error-response handling and GET request, OneSignal's FCM result handling, an install-referrer fetch, RxJava's merged-completable observer, and the constructors only they use. The only LanguageManager the tree builds is the language list of getLanguages (kind 27); their types have names no file of the tree declares. Kept as they stood, left out of the build. */
final class LanguageManagerSdkCases {
  /**
   * The thread name is the prefix plus `str`, so `str` "abc" names the thread
   * "ExoPlayer:Loader:abc". Kind 3 wraps the single-thread executor in a SafeExecutor2 whose
   * callback `executeLoad` later calls; every other kind stores the bare executor. `executeLoad`
   * casts `first` to SafeExecutor2, so it only fits kind 3.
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
   * It cancels the running task with interrupt allowed, then queues the release callback on the
   * wrapped executor. Last, it hands the executor's delegate to the adapter callback.
   */
  public final void executeLoad(final ReleaseCallback releaseCallback) {
        SafeExecutor2 safeExecutor2 = (SafeExecutor2) this.first;
        LoadTask loadTask = (LoadTask) this.second;
        // With no task started, the cancel is skipped, and a null callback queues nothing.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (releaseCallback != null) {
            safeExecutor2.execute(new DispatchTask(releaseCallback, 12));
        }
        ((MultiFunctionAdapter) safeExecutor2.callback).accept(safeExecutor2.delegate);
    }

  /**
   * The task is bound to the calling thread's Looper, and the start time comes from the
   * elapsed-realtime clock, which counts time spent in sleep.
   */
  public final void startLoading(Loadable loadable, LoadEventListener3 loadEventListener3, int i) {
        Looper looper = Looper.myLooper();
        nc9.y(looper);
        // This clears any fatal error left by an earlier load, so `maybeThrowError` and `hasError`
        // describe only this load.
        this.extra = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoadTask loadTask = new LoadTask(this, looper, loadable, loadEventListener3, i, elapsedRealtime, 1);
        // This check runs against the old task before `second` is overwritten on the next line.
        nc9.x(((LoadTask) this.second) == null);
        this.second = loadTask;
        loadTask.start();
    }

  @Override
  public final void maybeThrowError() {
        // The fatal error in `extra` takes priority. Otherwise the task's current error is raised
        // only once `errorCount` exceeds `minRetryCount`. With a minimum of 3, the first three
        // errors stay silent and the fourth is thrown.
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
            // Every throwable, checked ones included, goes through `sneakyThrow`, which lets this
            // void method throw an IOException.
            throw sneakyThrow(t);
        }
    }

  /**
   * Any handler chained in `first` sees the response first. An exception is built only when the
   * response failed and the call has `throwOnError` set. Its message is the base text from
   * `ResponseMessages`, plus a detail taken from a JSON "error" object or from the raw body.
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
            // A negative status code is rejected before any body is read.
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
                        // Only type and subtype are compared, case-insensitively, and parameters
                        // are ignored. So "Application/JSON; charset=ISO-8859-1" counts as JSON,
                        // but a response with no content does not.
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
                        // An empty body yields no token, so there is no detail and the message is
                        // the base text alone.
                        if ((token == null ? reader.nextToken() : token) != null) {
                            // The reader moves to the "error" key. Landing on END_OBJECT means the
                            // key was absent, and the detail stays null.
                            reader.skipToKey(Collections.singleton("error"));
                            if (reader.currentToken() != TokenType.END_OBJECT) {
                                Object parsed;
                                try {
                                    // The reader is closed here whether parsing succeeds or
                                    // throws. The finally block below therefore skips a second
                                    // close when `errorBody` was set.
                                    parsed = reader.parse(ErrorBody.class, false);
                                } finally {
                                    reader.close();
                                }
                                errorBody = (ErrorBody) parsed;
                                detail = errorBody.describe();
                            }
                        }
                    } catch (IOException e) {
                        // A read failure is printed and swallowed, so the exception still gets
                        // thrown with whatever detail was gathered.
                        e.printStackTrace();
                    } finally {
                        // Release the body unless the error details were fully read
                        if (reader == null) {
                            // A null reader means the stream or the reader could not be created,
                            // so the response itself is discarded instead.
                            response.discard();
                        } else if (errorBody == null) {
                            reader.close();
                        }
                    }
                } else {
                    // A body that is not JSON becomes the detail verbatim.
                    detail = response.readAsString();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            StringBuilder message = ResponseMessages.buildMessage(response);
            // A null or empty detail adds nothing, so the message never ends with a bare line
            // separator.
            if (detail != null && detail.length() != 0) {
                message.append(SystemStrings.LINE_SEPARATOR);
                message.append(detail);
            }
            // Once the failure condition holds, this exception is thrown even if reading the body
            // failed.
            throw new ConfigException(message.toString());
        }
    }

    /**
     * A new input is stored in `extra` on every call. The extractor search runs only while
     * `second` is still null. Candidates are the Content-Type type, then the URI type if it
     * differs, then the remaining types in the registry's fixed order. For example, a header type
     * 5 and a URI type 5 put 5's extractors first and skip 5 in the loop.
     */
    public final void selectExtractor(MediaDataReader mediaDataReader, Uri uri, Map map, long j, long j2, ExtractorOutputSink outputSink) throws kjc {
        ReaderExtractorInput input = new ReaderExtractorInput(mediaDataReader, j, j2);
        this.extra = input;
        if (((qs3) this.second) != null) {
            return;
        }
        ExtractorRegistry extractorRegistry = (ExtractorRegistry) this.first;
        qs3[] extractors;
        // The candidate list is built under the registry's lock.
        synchronized (extractorRegistry) {
            int[] iArr = ExtractorRegistry.EMPTY_INTS;
            ArrayList arrayList = new ArrayList(16);
            List list = (List) map.get("Content-Type");
            // Only the first Content-Type value counts. A missing or empty header list gives null,
            // which is passed on as the MIME type.
            int g0 = DialogUtils.typeForMimeType(list != null && !list.isEmpty() ? (String) list.get(0) : null);
            if (g0 != -1) {
                extractorRegistry.addExtractors(g0, arrayList);
            }
            int h0 = DialogUtils.typeForUri(uri);
            if (h0 != -1 && h0 != g0) {
                extractorRegistry.addExtractors(h0, arrayList);
            }
            // The loop reads exactly the first 16 entries of `ExtractorRegistry.EMPTY_INTS`, so
            // that array must have at least 16 entries.
            for (int i = 0; i < 16; i++) {
                int type = iArr[i];
                if (type != g0 && type != h0) {
                    extractorRegistry.addExtractors(type, arrayList);
                }
            }
            extractors = (qs3[]) arrayList.toArray(new qs3[arrayList.size()]);
        }
        // A single candidate is taken without sniffing the stream.
        if (extractors.length == 1) {
            this.second = extractors[0];
        } else {
            for (qs3 extractor : extractors) {
                try {
                    // A sniff that returns true selects the extractor and rewinds the peek
                    // position, so the chosen extractor reads from the start.
                    if (extractor.d(input)) {
                        this.second = extractor;
                        input.peekPosition = 0;
                        break;
                    }
                } catch (EOFException unused) {
                    // Running out of data only means this extractor did not match
                } catch (Throwable e) {
                    // The extractor's throwable is rethrown, but first the state check runs and
                    // the peek position is reset.
                    StateAssert.check(((qs3) this.second) != null || input.position == j);
                    input.peekPosition = 0;
                    throw e;
                }
                // After a failed sniff, the input must still be at its start offset `j`. The check
                // enforces that only peeking happened.
                StateAssert.check(((qs3) this.second) != null || input.position == j);
                input.peekPosition = 0;
            }
            // This is reached only when every sniff returned false or ran out of data.
            if (((qs3) this.second) == null) {
                StringBuilder sb = new StringBuilder("None of the available extractors (");
                int i3 = jce.a;
                StringBuilder sb2 = new StringBuilder();
                // Names are joined with ", " and have no trailing separator, giving "None of the
                // available extractors (A, B) could read the stream."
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
     * The flow matches `selectExtractor`, but candidates come from `createExtractors` on the
     * ExtractorSource in `first`.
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
                        // Only extractors whose sniff returned false are recorded as rejected. One
                        // that hit end of data is skipped without being recorded.
                        rejected.add(extractor.underlying());
                    } catch (EOFException unused) {
                        // Running out of data only means this extractor did not match
                    } catch (Throwable e) {
                        // A throwable from sniffing is rethrown after the start-position check and
                        // the peek reset. The outer catch then routes it through `sneakyThrow`.
                        Requirements.checkState(((ContainerExtractor) this.second) != null || input.position == j);
                        input.peekPosition = 0;
                        throw e;
                    }
                    Requirements.checkState(((ContainerExtractor) this.second) != null || input.position == j);
                    input.peekPosition = 0;
                }
                if (((ContainerExtractor) this.second) == null) {
                    // Each candidate's name comes from NameMapper(1), and the names are joined
                    // with ", " to form the message.
                    String message = "None of the available extractors (" + new TextJoiner(", ", 2).join(ListTransforms.map(FrozenList.copyOf(extractors), new NameMapper(1)))
                            + ") could read the stream.";
                    uri.getClass();
                    ExtractorList rejectedList = rejected.build();
                    UnreadableStreamException exception = new UnreadableStreamException(message, null, false, 1);
                    FrozenList.retain(rejectedList);
                    throw exception;
                }
            } else {
                // A single extractor is used directly, with no sniff.
                this.second = extractors[0];
            }
            ((ContainerExtractor) this.second).attachOutput(outputTarget);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

  /**
   * The value is -1 until `prepareExtractor` has stored an input. After that, it is the input's
   * current read position.
   */
  public final long getPosition() {
    StreamExtractorInput input = (StreamExtractorInput) this.extra;
    if (input != null) {
      return input.position;
    }
    return -1L;
  }

  /**
   * The routing listener is registered with a Handler on the constructing thread's Looper, so that
   * thread needs a Looper, and routing callbacks arrive on it.
   */
  public LanguageManager(AudioTrack audioTrack, AudioOutputHost audioOutputHost) {
    this.kind = 15;
    this.first = audioTrack;
    this.second = audioOutputHost;
    this.extra = new RoutingChangeHandler(this, 0);
    Handler handler = new Handler(Looper.myLooper());
    audioTrack.addOnRoutingChangedListener((RoutingChangeHandler) this.extra, handler);
  }

  /**
   * `first` gets a Handler on the constructing thread's Looper, and `second` a DeferredCallback
   * built on this object, so this thread needs a Looper too.
   */
  public LanguageManager(AudioRoutingHost audioRoutingHost) {
    this.kind = 16;
    this.extra = audioRoutingHost;
    this.first = new Handler(Looper.myLooper());
    this.second = new DeferredCallback(this, 1);
  }

  /**
   * The chain is the caller's processors followed by a silence trimmer and then a speed/pitch
   * processor. For 2 given processors, the chain has length 4, with the trimmer at index 2 and the
   * speed/pitch processor at index 3.
   */
  public LanguageManager(SoundProcessor[] processors) {
    this.kind = 14;
    SilenceTrimmer silenceTrimmer = new SilenceTrimmer();
    SpeedPitchProcessor speedPitchProcessor = new SpeedPitchProcessor();
    // Speed and pitch start at 1.0, meaning unchanged playback. All four formats start as NOT_SET
    // and every buffer starts as the shared empty buffer.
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
    // `second` and `extra` keep direct handles to the two appended processors, so callers can
    // reach them without indexing the chain.
    this.second = silenceTrimmer;
    this.extra = speedPitchProcessor;
    chain[processors.length] = silenceTrimmer;
    chain[processors.length + 1] = speedPitchProcessor;
  }

  /**
   * `RequestGuards.verify` runs before any network work. The URL is built from `first` and
   * `second`, and the headers come from `extra`. The body is read as UTF-8 in 8192-char chunks and
   * returned with the status code.
   */
  public final HttpResult executeGet() {
    try {
      RequestGuards.verify();
      String body = null;
      InputStream stream = null;
      HttpsURLConnection connection = null;
      try {
        String url = buildUrl((String) this.first, (HashMap) this.second);
        String message = "GET Request URL: " + url;
        // Level 2 is Log.VERBOSE, so the URL is logged only when verbose logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
          Log.v("FirebaseCrashlytics", message, null);
        }
        connection = (HttpsURLConnection) new URL(url).openConnection();
        // Connecting and each read may each take up to 10 seconds before timing out.
        connection.setReadTimeout(10000);
        connection.setConnectTimeout(10000);
        connection.setRequestMethod("GET");
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
          connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        connection.connect();
        int responseCode = connection.getResponseCode();
        // HttpURLConnection throws here for error statuses, so such responses reach the outer
        // catch instead of returning a result.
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
        // The body stays null when the connection gives no stream.
        return new HttpResult(responseCode, body, 1);
      } finally {
        // The stream is closed and the connection dropped on both the normal and the exceptional
        // path.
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

  @Override
  public final void onInstallReferrerServiceDisconnected() {
    // A disconnect completes the holder with the empty listener only if setup has not already
    // completed it. An earlier result is never overwritten.
    ResultHolder resultHolder = (ResultHolder) this.extra;
    if (resultHolder.isDone()) {
      return;
    }
    resultHolder.complete(EmptyEventListener.INSTANCE);
  }

  /**
   * A processed result is passed on at once. Otherwise the push bundle is processed here when it
   * names no remote resources. That means neither "licon" nor "bicon" is an http or https URL, and
   * "bg_img" is absent.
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
    if (!trim.startsWith("http://") && !trim.startsWith("https://")
        && !(bigIcon = bundle.getString("bicon", "").trim()).startsWith("http://") && !bigIcon.startsWith("https://")
        && bundle.getString("bg_img", null) == null) {
      com.onesignal.y.a(6, "startFCMService with no remote resources, no need for services", null);
      ObjectHolder objectHolder = new ObjectHolder(20, false);
      // The payload JSON and a timestamp in seconds are put into this bundle and then read back
      // from it below.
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
          // This method puts neither "is_restoring" nor "android_notif_id" into the bundle, so the
          // defaults false and 0 apply.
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
    // Every non-processed case also passes the result on after the bundle is handled.
    appTaskHandler.handleResult(result);
  }

  /**
   * Code 0 maps to OK, codes 2 and 3 to PERMANENT_FAILURE, and every other code to
   * TEMPORARY_FAILURE. The referrer string is read only for OK.
   */
  @Override
  public final void onInstallReferrerSetupFinished(int i) {
    ResultHolder resultHolder = (ResultHolder) this.extra;
    ReferrerFetcher referrerFetcher = (ReferrerFetcher) this.first;
    InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.second;
    // A null client throws here, before any status is worked out.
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
    // The connection is ended before the holder is completed, and a failure to end it is only
    // logged.
    try {
      installReferrerClient.endConnection();
    } catch (Exception e2) {
      Timber.Forest.e("InstallReferrer: endConnection failed", e2);
    }
    Timber.Forest logger2 = Timber.Forest;
    logger2.tag("KB12264");
    logger2.d("setupFinished code=%d -> %s", Integer.valueOf(i), outcome);
    // The first of setup-finished and disconnect to arrive completes the holder, and the later one
    // is ignored.
    if (resultHolder.isDone()) {
      return;
    }
    resultHolder.complete(outcome);
  }

  @Override
  public final void onComplete() {
    // Only the first terminal call wins the flag. It disposes every tracked subscription and then
    // signals the downstream observer in `extra`.
    if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
      ((CompositeDisposable) this.first).dispose();
      ((pp1) this.extra).onComplete();
    }
  }

  @Override
  public final void onError(Throwable th) {
    // An error arriving after termination cannot reach the downstream observer, so it goes to
    // `Analytics4.reportError` instead.
    if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
      ((CompositeDisposable) this.first).dispose();
      ((pp1) this.extra).onError(th);
      return;
    }
    Analytics4.reportError(th);
  }

  /**
   * Each subscription joins the shared composite, so the terminal dispose in `onComplete` or
   * `onError` cancels them all.
   */
  @Override
  public final void a(Signal disposable) {
    ((CompositeDisposable) this.first).add(disposable);
  }

  public static final RetryDecision DONT_RETRY = new RetryDecision(2, 6, -9223372036854775807L, false);

  public static final RetryDecision DONT_RETRY_FATAL = new RetryDecision(3, 6, -9223372036854775807L, false);

  public static final RetryDecision RETRY_ALT = new RetryDecision(0, 5, -9223372036854775807L, false);

  public static final RetryDecision DONT_RETRY_ALT = new RetryDecision(2, 5, -9223372036854775807L, false);

  public static final RetryDecision DONT_RETRY_FATAL_ALT = new RetryDecision(3, 5, -9223372036854775807L, false);

  /**
   * Headers go into `extra`, which `executeGet` sends. A repeated name replaces the earlier value.
   */
  public final void putHeader2(String str, String str2) {
    ((HashMap) this.extra).put(str, str2);
  }

  /**
   * The header map starts empty and is filled through `putHeader2`, while `hashMap` supplies the
   * query parameters for `buildUrl`.
   */
  public LanguageManager(String str, HashMap<String, String> hashMap) {
    this.kind = 24;
    this.first = str;
    this.second = hashMap;
    this.extra = new HashMap();
  }

  /**
   * The cast works only for a kind whose `extra` holds a Bundle. Any other kind throws
   * ClassCastException.
   */
  public final Bundle getBundle() {
    return (Bundle) this.extra;
  }

  /**
   * Pairs are written as key=value and joined with "&", and each value is URL-encoded as UTF-8. A
   * null value writes "key=" and an empty map returns `url` unchanged. For example, {a: "x y"}
   * turns "/p" into "/p?a=x+y" and "/p?b=1" into "/p?b=1&a=x+y". Pair order follows HashMap
   * iteration.
   */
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
      // A URL that already has a query gets "&" before the new pairs, unless it already ends with
      // "&".
      return StringConcat.concat(url, !url.endsWith(Character.toString('&')) ? Character.toString('&').concat(uri) : uri);
    }
    return StringConcat.concat(url, Character.toString('?'), uri);
  }

  public final boolean hasActiveTask() {
    switch (this.kind) {
      // Kinds 2, 22: no caller builds them and they name classes that no file of the tree declares; moved to LanguageManagerCases.
      default:
        // The check is true whenever `second` holds a task reference.
        return ((LoadTask) this.second) != null;
    }
  }

  public final void cancelLoad() {
    LoadTask loadTask = (LoadTask) this.second;
    nc9.y(loadTask);
    // The cancel does not interrupt the task, unlike the cancel in `executeLoad`.
    loadTask.cancel(false);
  }

  public final boolean hasError() {
    // This reports only the fatal error in `extra`, which `startLoading` clears. Task errors still
    // under the retry limit do not count.
    return ((IOException) this.extra) != null;
  }
}
