/*
 * GenericHolder keeps all its state in three untyped slots (primary, secondary, tertiary) whose
 * meaning depends on kind. Each constructor sets kind and fills the slots, and each method casts
 * them back, so a method works only on a holder built by the matching constructor. verifyEnvelope,
 * parseManifest and parseControl need the kind 22 slots, the layout helpers the kind 11 slots, and
 * processEmoji with matchesCachedChunk the kind 20 slots. discoverComponents, initializeComponent
 * and getProcessLifecycleComponent share a class-to-instance map in primary. The call-listener
 * methods hand their work to the executor of the CallImpl in tertiary, bracketed by Tracing calls.
 */
package unnamed;

import java.util.Map;
import java.util.Iterator;
import androidx.lifecycle.ProcessLifecycleInitializer;
import io.reactivex.rxjava3.disposables.Disposable;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import com.android.installreferrer.api.InstallReferrerClient;
import io.bidmachine.InstallInfoProvider;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.SparseArray;
import com.google.android.gms.tasks.Tasks;
import com.new4english.learnenglish.R;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/** Library and SDK code the shrinker merged into {@link GenericHolder}: emoji2's glyph and span processing, ConstraintLayout's measure helpers, Firebase Realtime Database's write tree, a signed-manifest verifier and control parser, gRPC-style client call handling, Glide's encoder and factory cache, AndroidX Startup's component discovery, Remote Config's and the transport runtime's constructors, a run-loop executor and a serial worker. The tree builds GenericHolder only as the chat layer (19), the queued-event observer, the string store and the transport-context builder; these members name types no file of the tree declares. Kept as they stood, left out of the build. */
final class GenericHolderSdkCases {
    /**
     * Kind 20 wires the emoji processor: secondary is the tree source processEmoji walks and
     * tertiary the glyph lookup matchesCachedChunk asks. The slots are filled before the loop
     * because processEmoji reads secondary. Each code-point array in set becomes a string and goes
     * through processEmoji with depth 1 and returnFinder true, which skips the glyph cache, so
     * every matched sequence reaches its ExclusionMarker.
     */
    public GenericHolder(CreationExtras2 repository, SharedInstances3 spanFactory, PaintGlyphLookup glyphLookup, Set<int[]> set) {
        this.kind = 20;
        this.primary = spanFactory;
        this.secondary = repository;
        this.tertiary = glyphLookup;
        if (!set.isEmpty()) {
            for (int[] codePoints : set) {
                String str = new String(codePoints, 0, codePoints.length);
                ExclusionMarker marker = new ExclusionMarker(str, 4);
                processEmoji(str, 0, str.length(), 1, true, marker);
            }
        }
    }

    /**
     * Kind 11 holds the layout helpers' state: primary is the list collectMarkedViews refills,
     * secondary the single MeasureRequest applyLayoutStyle reuses for every widget, and tertiary
     * the layout updateDimensions relays out.
     */
    public GenericHolder(ChannelPair channelPair) {
        this.kind = 11;
        this.primary = new ArrayList();
        this.secondary = new MeasureRequest();
        this.tertiary = channelPair;
    }

    /**
     * Kind 5 is a run loop: primary is the RunLoopExecutor that reportUncaught shuts down,
     * secondary the logger it writes to, and tertiary the holder whose context supplies the main
     * looper there.
     */
    public GenericHolder(GenericHolder genericHolder, AppConfig logger) {
        this.kind = 5;
        this.tertiary = genericHolder;
        this.secondary = logger;
        RunLoopThreadFactory threadFactory = new RunLoopThreadFactory(this);
        ThreadPoolExecutor executor = new RunLoopExecutor(this, threadFactory, 1);
        this.primary = executor;
        // Idle pool threads end after 3 seconds, under the ThreadPoolExecutor keep-alive rules.
        executor.setKeepAliveTime(3L, TimeUnit.SECONDS);
    }

    /**
     * Kind 22 holds what envelope checks need: primary the key ring that gives public keys,
     * secondary the factory turning JSON text into a reader, and tertiary the logger
     * verifyEnvelope reports internal errors to.
     */
    public GenericHolder(KeyRing keyRing, JsonReaderFactory readerFactory, Logger5 logger) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(readerFactory, "json");
        this.primary = keyRing;
        this.secondary = readerFactory;
        this.tertiary = logger;
    }

    /**
     * The same LinkedHashSet object is kept in primary and passed to the RealtimeClient, so
     * additions made through primary are seen by the client. The set keeps insertion order and
     * drops duplicates.
     */
    public GenericHolder(InstallationClient j, InstallationsApi installationsApi, FetchHandler fetchHandler, CacheClient cacheClient, Context context, String appId, MetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 16;
        LinkedHashSet listeners = new LinkedHashSet();
        this.primary = listeners;
        this.secondary = new RealtimeClient(j, installationsApi, fetchHandler, cacheClient, context, appId, listeners, metadataClient, scheduledExecutorService);
        this.tertiary = scheduledExecutorService;
    }

    /**
     * Both primary and secondary are SerialWorker instances on the background executor, and
     * tertiary is one on the blocking executor. The task from Tasks.forResult(null) is already
     * complete and is not kept.
     */
    public GenericHolder(ExecutorService executorService, ExecutorService executorService2) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(executorService, "backgroundExecutorService");
        Intrinsics.checkNotNullParameter(executorService2, "blockingExecutorService");
        this.primary = new SerialWorker(executorService);
        this.secondary = new SerialWorker(executorService);
        Tasks.forResult(null);
        this.tertiary = new SerialWorker(executorService2);
    }

    /**
     * Kind 24 loads lazily: secondary stays null until ensureLoaded hands the TaskRegistry in
     * tertiary to the loader.
     */
    public GenericHolder(LoaderFunction loader) {
        this.kind = 0x18;
        this.primary = loader;
        this.tertiary = new TaskRegistry();
    }

    /**
     * Kind 15 stores the context in tertiary, the task registry in primary and the event store in
     * secondary.
     */
    public GenericHolder(Context context, TaskRegistry registry, EventStore eventStore, User user, WallClock wallClock, UptimeClock uptimeClock, HealthStore healthStore) {
        this.kind = 0xF;
        this.tertiary = context;
        this.primary = registry;
        this.secondary = eventStore;
    }

    /**
     * Returns one Node3 built from every write in arrayList that predicate accepts, expressed
     * relative to path and added in list order. Writes on a branch that neither contains nor is
     * contained by path add nothing, and an empty or fully filtered list gives Node3.EMPTY.
     */
    public static Node3 mergeChanges(ArrayList arrayList, WritePredicate predicate, DataPath path) {
        Node3 merged = Node3.EMPTY;
        for (WriteRecord record : (ArrayList<WriteRecord>) arrayList) {
            if (predicate.evaluate(record)) {
                DataPath recordPath = record.path();
                if (record.isOverwrite()) {
                    // An overwrite whose path lies within path goes in at its relative location.
                    // Example: path /a and a write at /a/b go in at b.
                    boolean containsRecord = path.contains(recordPath);
                    if (containsRecord) {
                        merged = merged.addWrite(DataPath.relative(path, recordPath), record.overwrite());
                    } else {
                        // An overwrite above path adds only the part of its value at path, placed
                        // at the root. Example: path /a and a write at / add that write's child a
                        // at the root.
                        if (recordPath.contains(path)) {
                            merged = merged.addWrite(DataPath.ROOT, record.overwrite().child(DataPath.relative(recordPath, path)));
                        }
                    }
                } else {
                    // A merge within path adds all its children at the relative location.
                    if (path.contains(recordPath)) {
                        DataPath relativePath = DataPath.relative(path, recordPath);
                        merged = merged.addWrites(relativePath, record.merge());
                    } else {
                        if (recordPath.contains(path)) {
                            DataPath astPath = DataPath.relative(recordPath, path);
                            // An empty relative path adds the merge whole at the root. Deeper,
                            // only a complete node the merge holds for that path is added, and
                            // nothing is added when completeNode returns null.
                            if (astPath.isEmpty()) {
                                merged = merged.addWrites(DataPath.ROOT, record.merge());
                            } else {
                                DataNode q = record.merge().completeNode(astPath);
                                if (q != null) {
                                    DataPath root = DataPath.ROOT;
                                    Node3 previous = merged;
                                    merged = previous.addWrite(root, q);
                                }
                            }
                        }
                    }
                }
            }
        }
        return merged;
    }

    /**
     * Turns a signed manifest body into a TaggedValue2 holding a VerifiedManifest with a null
     * error, or a null value with a reason. The steps stop at the first failure: the envelope
     * check with type beacon.manifest.v1 and a 2097152-byte (2 MiB) cap, a JSON decode of the
     * verified payload, then a match of app id, platform, key and version.
     */
    public TaggedValue2 parseManifest(int version, String key, byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(key, "key");
        TaggedValue2 envelope = verifyEnvelope(bytes, "beacon.manifest.v1", 2097152L);
        String json = (String) envelope.value;
        Object objError = envelope.error;
        // verifyEnvelope reports failure as a null value. Its error text is passed on, or envelope
        // when it gave none.
        if (json == null) {
            String error = objError != null ? (String) objError : "envelope";
            return new TaggedValue2(null, error);
        }
        Set set = CampaignManifestParser.FIELDS;
        JsonReader2 source = (JsonReader2) ((JsonReaderFactory) this.secondary).invoke(json);
        Intrinsics.checkNotNullParameter(source, "source");

        BundledResources parseResult;
        // Parse failures become error reasons instead of exceptions. Configuration and JSON errors
        // keep their messages, other runtime errors keep only their class name, and a
        // StackOverflowError is caught as well, so these failures reach the caller as a result.
        try {
            CampaignManifest rootJson = CampaignManifestParser.parse(source);
            parseResult = new BundledResources(rootJson, null);
        } catch (ConfigException configError) {
            parseResult = new BundledResources(null, configError.getMessage());
        } catch (JsonParseException jsonError) {
            parseResult = new BundledResources(null, "json: " + jsonError.getMessage());
        } catch (RuntimeException e3) {
            String name = e3.getClass().getSimpleName();
            parseResult = new BundledResources(null, "lỗi nội bộ: " + name);
        } catch (StackOverflowError e4) {
            parseResult = new BundledResources(null, "lỗi nội bộ: StackOverflowError");
        }

        // A decode failure is reported with a decode: prefix, which tells it apart from envelope
        // and signature failures.
        Object objJ = parseResult.value;
        if (objJ == null) {
            String text = "decode: " + parseResult.error;
            Intrinsics.checkNotNullParameter(text, "reason");
            return new TaggedValue2(null, text);
        }
        ValueDecoder tagger = EnvelopeDecoders.STRING;
        CampaignManifest manifest = (CampaignManifest) objJ;
        // All four must agree, so a manifest signed for another key or version is refused even
        // though its signature checked out.
        if (manifest.appId.equals("YOUR_APP_ID") && manifest.platform.equals("android")
                && manifest.key.equals(key) && manifest.version == version) {
            VerifiedManifest validated = new VerifiedManifest(key, version, manifest);
            return new TaggedValue2(validated, null);
        }
        return new TaggedValue2(null, "manifest lệch URL");
    }

    /**
     * Measures one widget through widgetMeasurer with the shared MeasureRequest, then copies the
     * measured size and baseline back onto the widget. Returns whether the measurer set
     * needsSolverPass, which starts false on each call.
     */
    public boolean applyLayoutStyle(int i2, WidgetMeasurer widgetMeasurer, LayoutWidget constraintWidget) {
        MeasureRequest request = (MeasureRequest) this.secondary;

        int[] dimensionStyles = constraintWidget.dimensionBehaviors;
        int i0 = dimensionStyles[0];
        int i1 = dimensionStyles[1];
        request.horizontalBehavior = i0;
        request.verticalBehavior = i1;

        request.horizontalDimension = constraintWidget.getWidth();
        request.verticalDimension = constraintWidget.getHeight();
        request.needsSolverPass = false;
        request.strategy = i2;

        // An axis counts here only with behavior 3 and a positive dimensionRatio. A ratio of 0
        // leaves the request's behavior as the widget has it.
        boolean w = i0 == 3;
        boolean hVar = i1 == 3;
        boolean z = w && constraintWidget.dimensionRatio > 0.0f;
        boolean z1 = hVar && constraintWidget.dimensionRatio > 0.0f;

        int[] matchConstraints = constraintWidget.matchConstraintDefaults;
        // With match-constraint default 4 as well, the request asks behavior 1 for that axis. Only
        // the request changes, never the widget's own dimensionBehaviors array.
        if (z && matchConstraints[0] == 4) {
            request.horizontalBehavior = 1;
        }

        if (z1 && matchConstraints[1] == 4) {
            request.verticalBehavior = 1;
        }

        // The measurer fills measuredWidth, measuredHeight, the baseline fields and possibly
        // needsSolverPass on the shared request, which the lines below read back.
        widgetMeasurer.measure(constraintWidget, request);

        constraintWidget.setWidth(request.measuredWidth);
        constraintWidget.setHeight(request.measuredHeight);
        constraintWidget.hasBaseline = request.measuredHasBaseline;
        int baselineDistance = request.measuredBaseline;
        constraintWidget.baselineDistance = baselineDistance;
        // This second assignment wins, so hasBaseline ends true exactly when the measured baseline
        // distance is positive.
        constraintWidget.hasBaseline = baselineDistance > 0;

        // strategy goes back to 0 so the next widget measured with this shared request does not
        // inherit this call's strategy.
        request.strategy = 0;
        return request.needsSolverPass;
    }

    /**
     * Scans ctx from start to end for emoji sequences by walking the code-point tree from the root
     * in secondary. Each accepted match goes to finder.handleMatch, and the result is
     * finder.getResult(). Scanning stops once depth matches have been reported, once handleMatch
     * returns false, or at end.
     */
    public Object processEmoji(CharSequence ctx, int start, int end, int depth, boolean returnFinder, TextMatcher finder) {
        QueryResult qf = new QueryResult((EmojiNode) ((CreationExtras2) secondary).rootNode);
        // codePoint always holds the code point at start; every step that moves start reads it
        // again while start is still below end.
        int codePoint = Character.codePointAt(ctx, start);
        int closeCount = 0;
        boolean keepGoing = true;

        // Each pass of the outer loop starts a new candidate sequence at start.
        outer:
        while (true) {
            int startOffset = start;
            while (start < end && closeCount < depth && keepGoing) {
                SparseArray children = qf.currentNode.children;
                EmojiNode child;
                if (children == null) {
                    child = null;
                } else {
                    child = (EmojiNode) children.get(codePoint);
                }

                // action 1 drops the candidate, 2 consumes the code point and keeps walking, and 3
                // ends a match before the current code point without consuming it, so that code
                // point begins the next candidate.
                int action;
                if (qf.state != 2) {
                    if (child == null) {
                        qf.reset();
                        action = 1;
                    } else {
                        qf.state = 2;
                        qf.currentNode = child;
                        qf.depth = 1;
                        action = 2;
                    }
                } else if (child != null) {
                    qf.currentNode = child;
                    qf.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    qf.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    // Any other unmatched code point ends the walk. The sequence so far is a match
                    // only if the node it stopped on carries metadata.
                    EmojiNode current = qf.currentNode;
                    if (current.metadata != null) {
                        // A sequence of one code point counts only if prefersEmojiStyle says so;
                        // longer sequences count whenever their node has metadata.
                        if (qf.depth == 1) {
                            if (!qf.prefersEmojiStyle()) {
                                qf.reset();
                                action = 1;
                            } else {
                                qf.flushNode = qf.currentNode;
                                qf.reset();
                                action = 3;
                            }
                        } else {
                            qf.flushNode = current;
                            qf.reset();
                            action = 3;
                        }
                    } else {
                        qf.reset();
                        action = 1;
                    }
                } else {
                    // The emoji selector is consumed without moving to a child node, so a sequence
                    // and its U+FE0F form report the same metadata.
                    action = 2;
                }

                qf.lastCodePoint = codePoint;

                switch (action) {
                    case 1:
                        // No match: skip the first code point of the candidate.
                        start = Character.charCount(Character.codePointAt(ctx, startOffset)) + startOffset;
                        if (start < end) {
                            codePoint = Character.codePointAt(ctx, start);
                        }
                        continue outer;
                    case 2:
                        start = Character.charCount(codePoint) + start;
                        if (start < end) {
                            codePoint = Character.codePointAt(ctx, start);
                        }
                        continue;
                    case 3:
                        // Unless returnFinder is set, a match for which matchesCachedChunk is true
                        // is skipped: it is not reported and not counted toward depth.
                        if (!returnFinder && matchesCachedChunk(ctx, startOffset, start, qf.flushNode.metadata)) {
                            continue outer;
                        }
                        // The finder's answer decides whether scanning goes on, and each reported
                        // match counts once toward depth.
                        keepGoing = finder.handleMatch(ctx, startOffset, start, qf.flushNode.metadata);
                        closeCount++;
                        continue outer;
                    default:
                        continue;
                }
            }

            // The text may end inside a matched sequence. The same checks as action 3 decide
            // whether that final match is reported, after which the method returns.
            if (qf.state == 2 && qf.currentNode.metadata != null && (qf.depth > 1 || qf.prefersEmojiStyle())
                    && closeCount < depth && keepGoing
                    && (returnFinder || !matchesCachedChunk(ctx, startOffset, start, qf.currentNode.metadata))) {
                finder.handleMatch(ctx, startOffset, start, qf.currentNode.metadata);
            }
            return finder.getResult();
        }
    }

    /**
     * Checks a signed JSON envelope and returns its payload string in a TaggedValue2, or a null
     * value with a reason. The order is the size cap, a strict UTF-8 decode, a strict parse of the
     * root object, envelope_version 1, then typ equal to expectedTyp, alg Ed25519, and a signature
     * check with the key the key ring gives for typ and kid.
     */
    public TaggedValue2 verifyEnvelope(byte[] bytes, String expectedTyp, long maxLen) {
        SignatureStatus status = SignatureStatus.INTERNAL_ERROR;

        // The cap is checked before any decoding. A body of exactly maxLen bytes passes.
        if (bytes.length > maxLen) {
            return new TaggedValue2(null, "body quá trần");
        }

        String text = null;
        try {
            CharsetDecoder decoder = Charsets2.UTF_8.newDecoder();
            CodingErrorAction report = CodingErrorAction.REPORT;
            // REPORT makes malformed or unmappable bytes throw instead of being replaced with
            // U+FFFD, so a damaged body is refused rather than parsed.
            decoder.onMalformedInput(report).onUnmappableCharacter(report);
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            text = decoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            text = null;
        }

        if (text == null) {
            return new TaggedValue2(null, "utf-8 hỏng");
        }

        ValueDecoder tagger2 = EnvelopeDecoders.STRING;
        JsonReader2 source = (JsonReader2) ((JsonReaderFactory) secondary).invoke(text);
        Intrinsics.checkNotNullParameter(source, "source");

        BundledResources parseResult;
        try {
            HashMap parsed = new HashMap();
            // The root must be a single JSON object.
            if (source.peek() != JsonToken2.BEGIN_OBJECT) {
                JsonErrors.fail("gốc phải là object");
                throw null;
            }
            source.beginObject();
            HashSet seen = new HashSet();
            while (source.hasNext()) {
                String key = source.nextName();
                // A repeated root key is refused, e.g. {"a":1,"a":2} fails on the second a, so a
                // key cannot carry two values that different readers might pick differently.
                if (!seen.add(key)) {
                    JsonErrors.fail("khoá trùng ở gốc: " + key);
                    throw null;
                }
                Object value = JsonValues.readValue(source, 0);
                parsed.put(key, value);
            }
            source.endObject();
            // Anything after the closing brace, such as a second object, is refused.
            if (source.peek() != JsonToken2.END_DOCUMENT) {
                JsonErrors.fail("dữ liệu thừa sau gốc");
                throw null;
            }
            JsonObject jsonObj = new JsonObject(new JsonMap(parsed, false), "envelope");
            // envelope_version is read with a JsonLongDefault of 1 and must equal 1.
            long version = (long) jsonObj.getLong("envelope_version", new JsonLongDefault(1L, 1L));
            if (version != 1L) {
                JsonErrors.fail("envelope_version");
                throw null;
            }
            // kid is read through getOptional with the string decoder; typ, alg, payload and sig
            // are read with getString.
            Envelope json = new Envelope(jsonObj.getString("typ"), jsonObj.getString("alg"), jsonObj.getOptional(tagger2, "kid"), jsonObj.getString("payload"), jsonObj.getString("sig"));
            parseResult = new BundledResources(json, null);
        } catch (ConfigException configError) {
            parseResult = new BundledResources(null, configError.getMessage());
        } catch (JsonParseException jsonError) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("json: ");
            String msg = jsonError.getMessage();
            sb2.append(msg);
            parseResult = new BundledResources(null, sb2.toString());
        } catch (RuntimeException e3) {
            String name = e3.getClass().getSimpleName();
            parseResult = new BundledResources(null, "lỗi nội bộ: " + name);
        } catch (StackOverflowError e4) {
            parseResult = new BundledResources(null, "lỗi nội bộ: StackOverflowError");
        }

        Object objG = parseResult.value;
        if (objG != null) {
            Envelope envelope = (Envelope) objG;
            String b = envelope.payload;
            KeyRing keyRing = (KeyRing) this.primary;
            String protectedHeader = envelope.typ;
            String signature = envelope.alg;
            String keyId = envelope.kid;
            String sig = envelope.sig;

            // typ and alg are checked before any key lookup. A control envelope handed to
            // parseManifest is refused as WRONG_TYP without touching the key ring.
            try {
                if (!protectedHeader.equals(expectedTyp)) {
                    status = SignatureStatus.WRONG_TYP;
                } else if (!signature.equals("Ed25519")) {
                    status = SignatureStatus.WRONG_ALG;
                } else {
                    // The key is looked up by typ and kid, so the same kid can map to different
                    // keys for manifests and controls.
                    status = AppUtils5.verifySignature(protectedHeader, b, sig, keyRing.publicKey(protectedHeader, keyId));
                }
            } catch (RuntimeException e3) {
                status = SignatureStatus.VALID == null ? SignatureStatus.VALID : status;
            } catch (LinkageError e4) {
                status = SignatureStatus.VALID == null ? SignatureStatus.VALID : status;
            }

            // Only an internal error goes to the logger in tertiary; the other statuses reach the
            // caller through the error text.
            if (status == SignatureStatus.INTERNAL_ERROR) {
                ((Logger5) this.tertiary).invoke("verify: internal_error");
            }

            Object resultOrErr;
            // On success the value is the raw payload string, which parseManifest and parseControl
            // then decode.
            if (status == SignatureStatus.VALID) {
                resultOrErr = new TaggedValue2(b, null);
            } else {
                // A non-VALID status becomes its lowercased name behind a fixed prefix, e.g.
                // WRONG_ALG gives wrong_alg.
                String err = status.name();
                String lower = err.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                String errMsg = "chữ ký: " + lower;
                Intrinsics.checkNotNullParameter(errMsg, "reason");
                resultOrErr = new TaggedValue2(null, errMsg);
            }
            return (TaggedValue2) resultOrErr;
        } else {
            // A structural failure carries an envelope: prefix, which keeps it apart from
            // signature failures.
            String reason = "envelope: " + parseResult.error;
            Intrinsics.checkNotNullParameter(reason, "reason");
            return new TaggedValue2(null, reason);
        }
    }

    /**
     * Sets the layout's size from the two measure values while keeping its minimum width and
     * height, which are cleared around the setWidth and setHeight calls and then restored. The
     * given pass level then goes onto the layout in tertiary before it lays out.
     */
    public void updateDimensions(ChannelPair py, int minStrength, int widthMeasureSpec, int heightMeasureSpec) {
        int a0 = py.minWidth;
        int b0 = py.minHeight;
        py.minWidth = 0;
        py.minHeight = 0;
        py.setWidth(widthMeasureSpec);
        py.setHeight(heightMeasureSpec);
        // A negative saved minimum is restored as 0, e.g. minWidth -5 comes back as 0.
        if (a0 < 0) {
            py.minWidth = 0;
        } else {
            py.minWidth = a0;
        }
        if (b0 < 0) {
            py.minHeight = 0;
        } else {
            py.minHeight = b0;
        }
        // tertiary is the layout from the kind 11 constructor; the caller's layout py is only
        // resized.
        ChannelPair d = (ChannelPair) this.tertiary;
        d.pass = minStrength;
        d.layout();
    }

    /**
     * Refills primary, in child order, with the children whose horizontal or vertical behavior is
     * 3. The dependency graph is marked for rebuild even when no child matched.
     */
    public void collectMarkedViews(ChannelPair constraintLayout) {
        ArrayList pipes = (ArrayList) this.primary;
        pipes.clear();
        int children = constraintLayout.children.size();
        for (int i0 = 0; i0 < children; i0 = i0 + 1) {
            LayoutWidget widget = (LayoutWidget) constraintLayout.children.get(i0);
            boolean horizontalMatches = widget.dimensionBehaviors[0] == 3;
            boolean verticalMatches = widget.dimensionBehaviors[1] == 3;
            if (!horizontalMatches) {
                if (!verticalMatches) {
                    continue;
                }
            }

            pipes.add(widget);
        }
        // The rebuild flag is set after every call, so a change in which children qualify is seen
        // by the next layout pass.
        constraintLayout.dependencyGraph.needsRebuild = true;
    }

    /**
     * z true returns the shared empty reader at once, and z1 picks which cached reader comes back.
     */
    @Override
    public BodyReader resolveReader(boolean z, boolean z1) {
        MultiTypeHandler handler = (MultiTypeHandler) this.primary;
        if (z) {
            return EmptyBodyReader.INSTANCE;
        }
        // Each wrapped reader is built on first use from the handler's reader for the same z1 and
        // cached, secondary for z1 true and tertiary for false. Later calls return the cached one.
        if (z1) {
            if ((WrappedBodyReader) this.secondary == null) {
                BodyReader reader = handler.resolveReader(false, true);
                this.secondary = new WrappedBodyReader(reader, 21);
            }
            return (WrappedBodyReader) this.secondary;
        }
        if ((WrappedBodyReader) this.tertiary == null) {
            BodyReader reader = handler.resolveReader(false, false);
            this.tertiary = new WrappedBodyReader(reader, 21);
        }
        return (WrappedBodyReader) this.tertiary;
    }

    /**
     * Hands the message to the call's executor as a MessageStreamTask, so the listener code runs
     * there rather than on the calling thread.
     */
    @Override
    public void onMessage(Message2 msg) {
        CallImpl channel = (CallImpl) this.tertiary;
        Tracing.startTask();
        try {
            Tracing.linkIn();
            Tracing.linkOut();
            // A failure while closing the trace is attached to the original throwable as
            // suppressed, and that original is rethrown.
            channel.callExecutor.execute(new MessageStreamTask(this, msg));
        } catch (Throwable t) {
            try {
                Tracing.impl.getClass();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        // closes the trace task
        Tracing.impl.getClass();
    }

    /**
     * Kind 25 writes the handle's bitmap with the primary encoder when there is one, else its
     * fallback with the secondary encoder. Other kinds do the same with a stream pair, preferring
     * the stream over the descriptor.
     */
    @Override
    public boolean writeTo(Object input, BufferedOutputStream output) {
        switch (this.kind) {
            case 0x19:
                MediaWrapper wrapper = (MediaWrapper) ((ResourceHandle) input).get();
                ResourceHandle bmpOrNull = wrapper.bitmap;
                Object result;
                if (bmpOrNull != null) {
                    result = ((PrimaryStreamInterface) this.primary).writeTo(bmpOrNull, output);
                } else {
                    result = ((PrimaryStreamInterface) this.secondary).writeTo(wrapper.fallback, output);
                }
                return (boolean) result;
            default:
                StreamPair pair = (StreamPair) input;
                InputStream opt = pair.stream;
                Object result2;
                if (opt != null) {
                    result2 = ((SourceInterface) this.primary).writeTo(opt, output);
                } else {
                    result2 = ((SourceInterface) this.secondary).writeTo(pair.descriptor, output);
                }
                return (boolean) result2;
        }
    }

    /**
     * Caches one factory per class pair in a two-level map in secondary. synchronized makes
     * concurrent callers take turns on this holder, so a pair is looked up and filled once.
     */
    public synchronized ValueFactory getOrCreateFactory(Class cls, Class cls2) {
        Map map = (Map) ((HashMap) this.secondary).get(cls);
        ValueFactory factory = null;
        if (map != null) {
            factory = (ValueFactory) map.get(cls2);
        }

        ValueFactory result;
        // The shared emptyResult marker records a lookup that already failed and is returned as
        // null without searching again.
        if (factory != null) {
            NoOpFactory empty = GenericHolder.emptyResult;
            boolean equals = empty.equals(factory);
            if (equals) {
                result = null;
            } else {
                result = factory;
            }
        } else {
            // On a miss the factory is created with the context in tertiary and this holder, then
            // cached under both classes.
            ViewFactory3 candidate = findFactory(cls, cls2);
            if (candidate != null) {
                Context ctx = (Context) this.tertiary;
                result = candidate.create(ctx, this);
                HashMap reg = (HashMap) this.secondary;
                Map innerMap = (Map) reg.get(cls);
                if (innerMap == null) {
                    innerMap = new HashMap();
                    reg.put(cls, innerMap);
                }

                innerMap.put(cls2, result);
            } else {
                // A failed search caches the marker, so the next call for this pair returns null
                // straight from the map.
                NoOpFactory cached = GenericHolder.emptyResult;
                HashMap reg2 = (HashMap) this.secondary;
                Map innerMap2 = (Map) reg2.get(cls);
                if (innerMap2 == null) {
                    innerMap2 = new HashMap();
                    reg2.put(cls, innerMap2);
                }

                innerMap2.put(cls2, cached);
                // factory is null on this path, so the result is null.
                result = factory;
            }
        }

        return result;
    }

    /**
     * The id is the two parts' ids joined with no separator, built on the first call and cached in
     * tertiary. Example: ids a and b give ab.
     */
    @Override
    public String getId() {
        switch (this.kind) {
            case 0x19:
                if (this.tertiary == null) {
                    StringBuilder sb = new StringBuilder();
                    PrimaryStreamInterface first = (PrimaryStreamInterface) this.primary;
                    sb.append(first.getId());
                    PrimaryStreamInterface second = (PrimaryStreamInterface) this.secondary;
                    sb.append(second.getId());
                    this.tertiary = sb.toString();
                }
                break;
            default:
                if (this.tertiary == null) {
                    StringBuilder sb = new StringBuilder();
                    SourceInterface first = (SourceInterface) this.primary;
                    sb.append(first.getId());
                    SourceInterface second = (SourceInterface) this.secondary;
                    sb.append(second.getId());
                    this.tertiary = sb.toString();
                }
                break;
        }
        return (String) this.tertiary;
    }

    /**
     * Same hand-off as onMessage, with the headers in the MessageStreamTask.
     */
    @Override
    public void writeHeaders(CallHeaders headers) {
        CallImpl channel = (CallImpl) this.tertiary;
        Tracing.startTask();
        try {
            Tracing.linkIn();
            Tracing.linkOut();
            channel.callExecutor.execute(new MessageStreamTask(this, headers));
        } catch (Throwable t) {
            try {
                Tracing.impl.getClass();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.impl.getClass();
    }

    /**
     * Gives the node at path with pending writes applied over existing, which may be null. Unless
     * list is empty and bl is false, the writes in secondary are filtered by a VocabLayoutManager
     * predicate and merged through mergeChanges.
     */
    public DataNode applyUpdates(DataPath path, DataNode existing, List list, boolean bl) {
        if (list.isEmpty() && !bl) {
            Node3 cache = (Node3) this.primary;
            DataNode serverValue = cache.completeNode(path);
            // With an empty list and bl false, a complete cached node at path is returned as it
            // is.
            if (serverValue != null) {
                return serverValue;
            }
            Node3 node = cache.childWrite(path);
            if (!node.writes.isEmpty()) {
                // Null means the writes alone give no complete root and there was no existing node
                // to apply them to.
                if (existing == null && node.completeNode(DataPath.ROOT) == null) {
                    return null;
                }
                // The writes under path are laid over existing, or over an empty snapshot when
                // existing is null.
                return node.applyTo(existing == null ? EmptySnapshot.INSTANCE : existing);
            }
        } else {
            Node3 node = ((Node3) this.primary).childWrite(path);
            if (bl || !node.writes.isEmpty()) {
                // bl skips this null return, so with bl true a result is always built, over an
                // empty snapshot if need be.
                if (!bl && existing == null && node.completeNode(DataPath.ROOT) == null) {
                    return null;
                }
                VocabLayoutManager predicate = new VocabLayoutManager(bl, list, path);
                ArrayList pending = (ArrayList) this.secondary;
                Node3 merged = mergeChanges(pending, predicate, path);
                return merged.applyTo(existing == null ? EmptySnapshot.INSTANCE : existing);
            }
        }
        // Reached when no write touches path, so existing comes back unchanged, null included.
        return existing;
    }

    /**
     * For UNARY and SERVER_STREAMING calls nothing happens; other call types get a DispatchTask6
     * on the call's executor.
     */
    @Override
    public void scheduleRetry() {
        CallImpl channel = (CallImpl) this.tertiary;
        CallType method = (CallType) channel.method.callType;
        // getClass() throws NullPointerException for a null call type before the comparisons.
        method.getClass();
        boolean unary = false;
        if (method == CallType.UNARY) {
            unary = true;
        } else {
            if (method == CallType.SERVER_STREAMING) {
                unary = true;
            }
        }

        if (!unary) {
            Tracing.startTask();
            try {
                Tracing.linkIn();
                Tracing.linkOut();
                channel.callExecutor.execute(new DispatchTask6(this));
            } catch (Throwable t) {
                try {
                    Tracing.impl.getClass();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            Tracing.impl.getClass();
        }
    }

    /**
     * Runs dispatchCancelled in the same trace bracket as onMessage, with the same handling of a
     * failure while closing the trace.
     */
    @Override
    public void handleClose(PickStatus status, StatusCode progress, CallHeaders headers) {
        Tracing.startTask();
        try {
            Tracing.linkIn();
            dispatchCancelled(status, headers);
        } catch (Throwable t) {
            try {
                Tracing.impl.getClass();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        Tracing.impl.getClass();
    }

    /**
     * Delivers the call's close on its executor as a CloseTask, after possibly rewriting the
     * status.
     */
    public void dispatchCancelled(PickStatus closeStatus, CallHeaders headers) {
        CallImpl channel = (CallImpl) this.tertiary;
        Deadline cancelDeadline = channel.callOptions.deadline;
        channel.context.getClass();
        if (cancelDeadline == null) {
            cancelDeadline = null;
        }

        PickStatus status = closeStatus;
        // A CANCELLED status is rewritten to DEADLINE_EXCEEDED when the call has a deadline that
        // has passed. The stream's insight text goes into the description and the headers are
        // replaced with an empty set; any other status passes through unchanged.
        if (status.code == Method2.CANCELLED) {
            if (cancelDeadline != null) {
                boolean expired = cancelDeadline.isExpired();
                if (expired) {
                    MessageConverter mc = new MessageConverter((byte) 0, 2);
                    channel.stream.appendInsight(mc);
                    status = PickStatus.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + mc);
                    headers = new CallHeaders();
                }
            }
        }

        Tracing.linkOut();
        channel.callExecutor.execute(new CloseTask(this, status, headers));
    }

    /**
     * The same pipeline as parseManifest, run for a control body: type beacon.control.v1, a
     * 65536-byte (64 KiB) cap, then ControlParser.
     */
    public TaggedValue2 parseControl(byte[] bytes) {
        TaggedValue2 envelope = verifyEnvelope(bytes, "beacon.control.v1", 65536L);
        String json = (String) envelope.value;
        Object obj = envelope.error;
        if (json == null) {
            String errMsg = obj != null ? (String) obj : "envelope";
            return new TaggedValue2(null, errMsg);
        }
        List versions = ControlParser.VERSIONS;
        JsonReader2 source = (JsonReader2) ((JsonReaderFactory) this.secondary).invoke(json);
        Intrinsics.checkNotNullParameter(source, "source");

        BundledResources parseResult;
        try {
            ControlConfig controlJson = ControlParser.parse(source);
            parseResult = new BundledResources(controlJson, null);
        } catch (ConfigException configError) {
            parseResult = new BundledResources(null, configError.getMessage());
        } catch (JsonParseException jsonError) {
            StringBuilder sb = new StringBuilder();
            sb.append("json: ");
            String msg = jsonError.getMessage();
            sb.append(msg);
            parseResult = new BundledResources(null, sb.toString());
        } catch (RuntimeException e3) {
            String name = e3.getClass().getSimpleName();
            parseResult = new BundledResources(null, "lỗi nội bộ: " + name);
        } catch (StackOverflowError e4) {
            parseResult = new BundledResources(null, "lỗi nội bộ: StackOverflowError");
        }

        Object objG = parseResult.value;
        if (objG != null) {
            ControlConfig control = (ControlConfig) objG;
            ValueDecoder tagger = EnvelopeDecoders.STRING;
            String controlAppId = control.appId;
            // Only the app id is compared here; unlike a manifest, a control has no key, version
            // or platform check.
            boolean appMatch = controlAppId.equals("YOUR_APP_ID");
            if (!appMatch) {
                String errMsg = "app_id lệch cấu hình";
                return new TaggedValue2(null, errMsg);
            }
            return new TaggedValue2(control, null);
        } else {
            String reason = "decode: " + parseResult.error;
            Intrinsics.checkNotNullParameter(reason, "reason");
            return new TaggedValue2(null, reason);
        }
    }

    /**
     * Reads metadata bundle entries whose value equals the androidx_startup string resource. Each
     * such key is loaded as a class, and the ones that implement StartupInitializer are kept in
     * secondary. A null bundle does nothing.
     */
    public void discoverComponents(Bundle bundle) {
        HashSet results = (HashSet) this.secondary;
        Context appContext = (Context) this.tertiary;
        Object predicate = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet visited = new HashSet();
                Set keys = bundle.keySet();

                Iterator iter = keys.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    String key = (String) next;
                    String value = bundle.getString(key, null);
                    if (predicate.equals(value)) {
                        Class startupInitializerClass = StartupInitializer.class;
                        Class initializerClass = Class.forName(key);
                        // Entries that name a class not implementing StartupInitializer are passed
                        // over silently. An unknown class name throws ClassNotFoundException,
                        // which is rethrown wrapped, before any component of this call is
                        // initialized.
                        if (startupInitializerClass.isAssignableFrom(initializerClass)) {
                            results.add(initializerClass);
                        }
                    }
                }

                // One visited set serves every root, so no component sits on the set twice during
                // one discovery.
                Iterator iter2 = results.iterator();
                while (iter2.hasNext()) {
                    Object next = iter2.next();
                    Class compClass = (Class) next;
                    initializeComponent(compClass, visited);
                }
            } catch (ClassNotFoundException ex) {
                IllegalStateError forced = new IllegalStateError(ex);
                throw forced;
            }
        }
    }

    /**
     * Depth-first initialization with a per-class cache in primary. A cached class returns its
     * instance. Otherwise the class is marked on path, its declared no-argument constructor builds
     * the initializer, uncached dependencies are initialized first, and create(context) gives the
     * instance that is cached and returned.
     */
    public Object initializeComponent(Class component, HashSet path) {
        Object cache = this.primary;
        HashMap map = (HashMap) cache;

        boolean tracingEnabled = Lists.isTracingEnabled();
        Object existing = null;
        try {
            if (tracingEnabled) {
                String name = component.getSimpleName();
                Trace.beginSection(Lists.truncateTag(name));
            }

            // A class met again while still on path is a cycle, e.g. A depends on B and B on A.
            // Found in a dependency, the exception is wrapped in IllegalStateError by the caller's
            // catch below.
            boolean containsCycle = path.contains(component);
            if (containsCycle) {
                Class cls = component;
                String msg = "Cannot initialize " + cls.getName() + ". Cycle detected.";
                IllegalStateException state = new IllegalStateException(msg);
                throw state;
            }

            // The cache check comes after the cycle check, so a class already built returns its
            // instance without being rebuilt.
            boolean contains = map.containsKey(component);
            if (contains) {
                existing = map.get(component);
            } else {
                path.add(component);
                try {
                    Constructor declaredConstructor = component.getDeclaredConstructor();
                    Object initializerInstance = declaredConstructor.newInstance(null);
                    StartupInitializer initializer = (StartupInitializer) initializerInstance;

                    List<Class> dependencies = initializer.dependencies();
                    boolean hasDependencies = !dependencies.isEmpty();
                    if (hasDependencies) {
                        Iterator iter = dependencies.iterator();
                        while (iter.hasNext()) {
                            Object next = iter.next();
                            Class dep = (Class) next;
                            boolean depCached = map.containsKey(dep);
                            if (!depCached) {
                                // Dependencies are created before this initializer's create runs,
                                // so create can rely on them being in the map.
                                initializeComponent(dep, path);
                            }
                        }
                    }

                    Context ctx = (Context) this.tertiary;
                    Object created = initializer.create(ctx);
                    // The class leaves path only after create succeeds; any failure, including a
                    // constructor or create exception, comes out as an IllegalStateError.
                    path.remove(component);
                    map.put(component, created);
                    existing = created;
                } catch (Throwable t) {
                    IllegalStateError err = new IllegalStateError(t);
                    throw err;
                }
            }
        } finally {
            Trace.endSection();
        }
        return existing;
    }

    /**
     * Calls the loader with the task registry and keeps the result in secondary. synchronized
     * stops two threads from loading at once; a null result leaves secondary null, so the next
     * call loads again.
     */
    public synchronized void ensureLoaded() {
        Object current = this.secondary;
        if (current == null) {
            LoaderFunction loader = (LoaderFunction) this.primary;
            TaskRegistry cache = (TaskRegistry) this.tertiary;
            Object dbInstance = loader.apply(cache);
            this.secondary = dbInstance;
        }
    }

    /**
     * Picks a message by error type: out of memory, a failed class load, SilentException (an empty
     * message) or anything else. It logs the message with the error, posts both to the main
     * thread, and stops the run loop.
     */
    public void reportUncaught(Throwable e) {
        String msg;
        if (e instanceof OutOfMemoryError) {
            msg = "Firebase Database encountered an OutOfMemoryError. You may need to reduce the amount of data you are syncing to the client (e.g. by using queries or syncing a deeper path). See https://firebase.google.com/docs/database/ios/structure-data#best_practices_for_data_structure and https://firebase.google.com/docs/database/android/retrieve-data#filtering_data";
        } else {
            if (e instanceof NoClassDefFoundError) {
                msg = "A symbol that the Firebase Database SDK depends on failed to load. This usually indicates that your project includes an incompatible version of another Firebase dependency. If updating your dependencies to the latest version does not resolve this issue, please file a report at https://github.com/firebase/firebase-android-sdk";
            } else {
                if (e instanceof SilentException) {
                    msg = "";
                } else {
                    msg = "Uncaught exception in Firebase Database runloop (22.0.1). If you are not already on the latest version of the Firebase SDKs, try updating your dependencies. Should this problem persist, please file a report at https://github.com/firebase/firebase-android-sdk";
                }
            }
        }

        // The error is logged before the main-thread post, so it is recorded even if the post's
        // runnable never runs.
        AppConfig logger = (AppConfig) this.secondary;
        logger.error(msg, e);

        GenericHolder dbHolder = (GenericHolder) this.tertiary;
        Object appCtx = dbHolder.tertiary;
        Context ctx = (Context) appCtx;
        Looper looper = ctx.getMainLooper();
        Handler handler = new Handler(looper);
        // The main looper comes from the context held by the holder in tertiary, so the
        // DispatchRunnable12 runs on the app's main thread.
        handler.post(new DispatchRunnable12(2, msg, e));

        ((RunLoopExecutor) this.primary).shutdownNow();
    }

    /**
     * Reports whether FontGlyphs.hasGlyph is true for the chars from start to end under the
     * searcher's paint. The font is asked only while the cached flag is unset; later calls read
     * the flag alone.
     */
    public boolean matchesCachedChunk(CharSequence cs, int start, int end, CmapFormatTable table) {
        int packed = table.flags;
        int flag = packed & 3;
        // low two bits cache the lookup: 0 unknown, 1 missing, 2 present
        if (flag == 0) {
            GlyphLookup sink = (GlyphLookup) this.tertiary;
            TagIterator iter = table.item();
            int offset = iter.fieldOffset(8);
            if (offset != 0) {
                ByteBuffer buf = (ByteBuffer) iter.buffer;
                buf.getShort(iter.position + offset);
            }

            PaintGlyphLookup searcher = (PaintGlyphLookup) sink;
            searcher.getClass();
            // A per-thread StringBuilder is reused, so calls on one thread build no new builder
            // and threads never share one.
            ThreadLocal localBuilder = PaintGlyphLookup.builderCache;
            Object existing = localBuilder.get();
            if (existing == null) {
                StringBuilder buf = new StringBuilder();
                localBuilder.set(buf);
            }

            StringBuilder builder = (StringBuilder) localBuilder.get();
            builder.setLength(0);
            for (int i = start; i < end; i++) {
                char ch = cs.charAt(i);
                builder.append(ch);
            }

            String query = builder.toString();
            boolean found = FontGlyphs.hasGlyph(searcher.paint, query);
            // Bit 2 (value 4) is kept while the lookup result is written, e.g. flags 4 with a
            // found glyph become 6 and without one become 5.
            int adj = packed & 4;
            if (found) {
                packed = adj | 2;
            } else {
                packed = adj | 1;
            }
            table.flags = packed;
        }

        boolean result = ((table.flags & 3) == 2) ? true : false;
        return result;
    }

    /**
     * Returns the cached ProcessLifecycleInitializer result, initializing it with a fresh visited
     * set on first use. The LOCK block makes the check and the initialization one step for
     * concurrent callers.
     */
    public Object getProcessLifecycleComponent() {
        Object application;
        synchronized (LOCK) {
            Class<?> key = ProcessLifecycleInitializer.class;
            application = ((HashMap<?, ?>) this.primary).get(key);
            if (application == null) {
                application = initializeComponent(key, new HashSet<>());
            }
        }
        return application;
    }

    // from GenericHolder: Crashlytics analytics-event wait (12), Firebase Database client (6), install-referrer client (29),
    // the chat layer's handler (23 and others), the App Quality Sessions file cache (1), a toast shadow style (26), the
    // background-thread check, the transport-context builder and the delayed-task registry (24). Constructed only by
    // files outside the build and its group (ChatLayer, StringStore: constructed nowhere) or by nothing.
    public GenericHolder(AnalyticsLogger analyticsLogger) {
        // Kind 12: secondary is a plain lock object that onBundleReceived synchronizes on, and
        // primary the analytics logger. tertiary stays null until a bundle is being logged.
        this.kind = 12;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.secondary = new Object();
        this.primary = analyticsLogger;
    }

    /**
     * Kind 6 keeps the client in primary, an empty HashSet in secondary and the client's
     * application context in tertiary.
     */
    public GenericHolder(InstallationClient j) {
        this.kind = 6;
        this.secondary = new HashSet();
        this.primary = j;
        // checkNotDeleted runs before the context is read. A null client logs the banner lines and
        // throws, so no kind 6 holder is built without a client.
        if (j != null) {
            j.checkNotDeleted();
            this.tertiary = j.applicationContext;
            return;
        }
        Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        Log.e("FirebaseDatabase", "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.");
        Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        throw new RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.");
    }

    /**
     * Kind 29 keeps the provider, the application context rather than the one passed in, and an
     * install-referrer client built from that context.
     */
    public GenericHolder(InstallInfoProvider provider, Context ctx) {
        this.kind = 29;
        this.secondary = provider;
        Context applicationContext = ctx.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.tertiary = applicationContext;
        InstallReferrerClient installReferrerClient = InstallReferrerClient.newBuilder(applicationContext).build();
        Intrinsics.checkNotNullExpressionValue(installReferrerClient, "newBuilder(applicationCo\u2026\n                .build()");
        this.primary = installReferrerClient;
    }

    /**
     * Kind 23 gets a SizedPool(6). Every other kind passed here gets a MultiTypeHandler over a new
     * Channel, which resolveReader casts primary to.
     */
    public GenericHolder(int i2) {
        this.kind = i2;
        switch (i2) {
            case 23:
                this.primary = new SizedPool(6);
                return;
            default:
                this.primary = new MultiTypeHandler(new Channel());
                return;
        }
    }

    /**
     * Kind 1 keeps only the session file store; secondary and tertiary stay null.
     */
    public GenericHolder(SessionFileStore fileStore) {
        this.kind = 1;
        this.tertiary = null;
        this.primary = fileStore;
        this.secondary = null;
    }

    /**
     * Gives each toast line's text an unoffset shadow in its style's shadow color. The 1.5 radius
     * is scaled by screen density, e.g. 3 px at density 2.
     */
    public GenericHolder(List list, ToastConfig config) {
        this.kind = 0x1A;
        this.primary = list;
        this.secondary = config;

        for (ToastLine singleToastModel : (List<ToastLine>) list) {
            TextView textView = singleToastModel.textView;
            float density = textView.getResources().getDisplayMetrics().density;
            int colorInt = textView.getContext().getColor(singleToastModel.style.shadowColor);
            textView.setShadowLayer(density * 1.5f, 0.0f, 0.0f, colorInt);
        }
    }

    /**
     * Records the session id as an empty file, the one the store gives for sessionId and the name
     * aqs.<key>. Nothing happens if either value is null, createNewFile leaves an existing file as
     * it is, and an I/O failure is only logged as a warning.
     */
    public static void persistSessionId(SessionFileStore appQualitySessionsSubscriber, String sessionId, String key) {
        if (sessionId != null && key != null) {
            try {
                File sessionFile = appQualitySessionsSubscriber.getSessionFile(sessionId, "aqs.".concat(key));
                sessionFile.createNewFile();
            } catch (IOException e3) {
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e3);
            }
        }
    }

    /**
     * Asks threadChecker.isBackgroundThread through a bound method reference. A false answer is
     * only logged at debug level, never thrown.
     */
    public static final void assertBackgroundThread() {
        BoundMethodReference reference = new BoundMethodReference(0, threadChecker, ThreadChecker.class, "isBackgroundThread", "isBackgroundThread()Z", 0, 8);
        if (!(Boolean) reference.invoke()) {
            String threadName = Thread.currentThread().getName();
            String msg = "Must be called on a background thread, was called on " + threadName + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
        }
    }

    /**
     * Both preconditions go through CoroutineUtils.checkState with their messages: secondary must
     * hold the future, and this holder must be in the registry's delayedTasks. The future is
     * cleared before the registry removal is checked.
     */
    public void cancelScheduledTask() {
        CoroutineUtils.checkState(this.secondary != null, "Caller should have verified scheduledFuture is non-null.");
        this.secondary = null;
        CoroutineUtils.checkState(((TaskRegistry) this.tertiary).delayedTasks.remove(this), "Delayed task not found.");
    }

    /**
     * Backend name and priority are required; extras are not checked. Missing names are gathered
     * so one exception lists them all, e.g. both missing gives "Missing required properties:
     * backendName priority".
     */
    public TransportContextData buildTransportContext() {
        String missing = "";
        String backend = (String) this.primary;
        if (backend == null) {
            missing = " backendName";
        }
        Object priority = (TransportPriority) this.tertiary;
        if (priority == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            String backendName2 = (String) this.primary;
            byte[] extras = (byte[]) this.secondary;
            return new TransportContextData(backendName2, extras, (TransportPriority) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Logs the _ae event and blocks the calling thread for up to 500 ms until onEvent sees _ae and
     * counts the latch down. A timeout or an interrupt is only logged, and the secondary lock lets
     * one bundle wait at a time.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        synchronized (this.secondary) {
            Analytics3 analytics = Analytics3.DEFAULT;
            analytics.verbose("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is set before logEvent, so an _ae callback that arrives during logEvent
            // still counts.
            this.tertiary = new CountDownLatch(1);
            ((AnalyticsLogger) this.primary).logEvent(bundle);
            analytics.verbose("Awaiting app exception callback from Analytics...");
            try {
                CountDownLatch latch = (CountDownLatch) this.tertiary;
                boolean reached = latch.await(500, TimeUnit.MILLISECONDS);
                if (reached) {
                    analytics.verbose("App exception callback received from Analytics listener.");
                } else {
                    analytics.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException ex) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            // The latch is cleared after each wait, so an _ae that arrives outside a wait finds
            // null in onEvent and is ignored.
            this.tertiary = null;
        }
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        // Only an _ae event counts the latch down; other event names leave the waiting thread to
        // its timeout.
        CountDownLatch latch = (CountDownLatch) this.tertiary;
        if (latch != null) {
            boolean equals = "_ae".equals(str);
            if (equals) {
                latch.countDown();
            }
        }
    }

    /**
     * Releases the registry first. A pending future is then cancelled without interrupting a
     * running task and unregistered through cancelScheduledTask; with no future only the release
     * happens.
     */
    public void cancelPendingTasks() {
        ((TaskRegistry) this.tertiary).release();
        ScheduledFuture future = (ScheduledFuture) this.secondary;
        if (future != null) {
            future.cancel(false);
            cancelScheduledTask();
        }
    }

    public static final ThreadChecker threadChecker = new ThreadChecker();

    // from GenericHolder: the model-loader factory lookup by class pair (ViewFactory3), used only by getOrCreateFactory above
    public ViewFactory3 findFactory(Class cls, Class cls2) {
        HashMap factories = (HashMap) this.primary;
        Map override = (Map) factories.get(cls);
        ViewFactory3 matched = null;
        if (override != null) {
            matched = (ViewFactory3) override.get(cls2);
        }

        if (matched != null) return matched;

        // fall back to a factory registered for a supertype
        Iterator iter = factories.keySet().iterator();
        // The HashMap's iteration order is unspecified, so when two registered supertypes of cls
        // both have a factory for cls2, either may be returned.
        while (iter.hasNext()) {
            Object next = iter.next();
            Class key = (Class) next;
            boolean isAssignable = key.isAssignableFrom(cls);
            if (!isAssignable) continue;
            Map inner = (Map) factories.get(key);
            if (inner != null) {
                ViewFactory3 candidate = (ViewFactory3) inner.get(cls2);
                if (candidate != null) {
                    matched = candidate;
                    break;
                }
            }
        }

        return matched;
    }
}
