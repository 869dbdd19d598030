/*
 * A single holder type whose two untyped slots, primary and secondary, take a different meaning in
 * each role, chosen by the constructor and the type number it stores. Media load events are
 * remapped from a child source's window and period ids into the parent's and then posted as tasks
 * on the owner's dispatcher. Ad callbacks widen undersized call-to-action touch areas, report
 * label and headline visibility, and route clicks to a listener with logging. Other roles hold a
 * linked queue, JSON before/after summaries, a cached network fetch of an animation file and a
 * quoted-name table built by jsonQuote. Most methods cast the slots to the types their role
 * expects, so calling one on a holder built for another role can end in a ClassCastException.
 */
package unnamed;

import android.os.Handler;
import kotlin.jvm.internal.Lambda;
import java.util.zip.ZipInputStream;
import java.net.URL;
import java.io.FileInputStream;
import java.io.File;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import android.content.Context;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.view.TouchDelegate;
import android.view.ViewGroup;
import android.view.ViewParent;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.math.MathKt;

/** Library/SDK members the shrinker merged into {@link MultiPurposeHolder} (ExoPlayer media-source event forwarding and period-id mapping, OneSignal outcome and subscription-state code, the beacon ads SDK native-ad timer and visibility callbacks, and the RxJava pieces: the MPSC linked queue of type 13 and the
 * Maybe resume forwarder of type 9, built only by the RxJava copies ExecutorWorker and MaybeOnErrorResumeObserver, which nothing
 * builds; a pair binder and an entry-listener map; Lottie's network composition fetch of type 18, built only by the Lottie copy
 * ResourceLoader, which nothing names; the no-op failure callback and queue exclusivity flag of the supertypes Dispatcher,
 * CompletionCallback and ExtendedMarker, declared nowhere, dropped with them): no construction in the tree builds a MultiPurposeHolder for them (built: types 0, 5, 18, 19). */
final class MultiPurposeHolderSdkCases {
   @Override
   public void onSuccess() {
      OutcomeRepository repository = ((com.onesignal.w)this.secondary).b.e();
      OutcomeEvent event = (OutcomeEvent)this.primary;
      Intrinsics.checkNotNullParameter(event, "outcomeEvent");
      TaggedHolder2 cache = (TaggedHolder2)repository.cache;
      // The delete removes the stored outcome rows whose timestamp column equals this event's
      // timestamp, and it runs while holding the cache's monitor so it cannot interleave with
      // other code synchronizing on the same cache.
      synchronized(cache) {
         OutcomeStore store = (OutcomeStore)cache.database;
         String[] args = {String.valueOf(event.timestamp)};
         ((OutcomeStoreImpl)store).delete("outcome", "timestamp = ?", args);
      }
   }

   /**
    * Returns a pair of (label check returned null, headline visible), and along the way may widen
    * the touch area of a call-to-action view that is smaller than the minimum size.
    */
   @Override
   public kotlin.Pair buildVisibilityInfo() {
      NativeAdRenderer renderer = (NativeAdRenderer)this.secondary;
      ViewAccessibilityInfo cta = (ViewAccessibilityInfo)renderer.renderedRoles.get(AdRole.CALL_TO_ACTION);
      boolean headlineShown = true;
      if (cta != null) {
         View ctaView = cta.view;
         if (ctaView != null) {
            ViewParent parent = ctaView.getParent();
            BeaconSdk logger = null;
            ViewGroup group;
            if (parent instanceof ViewGroup) {
               group = (ViewGroup)parent;
            } else {
               group = null;
            }

            // Only a laid-out view with positive width and height and a ViewGroup parent is
            // handled, because the touch delegate is installed on the parent.
            if (group != null && ctaView.getWidth() > 0 && ctaView.getHeight() > 0) {
               // Minimum touch target is 48 dp
               int minSize = MathKt.roundToInt(48 * renderer.context.getResources().getDisplayMetrics().density);
               // Example: at density 2.0, minSize is 96 px, so a 120x100 view takes the clearing
               // branch, while an 80x40 view falls through to the enlarging branch.
               if (ctaView.getWidth() >= minSize && ctaView.getHeight() >= minSize) {
                  renderer.clearTouchDelegate();
               } else {
                  TouchDelegate existing = group.getTouchDelegate();
                  // A parent holds one touch delegate, so one that this renderer did not install
                  // is left in place and only a log line is written.
                  if (existing != null && existing != renderer.touchDelegate) {
                     AppInitializer initializer = AppInitializer.INSTANCE;
                     BeaconSdk client = AppInitializer.client;
                     // The message is written only when a client exists and the log state is not
                     // DISABLED; otherwise logger stays null.
                     if (client != null && AppInitializer.getState() != LogLevel.DISABLED) {
                        logger = client;
                     }

                     if (logger != null) {
                        logger.log("native: CTA < 48 dp và cha đã có TouchDelegate của app (không nới được)");
                     }
                  } else {
                     Rect bounds = new Rect(ctaView.getLeft(), ctaView.getTop(), ctaView.getRight(), ctaView.getBottom());
                     int missingWidth = minSize - ctaView.getWidth();
                     int extraWidth = missingWidth < 0 ? 0 : missingWidth;
                     int missingHeight = minSize - ctaView.getHeight();
                     int extraHeight = missingHeight < 0 ? 0 : missingHeight;
                     // Worked: minSize 96 and a view of 80x40 give extraWidth 16 and extraHeight
                     // 56, so the insets are -17/2 = -8 and -57/2 = -28 (Java division truncates
                     // toward zero), and the bounds grow to 96x96. The +1 covers odd shortfalls: a
                     // shortfall of 15 still gives 8 per side.
                     bounds.inset(-(extraWidth + 1) / 2, -(extraHeight + 1) / 2);
                     TouchDelegate delegate = new TouchDelegate(bounds, ctaView);
                     group.setTouchDelegate(delegate);
                     // Recording host and delegate lets the check above recognise this delegate as
                     // the renderer's own on a later call and replace it instead of refusing.
                     renderer.touchDelegateHost = group;
                     renderer.touchDelegate = delegate;
                  }
               }
            }
         }
      }

      // labelMissing is true exactly when checkLabelVisibility returns null.
      Boolean labelMissing = ((NativeAdRenderer)this.secondary).checkLabelVisibility() == null;
      ViewAccessibilityInfo headline = (ViewAccessibilityInfo)((NativeAdRenderer)this.secondary).renderedRoles.get(AdRole.HEADLINE);
      View headlineView;
      // The headline counts as visible only if its view exists, isShown, has alpha above zero and
      // has positive width and height; any failed check sets false.
      if (headline == null || (headlineView = headline.view) == null || !headlineView.isShown()
            || !(headlineView.getAlpha() > 0.0F) || headlineView.getWidth() <= 0 || headlineView.getHeight() <= 0) {
         headlineShown = false;
      }

      Boolean headlineVisible = headlineShown;
      return new kotlin.Pair(labelMissing, headlineVisible);
   }

   /**
    * Each load-event override maps the child's window index and period id through wrapPair and,
    * only when that succeeds, posts a task carrying the event data to the dispatcher held by the
    * ServiceHolder in secondary.
    */
   @Override
   public void onLoadStarted(int windowIndex, PeriodId source, Listener eventInfo, LoadData loadData) {
      Pair pair = wrapPair(windowIndex, source);
      // A null pair means the period matched no child entry, and the event is dropped without
      // posting.
      if (pair != null) {
         ((MessageDispatcher2)((ServiceHolder)this.secondary).dispatcher).post(new DeliveryTask(this, pair, eventInfo, loadData, 0));
      }
   }

   @Override
   public void onUpstreamDiscarded(int windowIndex, PeriodId source, LoadData loadData) {
      Pair pair = wrapPair(windowIndex, source);
      if (pair != null) {
         ((MessageDispatcher2)((ServiceHolder)this.secondary).dispatcher).post(new ItemDeliveryTask(this, pair, loadData, 0));
      }
   }

   /**
    * Started, completed and canceled posts differ only in the trailing number passed to
    * DeliveryTask: 0, 1 and 2.
    */
   @Override
   public void onLoadCanceled(int windowIndex, PeriodId source, Listener eventInfo, LoadData loadData) {
      Pair pair = wrapPair(windowIndex, source);
      if (pair != null) {
         ((MessageDispatcher2)((ServiceHolder)this.secondary).dispatcher).post(new DeliveryTask(this, pair, eventInfo, loadData, 2));
      }
   }

   /**
    * Errors use ErrorDeliveryTask, which also carries the IOException and the wasCanceled flag.
    */
   @Override
   public void onLoadError(int windowIndex, PeriodId source, Listener eventInfo, LoadData loadData,
         IOException error, boolean wasCanceled) {
      Pair pair = wrapPair(windowIndex, source);
      if (pair != null) {
         ((MessageDispatcher2)((ServiceHolder)this.secondary).dispatcher).post(new ErrorDeliveryTask(this, pair, eventInfo, loadData, error, wasCanceled, 3));
      }
   }

   @Override
   public void onLoadCompleted(int windowIndex, PeriodId source, Listener eventInfo, LoadData loadData) {
      Pair pair = wrapPair(windowIndex, source);
      if (pair != null) {
         ((MessageDispatcher2)((ServiceHolder)this.secondary).dispatcher).post(new DeliveryTask(this, pair, eventInfo, loadData, 1));
      }
   }

   @Override
   public void onDownloadStarted(int windowIndex, PeriodId source, LoadData loadData) {
      Pair pair = this.wrapPair(windowIndex, source);
      if (pair != null) {
         ((MessageDispatcher2)((ServiceHolder)this.secondary).dispatcher).post(new ItemDeliveryTask(this, pair, loadData, 1));
      }

   }

   /**
    * This second group mirrors the first for the PeriodId2 event types, mapping through
    * wrapPairNullable and posting through c on the w0d dispatcher; the error task here gets kind 4
    * instead of 3.
    */
   @Override
   public void onLoadError(int windowIndex, PeriodId2 mediaPeriodId, IdGenerator4 loadEventInfo,
         TrackFormatInfo mediaLoadData, IOException error, boolean wasCanceled) {
      Pair pair = wrapPairNullable(windowIndex, mediaPeriodId);
      if (pair != null) {
         ((w0d)((ServiceHolder)this.secondary).dispatcher).c(new ErrorDeliveryTask(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 4));
      }
   }

   @Override
   public void onLoadCompleted(int windowIndex, PeriodId2 mediaPeriodId, IdGenerator4 loadEventInfo,
         TrackFormatInfo mediaLoadData) {
      Pair pair = wrapPairNullable(windowIndex, mediaPeriodId);
      if (pair != null) {
         ((w0d)((ServiceHolder)this.secondary).dispatcher).c(new LoadDeliveryTask(this, pair, loadEventInfo, mediaLoadData, 1));
      }
   }

   @Override
   public void onLoadStarted(int windowIndex, PeriodId2 mediaPeriodId, IdGenerator4 loadEventInfo,
         TrackFormatInfo mediaLoadData) {
      Pair pair = wrapPairNullable(windowIndex, mediaPeriodId);
      if (pair != null) {
         ((w0d)((ServiceHolder)this.secondary).dispatcher).c(new LoadDeliveryTask(this, pair, loadEventInfo, mediaLoadData, 0));
      }
   }

   @Override
   public void onLoadCanceled(int windowIndex, PeriodId2 mediaPeriodId, IdGenerator4 loadEventInfo,
         TrackFormatInfo mediaLoadData) {
      Pair pair = wrapPairNullable(windowIndex, mediaPeriodId);
      if (pair != null) {
         ((w0d)((ServiceHolder)this.secondary).dispatcher).c(new LoadDeliveryTask(this, pair, loadEventInfo, mediaLoadData, 2));
      }
   }

   /**
    * Upstream-discarded events in this group go out as a DispatchRunnable15 of kind 12 rather than
    * a delivery task.
    */
   @Override
   public void onUpstreamDiscarded(int windowIndex, PeriodId2 mediaPeriodId, TrackFormatInfo mediaLoadData) {
      Pair pair = wrapPairNullable(windowIndex, mediaPeriodId);
      if (pair != null) {
         ((w0d)((ServiceHolder)this.secondary).dispatcher).c(new DispatchRunnable15(12, this, pair, mediaLoadData));
      }
   }

   @Override
   public void onStopped() {
   }

   /**
    * Resets the click record: its timestamp becomes the current uptime and its target is cleared.
    */
   @Override
   public void onReset() {
      ClickRecord record = (ClickRecord)((AdClickHandler)this.primary).clickRecord;
      record.timestamp = SystemClock.uptimeMillis();
      record.target = null;
   }

   /**
    * An ad that has expired before its impression is logged and its renderer destroyed, and the
    * method returns before handler.start(), so no impression is started.
    */
   @Override
   public void onStarted() {
      NativeAdRenderer renderer = (NativeAdRenderer)this.secondary;
      AdClickHandler handler = (AdClickHandler)this.primary;
      if (NativeAdRenderer.isExpired(handler)) {
         ((BeaconSdk)handler.logger).log("native: hết hạn trước impression, không tính");
         renderer.destroy();
         return;
      }
      handler.start();
   }

   /**
    * Always reports active; there is no state that turns this off.
    */
   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public void onProgress(long value) {
      ((AdClickHandler)this.primary).reportProgress(value);
   }

   /**
    * Finds the first child period id with the same windowSequenceNumber, copies the incoming id
    * with period uid Pair(holder.uid, periodUid), and returns Pair(windowIndex + windowOffset,
    * copy). A non-null id with no match gives null; a null id skips the search and gives a pair
    * with a null period id. Example: windowIndex 2 with windowOffset 5 gives window 7.
    */
   public Pair wrapPair(int windowIndex, PeriodId periodId) {
      MediaPeriodId2 holder = (MediaPeriodId2)this.primary;
      PeriodId childPeriodId = null;
      if (periodId != null) {
         int index = 0;

         while(true) {
            if (index < holder.childPeriodIds.size()) {
               // Only windowSequenceNumber is compared; the first matching entry ends the search.
               if (((PeriodId)holder.childPeriodIds.get(index)).windowSequenceNumber != periodId.windowSequenceNumber) {
                  ++index;
                  continue;
               }

               Object periodUid = periodId.periodUid;
               Object holderUid = holder.uid;
               int marker = a7a.k;
               // Wrapping the uid in a pair with the holder's uid ties the period to this holder.
               childPeriodId = periodId.copyWithPeriodUid(Pair.create(holderUid, periodUid));
            } else {
               childPeriodId = null;
            }

            if (childPeriodId == null) {
               return null;
            }
            break;
         }
      }

      return Pair.create(windowIndex + holder.windowOffset, childPeriodId);
   }

   /**
    * Same algorithm as wrapPair, for the PeriodId2 types and a MediaSourceHolder2 in primary.
    */
   public Pair wrapPairNullable(int windowIndex, PeriodId2 periodId) {
      MediaSourceHolder2 holder = (MediaSourceHolder2)this.primary;
      PeriodId2 childPeriodId = null;
      if (periodId != null) {
         int index = 0;

         while(true) {
            if (index < holder.childPeriodIds.size()) {
               if (((PeriodId2)holder.childPeriodIds.get(index)).windowSequenceNumber != periodId.windowSequenceNumber) {
                  ++index;
                  continue;
               }

               Object periodUid = periodId.periodUid;
               Object holderUid = holder.uid;
               int marker = c7a.k;
               childPeriodId = periodId.copyWithPeriodUid(Pair.create(holderUid, periodUid));
            } else {
               childPeriodId = null;
            }

            if (childPeriodId == null) {
               return null;
            }
            break;
         }
      }

      return Pair.create(windowIndex + holder.windowOffset, childPeriodId);
   }

   /**
    * Types 22, 28 and 29 return a JSON object with from and to entries taken from the two states'
    * toJson; a JSONException (any Throwable for 28) is printed and the partly filled object is
    * still returned. Types 24, 26 and 27 build plain text from the two slots, and any other type
    * falls back to Object.toString.
    */
   @Override
   public String toString() {
      switch(this.type) {
      case 22: {
         JSONObject object = new JSONObject();
         try {
            object.put("from", ((PermissionState)this.primary).toJson());
            object.put("to", ((PermissionState)this.secondary).toJson());
         } catch (JSONException e) {
            e.printStackTrace();
         }
         return object.toString();
      }
      case 24:
         return "OSInAppMessageTag{adds=" + (JSONObject)this.primary + ", removes=" + (JSONArray)this.secondary + "}";
      case 26:
         return "OSOutcomeSource{directBody=" + (MultiPurposeHolder)this.primary + ", indirectBody=" + (MultiPurposeHolder)this.secondary + "}";
      case 27:
         return "OSOutcomeSourceBody{notificationIds=" + (JSONArray)this.primary + ", inAppMessagesIds=" + (JSONArray)this.secondary
               + "}";
      case 28: {
         JSONObject object = new JSONObject();
         try {
            object.put("from", ((PushSubscriptionState)this.primary).toJson());
            object.put("to", ((PushSubscriptionState)this.secondary).toJson());
         } catch (Throwable e) {
            e.printStackTrace();
         }
         return object.toString();
      }
      case 29: {
         JSONObject object = new JSONObject();
         try {
            object.put("from", ((EmailSubscriptionState)this.primary).toJson());
            object.put("to", ((EmailSubscriptionState)this.secondary).toJson());
         } catch (JSONException e) {
            e.printStackTrace();
         }
         return object.toString();
      }
      default:
         return super.toString();
      }
   }

   /**
    * Type 9 forwards the value unchanged to the consumer in primary; other types treat it as a
    * String of page content for the ad in primary.
    */
   @Override
   public void onSuccess(Object value) {
      switch(this.type) {
      case 9:
         ((Consumer2)this.primary).onSuccess(value);
         break;
      default:
         String result = (String)value;
         WebContentRequest request = (WebContentRequest)this.secondary;
         Intrinsics.checkNotNullParameter(result, "result");
         AdInfo2 adInfo = (AdInfo2)this.primary;
         // Content that arrives after the ad was destroyed is ignored.
         if (!adInfo.destroyed.get()) {
            adInfo.loadContent(request.getBaseUrl(), result, request.mimeType);
         }
      }

   }

   /**
    * Type 24 leaves both slots null and type 27 starts with two empty JSON arrays; every other
    * type becomes an empty linked queue with producer slot in primary and consumer slot in
    * secondary.
    */
   public MultiPurposeHolder(byte marker, int type) {
      this.type = type;
      switch(this.type) {
      case 24:
         return;
      case 27:
         this.primary = new JSONArray();
         this.secondary = new JSONArray();
         return;
      default:
         // Linked queue: producer and consumer both start at the same empty node
         AtomicReference producerNode = new AtomicReference();
         this.primary = producerNode;
         AtomicReference consumerNode = new AtomicReference();
         this.secondary = consumerNode;
         // Both slots point at the same value-less node, which is the state isEmpty reads as
         // empty.
         QueueNode node = new QueueNode();
         consumerNode.lazySet(node);
         QueueNode previous = (QueueNode)producerNode.getAndSet(node);
      }
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // setOnce stores the disposable only if the observer in secondary has none yet; a second one
      // is disposed instead of replacing the first.
      DisposableHelper.setOnce((MaybeOnErrorResumeObserver)this.secondary, disposable);
   }

   @Override
   public void onError(Throwable error) {
      ((Consumer2)this.primary).onError(error);
   }

   @Override
   public void onComplete() {
      ((Consumer2)this.primary).onComplete();
   }

   /**
    * getAndSet atomically claims the producer tail, so concurrent producers each receive a
    * distinct previous node, which is then linked to the new node with lazySet. Null is rejected
    * because poll returns null to mean empty.
    */
   @Override
   public boolean offer(Object value) {
      if (value == null) {
         throw new NullPointerException("Null is not a valid element");
      } else {
         QueueNode node = new QueueNode();
         node.value = value;
         AtomicReference producerNode = (AtomicReference)this.primary;
         QueueNode previous = (QueueNode)producerNode.getAndSet(node);
         previous.lazySet(node);
         return true;
      }
   }

   @Override
   public Object poll() {
      AtomicReference consumerNode = (AtomicReference)this.secondary;
      QueueNode current = (QueueNode)consumerNode.get();
      QueueNode next = (QueueNode)current.get();
      if (next != null) {
         Object value = next.value;
         // Clearing the value turns the node that becomes the consumer position into a value-less
         // sentinel, and the queue drops its reference to the element.
         next.value = null;
         consumerNode.lazySet(next);
         return value;
      }

      // When no link is visible but the producer tail has moved, a producer has swapped the tail
      // without yet linking it; spinning until the link appears keeps that element from being
      // skipped.
      if (current != (QueueNode)((AtomicReference)this.primary).get()) {
         QueueNode following;
         do {
            following = (QueueNode)current.get();
         } while(following == null);

         Object value = following.value;
         following.value = null;
         consumerNode.lazySet(following);
         return value;
      }

      return null;
   }

   @Override
   public boolean isEmpty() {
      // Empty exactly when consumer and producer refer to the same node.
      return (QueueNode)((AtomicReference)this.secondary).get() == (QueueNode)((AtomicReference)this.primary).get();
   }

   @Override
   public void clear() {
      while (poll() != null && !isEmpty()) {
      }
   }

   /**
    * Type 7: primary gets a fresh mutable pair and secondary the target that bind returns.
    */
   public MultiPurposeHolder(PairTarget target) {
      this.type = 7;
      MutablePair pair = new MutablePair();
      this.primary = pair;
      this.secondary = target;
   }

   /**
    * Each call overwrites both pair fields and returns the same target, so the pair holds only the
    * latest two values.
    */
   public Object bind(Object first, Object second) {
      MutablePair pair = (MutablePair)this.primary;
      pair.first = first;
      pair.second = second;
      return (PairTarget)this.secondary;
   }

   public void putEntry(Object key, Object value) {
      ArrayList listeners = (ArrayList)this.secondary;
      if (!listeners.isEmpty()) {
         ((EntryListener)ListUtils.pick(1, listeners)).getClass();
         throw null;
      }
      ((Map)this.primary).put(key, value);
   }

   /**
    * Type 18: primary is the URL, and a cache store over the application context exists only when
    * cacheKey is non-null.
    */
   public MultiPurposeHolder(Context context, String url, String cacheKey) {
      this.type = 18;
      Context applicationContext = context.getApplicationContext();
      this.primary = url;
      NetworkCacheStore cache;
      if (cacheKey == null) {
         cache = null;
      } else {
         cache = new NetworkCacheStore(applicationContext, 3);
      }

      this.secondary = cache;
   }

   public Result3 parseResponse(HttpURLConnection connection) throws IOException {
      NetworkCacheStore cache = (NetworkCacheStore)this.secondary;
      String url = (String)this.primary;
      String contentType = connection.getContentType();
      // A response without a content type is treated as JSON.
      if (contentType == null) {
         contentType = "application/json";
      }

      fy3 extension;
      Result3 result;
      // Any content type containing application/zip is read as a zipped composition; everything
      // else is read as JSON.
      if (contentType.contains("application/zip")) {
         LottieLog.init();
         extension = fy3.ZIP;
         if (cache == null) {
            ZipInputStream stream = new ZipInputStream(connection.getInputStream());

            try {
               result = CompositionFactory.fromZipStream(stream, null);
            } finally {
               StreamUtils.closeQuietly(stream);
            }
         } else {
            // With a cache, the body is first written to a temp file and parsed from that file
            // with the url as key; without one, the network stream is parsed directly with a null
            // key.
            File tempFile = cache.writeTempCacheFile(url, connection.getInputStream(), extension);
            ZipInputStream stream = new ZipInputStream(new FileInputStream(tempFile));

            try {
               result = CompositionFactory.fromZipStream(stream, url);
            } finally {
               StreamUtils.closeQuietly(stream);
            }
         }
      } else {
         LottieLog.init();
         extension = fy3.JSON;
         if (cache == null) {
            result = CompositionFactory.fromJsonStream(connection.getInputStream(), null);
         } else {
            File tempFile = cache.writeTempCacheFile(url, connection.getInputStream(), extension);
            result = CompositionFactory.fromJsonStream(new FileInputStream(new File(tempFile.getAbsolutePath())), url);
         }
      }

      // Only a successful parse keeps the cached file: ".temp" is removed from its path and the
      // file renamed. A failed rename is only warned about, and the result is returned either way.
      if (cache != null && result.value != null) {
         String fileName = NetworkCacheStore.cacheFileName(url, extension, true);
         File tempFile = new File(cache.getCacheDir(), fileName);
         String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
         File finalFile = new File(finalPath);
         boolean renamed = tempFile.renameTo(finalFile);
         finalFile.toString();
         LottieLog.init();
         if (!renamed) {
            StringBuilder message = new StringBuilder("Unable to rename cache file ");
            message.append(tempFile.getAbsolutePath());
            message.append(" to ");
            message.append(finalFile.getAbsolutePath());
            message.append(".");
            LottieLog.warnOnce(message.toString());
         }
      }

      return result;
   }

   public Result3 fetchRemote() throws IOException {
      String url = (String)this.primary;
      LottieLog.init();
      // The connection is wrapped by the Firebase performance instrumentation before the GET
      // request method is set.
      HttpURLConnection connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument((new URL(url)).openConnection());
      connection.setRequestMethod("GET");

      Result3 result;
      try {
         connection.connect();
         // An error stream or any status other than 200 yields a failed result; e.g. a 404 gives a
         // message "Unable to fetch <url>. Failed with 404" followed by a newline and the error
         // body.
         if (connection.getErrorStream() != null || connection.getResponseCode() != 200) {
            String error = readErrorStream(connection);
            StringBuilder message = new StringBuilder("Unable to fetch ");
            message.append(url);
            message.append(". Failed with ");
            message.append(connection.getResponseCode());
            message.append("\n");
            message.append(error);
            return new Result3(new IllegalArgumentException(message.toString()));
         }

         result = this.parseResponse(connection);
         LottieLog.init();
      } catch (Exception e) {
         return new Result3(e);
      } finally {
         connection.disconnect();
      }

      return result;
   }

   @Override
   public void onFailure(int code, String message) {
   }

   @Override
   public boolean isExclusive() {
      return false;
   }

   /**
    * Type 5: primary supplies the ad listener and secondary the log sink, and both are fetched
    * again on each click.
    */
   public MultiPurposeHolder(Producer first, Producer second) {
      this.type = 5;
      this.primary = (Lambda)first;
      this.secondary = (Lambda)second;
   }

   public boolean handleClick(ClickEvent event) {
      // Any click other than "dismiss" starts a foreground session for the current sink session
      // and routes foreground changes to the tracker.
      if (!event.action.equals("dismiss")) {
         LogSink sink = (LogSink)((Producer)(Lambda)this.secondary).invoke();
         if (sink != null) {
            ForegroundTracker tracker = ForegroundTracker.INSTANCE;
            ClickCallback enterCallback = new ClickCallback(this, 0);
            ClickCallback exitCallback = new ClickCallback(this, 1);
            BeaconSdk sdk;
            ForegroundTracker.session = new ForegroundSession((sdk = (BeaconSdk)sink).currentSession(), enterCallback, exitCallback);
            sdk.foregroundListener = new MethodReference(2, tracker, ForegroundTracker.class, "onForegroundChanged", "onForegroundChanged(ZJ)V", 0, 2);
            Handler handler = MainHandler.get();
            PendingCheck check = ForegroundTracker.timeoutCheck;
            // Removing the pending check before posting keeps at most one timeout queued, so
            // repeated clicks restart the 3000 ms window instead of stacking checks.
            handler.removeCallbacks(check);
            MainHandler.get().postDelayed(check, 3000L);
         }
      }

      AdListener listener = (AdListener)((Producer)(Lambda)this.primary).invoke();
      if (listener != null) {
         // A listener that throws is logged through the sink and counts as false; a missing
         // listener also gives false.
         try {
            return listener.onAdClicked(event);
         } catch (Throwable e) {
            LogSink sink = (LogSink)((Producer)(Lambda)this.secondary).invoke();
            if (sink != null) {
               String message = "AdListener.onAdClicked ném " + e.getClass().getSimpleName() + ": coi như false";
               ((BeaconSdk)sink).log(message);
            }
            return false;
         }
      }
      return false;
   }

   // Lottie's JsonReader.Options.of (type 3 over okio byte strings): only the Lottie parser copies call it, and nothing builds
   // or names those copies from app code.
   public static MultiPurposeHolder jsonQuote(String... names) {
      // Each name is written as a quoted, escaped string into one shared buffer, and the encoded
      // bytes are stored at the same index as the name.
      try {
         String[] namesCopy = names.clone();
         ByteSequence[] encoded = new ByteSequence[names.length];
         Buffer2 buffer = new Buffer2();
         int index = 0;

         while(true) {
            if (index >= names.length) {
               return new MultiPurposeHolder(3, namesCopy, ByteStringOptions.of(encoded));
            }

            String name = names[index];
            String[] replacements = JsonReader2.replacementChars;
            buffer.writeByte(34);
            int length = name.length();
            int last = 0;

            // Characters without a replacement are copied in runs by one writeSubstring; ASCII
            // characters with an entry in the replacement table, and U+2028 and U+2029, are
            // swapped for their escapes.
            for(int i = 0; i < length; ++i) {
               char ch = name.charAt(i);
               String replacement;
               if (ch < 128) {
                  replacement = replacements[ch];
                  if (replacement == null) {
                     continue;
                  }
               } else {
                  if (ch == 8232) {
                     replacement = "\\u2028";
                  } else {
                     if (ch != 8233) {
                        continue;
                     }

                     replacement = "\\u2029";
                  }
               }

               if (last < i) {
                  buffer.writeSubstring(last, i, name);
               }

               buffer.writeUtf8(replacement);
               last = i + 1;
            }

            if (last < length) {
               buffer.writeSubstring(last, length, name);
            }

            buffer.writeByte(34);
            // readByte drops the leading quote, so each entry is the escaped name followed by the
            // closing quote; e.g. ab, if neither letter has a replacement, is stored as a, b,
            // quote. Reading buffer.size bytes empties the buffer for the next name.
            buffer.readByte();
            ByteSequence quoted = buffer.readByteString(buffer.size);
            encoded[index] = quoted;
            ++index;
         }
      } catch (IOException e) {
         throw new AssertionError(e);
      }
   }
}
