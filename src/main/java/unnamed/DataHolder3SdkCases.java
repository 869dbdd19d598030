/*
 * Builds media renderers and data sources, caches reflective class lookups, hashes a data tree
 * into chunks, continues a crash-report task, collects formatter printer and parser pairs, loads
 * optional extractors, decodes offline dictionary text and opens database connections, all through
 * one class with two untyped slots, holder and state. Each constructor or flag fixes what those
 * two slots contain, and every method casts them back to the types it needs. A method therefore
 * works only on an instance built by the matching constructor, and otherwise a cast throws
 * ClassCastException. Some roles cache in state: the formatter value until append clears it, and
 * the class lookups in concurrent maps.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.lang.reflect.Type;
import unnamed.HashUtils;
import util.Checks;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.Iterator;

/** Library code the shrinker merged into {@link DataHolder3}: the media libraries' renderers factories (three copies) and their data-source factories with the constructors only they use, Kotlin reflection's class caches, Firebase Realtime Database's compound hash, Crashlytics' report task continuation and Joda-Time's formatter builder. Their types have names no file of the tree declares and no app caller uses them; kept as they stood, left out of the build. */
final class DataHolder3SdkCases {
    /**
     * Used with createDataSource_3. holder becomes a RequestParams whose user agent comes from the
     * settings store key "android_user_agent", and state keeps the sink factory for the final
     * factory chain.
     */
    public DataHolder3(SinkFactory sinkFactory) {
        this.state = sinkFactory;
        RequestParams params = new RequestParams();
        params.userAgent = ((SettingsStore) TaggedHolder2.getInstance().store).getString("android_user_agent");
        this.holder = params;
    }

    /**
     * The flag decides which renderer or data-source method this instance can serve. 24 gives
     * createAudioRenderers its ExoCodecSelector, 25 gives createVideoRenderers its
     * AltCodecSelector, and 26 gives createRenderers its Media3CodecSelector. 20 and every other
     * value store a DataSourceFactory4 (argument 5 or 4) for createDataSource and
     * createDataSource_2. Only the data-source cases keep the application context; the selector
     * cases keep the context as given.
     */
    public DataHolder3(Context context, int flags) {
        switch (flags) {
            case 20: {
                DataSourceFactory4 dataSourceFactory4 = new DataSourceFactory4(5);
                this.holder = context.getApplicationContext();
                this.state = dataSourceFactory4;
                break;
            }
            case 24: {
                this.holder = context;
                this.state = new ExoCodecSelector(0);
                break;
            }
            case 25: {
                this.holder = context;
                this.state = new AltCodecSelector(context, (byte) 0);
                break;
            }
            case 26: {
                this.holder = context;
                this.state = new Media3CodecSelector(context, 0);
                break;
            }
            default: {
                DataSourceFactory4 dataSourceFactory4 = new DataSourceFactory4(4);
                this.holder = context.getApplicationContext();
                this.state = dataSourceFactory4;
                break;
            }
        }
    }

    /**
     * The split threshold is the larger of 512 and sqrt(nodeCount × 100). For example, 10,000
     * nodes give sqrt(1,000,000) = 1000, and 100 nodes give sqrt(10,000) = 100, which is raised to
     * 512. An empty node yields no posts and a hash list holding just "".
     */
    public static DataHolder3 fromNode(DataNode dataNode) {
        FrameInfo frameInfo = new FrameInfo(0);
        long m = AsyncHelper.nodeCount(dataNode);
        frameInfo.splitThreshold = Math.max(512L, (long) Math.sqrt(m * 100L));
        DataHolder3 result;
        if (dataNode.isEmpty()) {
            result = new DataHolder3(Collections.EMPTY_LIST, Collections.singletonList(""));
        } else {
            PracticeRound practiceRound = new PracticeRound(frameInfo);
            ArrayList list = (ArrayList) practiceRound.hashes;
            hashNode(dataNode, practiceRound);
            // After the full walk the depth must be back at zero. A nonzero depth means a child
            // was left open, and require fails with this message.
            Checks.require("Can't finish hashing in the middle processing a child", practiceRound.depth == 0);
            // A non-null builder still holds an unfinished chunk, so it is closed here to keep the
            // last leaves from being dropped.
            if (((StringBuilder) practiceRound.builder) != null) {
                practiceRound.finishHash();
            }
            // An empty string is appended after the real hashes on every non-empty path, matching
            // the single "" of the empty case.
            list.add("");
            result = new DataHolder3((ArrayList) practiceRound.posts, list);
        }
        return result;
    }

    /**
     * Walks the tree depth first. Inner nodes must be non-empty ParentNode instances whose
     * children are each visited through a NodeWriter over the same PracticeRound. Leaves append
     * their hash string to the current chunk and may close it.
     */
    public static void hashNode(DataNode dataNode, PracticeRound practiceRound) {
        // Any node that is not a leaf is checked, and one that is empty or not a ParentNode throws
        // before any child is visited.
        if (!dataNode.isLeafNode()) {
            if (dataNode.isEmpty()) {
                throw new IllegalArgumentException("Can't calculate hash on empty node!");
            }
            if (!(dataNode instanceof ParentNode)) {
                throw new IllegalStateException("Expected children node, but got: " + dataNode);
            }
            ((ParentNode) dataNode).forEachChild(new NodeWriter(practiceRound), true);
            return;
        }

        PoetryVerse poetryVerse = (PoetryVerse) dataNode;
        practiceRound.beginLeaf();
        // The depth of the last leaf is recorded before its text is appended, so the round knows
        // where the chunk ended.
        practiceRound.lastLeafDepth = practiceRound.depth;
        ((StringBuilder) practiceRound.builder).append(poetryVerse.toHashString(2));
        // A comma is now owed before the next leaf's text in this chunk.
        practiceRound.needsComma = true;
        FrameInfo frameInfo = (FrameInfo) practiceRound.splitStrategy;
        // Dereferencing frameInfo here throws NullPointerException if the round has no split
        // strategy, before its threshold is read.
        frameInfo.getClass();
        // Split the hash once the current chunk is long enough, unless it ends on a reserved key
        if (((StringBuilder) practiceRound.builder).length() > frameInfo.splitThreshold) {
            if (practiceRound.pathAt(practiceRound.depth).isEmpty()
                    || !practiceRound.pathAt(practiceRound.depth).last().equals(EventKey.RESERVED)) {
                practiceRound.finishHash();
            }
        }
    }

    /**
     * Requires a DataSourceFactory4 in state, so the instance must come from flag 20 or the
     * default case. The factory's source is wrapped together with the stored application context.
     */
    @Override
    public ExoDataSource createDataSource() {
        return new ExoContextDataSource((Context) this.holder,
                ((DataSourceFactory4) this.state).createDataSource());
    }

    /**
     * Same as createDataSource, but for the Alt data-source types.
     */
    @Override
    public AltDataSource createDataSource_2() {
        return new AltContextDataSource((Context) this.holder,
                ((DataSourceFactory4) this.state).createDataSource_2());
    }

    /**
     * Requires the SinkFactory constructor. A request spec is built from the stored user agent,
     * timeouts and headers, then combined with the media cache, flags set to false, a cache file
     * writer and the stored sink factory.
     */
    @Override
    public UpstreamDataSource createDataSource_3() {
        MediaCache mediaCache = CommonUtils3.getMediaCache();
        RequestParams params = (RequestParams) this.holder;
        RequestSpec requestSpec = new RequestSpec(
                (String) params.userAgent,
                params.connectTimeoutMillis,
                params.readTimeoutMillis,
                (LazyMapHolder) params.headers);
        RequestFlags flags = new RequestFlags(false);
        CacheFileWriter writer = new CacheFileWriter(CommonUtils3.getMediaCache());
        FactoryChain chain = new FactoryChain(
                mediaCache, requestSpec, flags, writer, (SinkFactory) this.state);
        return new ComponentFactory(chain);
    }

    /**
     * Needs flag 24. Every return path builds the same five renderers in the same order: video,
     * audio, text, metadata and aux. Only the audio capabilities passed to the audio sink differ
     * between paths.
     */
    public ExoRenderer[] createAudioRenderers(Handler handler, ExoListener videoListener, ExoListener audioListener, ExoListener textListener, ExoListener metadataListener) {
        ArrayList list = new ArrayList();
        Context context = (Context) this.holder;
        ExoCodecSelector codecSelector = (ExoCodecSelector) this.state;
        ExoVideoRenderer videoRenderer = new ExoVideoRenderer
                (context,
                        codecSelector,
                        handler,
                        videoListener);
        list.add(videoRenderer);
        // The sink builder starts with the DEFAULT capabilities and buffer-size provider. Each
        // path below may replace the capabilities and fills in a processor chain when none is set.
        ObjectHolder sinkBuilder = new ObjectHolder(13, false);
        ExoAudioCaps capabilities = ExoAudioCaps.DEFAULT;
        sinkBuilder.capabilities = capabilities;
        sinkBuilder.bufferSizeProvider = BufferSizeProvider.DEFAULT;
        // The HDMI plug intent may be null, and every read of it below checks for that first.
        Intent intent = ReceiverUtil.registerReceiver("android.media.action.HDMI_AUDIO_PLUG", context, null);
        // On SDK 17 and above, an Amazon or Xiaomi device whose global setting
        // external_surround_sound_enabled is 1 (the default is 0) gets SURROUND capabilities and
        // returns at once. Any other device continues below.
        if (DeviceUtil.SDK_INT >= 17) {
            String str = DeviceUtil.MANUFACTURER;
            if ("Amazon".equals(str) || "Xiaomi".equals(str)) {
                if (Settings.Global.getInt(context.getContentResolver(), "external_surround_sound_enabled", 0) == 1) {
                    capabilities = ExoAudioCaps.SURROUND;
                    capabilities.getClass();
                    sinkBuilder.capabilities = capabilities;
                    if (((ProcessorChain) sinkBuilder.processorChain) == null) {
                        sinkBuilder.processorChain = new ProcessorChain(new ExoAudioProcessor[0]);
                    }
                    Context context2 = (Context) this.holder;
                    com.google.android.exoplayer2.audio.a eVar = new com.google.android.exoplayer2.audio.a(sinkBuilder);
                    list.add(new ExoAudioRenderer(context2, (ExoCodecSelector) this.state, handler, audioListener, eVar));
                    Looper looper = handler.getLooper();
                    list.add(new ExoTextRenderer(textListener, looper));
                    list.add(new com.google.android.exoplayer2.metadata.a(metadataListener, handler.getLooper()));
                    list.add(new ExoAuxRenderer());
                    return (ExoRenderer[]) list.toArray(new ExoRenderer[0]);
                }
            }
        }
        // Below SDK 29, a plugged HDMI state (a nonzero extra) turns the intent's encodings and
        // channel count into the capabilities. The count falls back to 8 when the extra is
        // missing. Unplugged or absent intents keep DEFAULT.
        if (DeviceUtil.SDK_INT < 29) {
            if (intent != null) {
                if (intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
                    capabilities = new ExoAudioCaps(
                            intent.getIntArrayExtra("android.media.extra.ENCODINGS"),
                            intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
                }
            }
            capabilities.getClass();
            sinkBuilder.capabilities = capabilities;
            if (((ProcessorChain) sinkBuilder.processorChain) == null) {
                sinkBuilder.processorChain = new ProcessorChain(new ExoAudioProcessor[0]);
            }
            Context context2 = (Context) this.holder;
            com.google.android.exoplayer2.audio.a eVar = new com.google.android.exoplayer2.audio.a(sinkBuilder);
            list.add(new ExoAudioRenderer(context2, (ExoCodecSelector) this.state, handler, audioListener, eVar));
            Looper looper = handler.getLooper();
            list.add(new ExoTextRenderer(textListener, looper));
            list.add(new com.google.android.exoplayer2.metadata.a(metadataListener, handler.getLooper()));
            list.add(new ExoAuxRenderer());
            return (ExoRenderer[]) list.toArray(new ExoRenderer[0]);
        }
        // From SDK 29 on, this plug check is used only on devices that are neither televisions nor
        // automotive. The SDK 23 test always holds on this path.
        if (!DeviceUtil.isTelevision(context)) {
            if (DeviceUtil.SDK_INT >= 23) {
                if (!context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    if (intent != null) {
                        if (intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
                            capabilities = new ExoAudioCaps(
                                    intent.getIntArrayExtra("android.media.extra.ENCODINGS"),
                                    intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
                        }
                    }
                    capabilities.getClass();
                    sinkBuilder.capabilities = capabilities;
                    if (((ProcessorChain) sinkBuilder.processorChain) == null) {
                        sinkBuilder.processorChain = new ProcessorChain(new ExoAudioProcessor[0]);
                    }
                    Context context2 = (Context) this.holder;
                    com.google.android.exoplayer2.audio.a eVar = new com.google.android.exoplayer2.audio.a(sinkBuilder);
                    list.add(new ExoAudioRenderer(context2, (ExoCodecSelector) this.state, handler, audioListener, eVar));
                    Looper looper = handler.getLooper();
                    list.add(new ExoTextRenderer(textListener, looper));
                    list.add(new com.google.android.exoplayer2.metadata.a(metadataListener, handler.getLooper()));
                    list.add(new ExoAuxRenderer());
                    return (ExoRenderer[]) list.toArray(new ExoRenderer[0]);
                }
            }
        }
        // Television and automotive devices on SDK 29 and above end here, with the default
        // encoding list and 8 channels, whatever the plug intent says.
        capabilities = new ExoAudioCaps(EncodingList.defaultEncodings(), 8);
        sinkBuilder.capabilities = capabilities;
        if (((ProcessorChain) sinkBuilder.processorChain) == null) {
            sinkBuilder.processorChain = new ProcessorChain(new ExoAudioProcessor[0]);
        }
        Context context2 = (Context) this.holder;
        com.google.android.exoplayer2.audio.a eVar = new com.google.android.exoplayer2.audio.a(sinkBuilder);
        list.add(new ExoAudioRenderer(context2, (ExoCodecSelector) this.state, handler, audioListener, eVar));
        Looper looper = handler.getLooper();
        list.add(new ExoTextRenderer(textListener, looper));
        list.add(new com.google.android.exoplayer2.metadata.a(metadataListener, handler.getLooper()));
        list.add(new ExoAuxRenderer());
        return (ExoRenderer[]) list.toArray(new ExoRenderer[0]);
    }

    /**
     * Needs flag 26. Adds video, audio, text, metadata, aux and image renderers in that order. The
     * fresh sink builder passes the built-once check, and its processor chain and capabilities
     * source are filled only when they are still null.
     */
    public Media3Renderer[] createRenderers(Handler handler, Media3Listener videoListener, Media3Listener audioListener, Media3Listener textListener, Media3Listener metadataListener) {
        ArrayList list = new ArrayList();
        list.add(new Media3VideoRenderer((Context) this.holder, (Media3CodecSelector) this.state, handler, videoListener));
        Media3AudioSinkBuilder sinkBuilder = new Media3AudioSinkBuilder((Context) this.holder);
        Media3Checks.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        if (((ProcessorChain) sinkBuilder.processorChain) == null) {
            sinkBuilder.processorChain = new ProcessorChain(new Media3AudioProcessor[0]);
        }
        if (((CapabilitiesSource) sinkBuilder.capabilitiesSource) == null) {
            sinkBuilder.capabilitiesSource = new CapabilitiesSource((Context) this.holder);
        }
        Media3AudioRenderer audioRenderer = new Media3AudioRenderer((Context) this.holder, (Media3CodecSelector) this.state, handler, audioListener, new androidx.media3.exoplayer.audio.a(sinkBuilder));
        list.add(audioRenderer);
        list.add(new Media3TextRenderer(textListener, handler.getLooper()));
        list.add(new Media3MetadataRenderer(metadataListener, handler.getLooper()));
        list.add(new Media3AuxRenderer());
        list.add(new Media3ImageRenderer(Media3ImageDecoders.DEFAULT));
        return (Media3Renderer[]) list.toArray(new Media3Renderer[0]);
    }

    /**
     * Needs flag 25. The video renderer is built with a 5000 ms joining time and at most 50
     * dropped frames. Its check requires the event handler and listener to be both null or both
     * set, so a null videoListener with a non-null handler throws IllegalStateException.
     */
    public AltRenderer[] createVideoRenderers(Handler handler, AltListener videoListener, AltListener audioListener, AltListener textListener, AltListener metadataListener) {
        ArrayList list = new ArrayList();
        AltVideoRendererBuilder rendererBuilder = new AltVideoRendererBuilder((Context) this.holder);
        rendererBuilder.codecSelector = (AltCodecSelector) this.state;
        rendererBuilder.joiningTimeMs = 5000L;
        rendererBuilder.eventHandler = handler;
        rendererBuilder.eventListener = videoListener;
        rendererBuilder.maxDroppedFrames = 50;
        AltChecks.checkState(!rendererBuilder.built);
        Handler handler1 = rendererBuilder.eventHandler;
        AltChecks.checkState((handler1 == null && rendererBuilder.eventListener == null) || (handler1 != null && rendererBuilder.eventListener != null));
        rendererBuilder.built = true;
        list.add(new AltVideoRenderer(rendererBuilder));
        // The audio sink builder gets its context, DEFAULT capabilities, track provider and buffer
        // sizes. It can be built only once, and a processor chain and capabilities source are
        // added when they are absent.
        AltAudioSinkBuilder sinkBuilder = new AltAudioSinkBuilder();
        sinkBuilder.context = (Context) this.holder;
        sinkBuilder.capabilities = AltAudioCaps.DEFAULT;
        sinkBuilder.trackProvider = AltTrackProvider.DEFAULT;
        sinkBuilder.bufferSizeProvider = AltBufferSizes.DEFAULT;
        AltChecks.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        if (((ObjectHolder) sinkBuilder.processorChain) == null) {
            sinkBuilder.processorChain = new ObjectHolder(new AltAudioProcessor[0]);
        }
        if (((CapabilitiesSource) sinkBuilder.capabilitiesSource) == null) {
            sinkBuilder.capabilitiesSource = new CapabilitiesSource((Context) this.holder);
        }
        AltAudioSink audioSink = new AltAudioSink(sinkBuilder);
        list.add(new AltAudioRenderer(
                (Context) this.holder, (AltCodecSelector) this.state,
                handler, audioListener, audioSink));
        Looper looper = handler.getLooper();
        list.add(new AltTextRenderer(textListener, looper));
        Looper looper2 = handler.getLooper();
        list.add(new AltMetadataRenderer(metadataListener, looper2));
        list.add(new AltMetadataRenderer(metadataListener, looper2));
        list.add(new AltAuxRenderer());
        list.add(new AltImageRenderer(AltImageDecoders.DEFAULT));
        return (AltRenderer[]) list.toArray(new AltRenderer[0]);
    }

    /**
     * Caches one invoker per Java class. On a miss the factory is invoked and the entry is offered
     * with putIfAbsent. If another thread stored an entry first, that entry is used instead, so
     * every caller gets the same invoker even when the factory runs twice under a race.
     */
    @Override
    public ClassInvoker getOrCreateInvoker(ClassRef kClass) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.state;
        Class clazz = ClassRefs.toJavaClass(kClass);
        Object obj = map.get(clazz);
        if (obj == null) {
            obj = new CacheEntry((ClassInvoker) ((ClassFactory) this.holder).invoke(kClass));
            Object prev = map.putIfAbsent(clazz, obj);
            if (prev != null) {
                obj = prev;
            }
        }
        return ((CacheEntry) obj).value;
    }

    /**
     * A single parser is appended as is and must not be null. With several, every entry except the
     * last must be non-null or "Incomplete parser array" is thrown. The last entry is stored even
     * when it is null. For example, [a, b, null] becomes sinks [a, b, null] inside a
     * MatchingParser. An empty array throws ArrayIndexOutOfBoundsException at parsers[i - 1].
     */
    public void setParsers(TextParser[] parsers) {
        int i = parsers.length;
        if (i == 1) {
            TextParser p0 = parsers[0];
            if (p0 == null) {
                throw new IllegalArgumentException("No parser supplied");
            }
            append(null, p0);
        } else {
            TextSink[] sinks = new TextSink[i];
            int j;
            for (j = 0; j < i - 1; j++) {
                TextParser parser = parsers[j];
                TextSink sink = parser;
                if (parser == null) {
                    if (parser == null) {
                        sink = null;
                    } else {
                        sink = new ParserAdapter(parser);
                    }
                }
                sinks[j] = sink;
                if (sink == null) {
                    throw new IllegalArgumentException("Incomplete parser array");
                }
            }
            TextParser p0 = parsers[i - 1];
            TextSink sink = p0;
            if (p0 == null) {
                if (p0 == null) {
                    sink = null;
                } else {
                    sink = new ParserAdapter(p0);
                }
            }
            sinks[i - 1] = sink;
            append(null, new MatchingParser(sinks));
        }
    }

    /**
     * Clearing state drops the cached value, so the next getOrCreateValue rebuilds it. The list
     * stays in pairs: printers at even indexes and parsers at odd ones.
     */
    public void append(TextPrinter printer, TextSink parser) {
        this.state = null;
        ArrayList arrayList = (ArrayList) this.holder;
        arrayList.add(printer);
        arrayList.add(parser);
    }

    /**
     * Caches in two levels: first by Java class, then by the list of type-argument keys built from
     * args. A factory failure is caught and cached as Results.failure, so later calls with the
     * same class and arguments return that failure without invoking the factory again. Under a
     * race, putIfAbsent keeps the first stored box.
     */
    @Override
    public Object evaluate(ClassRef kClass, ArrayList args) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.state;
        Class clazz = ClassRefs.toJavaClass(kClass);
        Object obj = map.get(clazz);
        if (obj == null) {
            obj = new ParamCacheEntry();
            Object prev = map.putIfAbsent(clazz, obj);
            if (prev != null) {
                obj = prev;
            }
        }
        ParamCacheEntry cacheEntry = (ParamCacheEntry) obj;

        // The list is presized from the argument count, or 10 when args were not a collection.
        List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(args, 10));
        Iterator iter = args.iterator();
        while (iter.hasNext()) {
            list.add(new TypeArgumentKey((TypeArgument) iter.next()));
        }
        ConcurrentHashMap map2 = cacheEntry.entries;
        Object result = map2.get(list);
        if (result == null) {
            Object r;
            try {
                r = (ClassInvoker) ((ClassArgsFactory) this.holder).invoke(kClass, args);
            } catch (Throwable th) {
                r = Results.failure(th);
            }
            ResultBox resultBox = new ResultBox(r);
            Object prev = map2.putIfAbsent(list, resultBox);
            result = prev != null ? prev : resultBox;
        }
        return ((ResultBox) result).value;
    }

    /**
     * A false value deletes the cached crash files, then the session, report and priority-report
     * directories, marks unsent reports as handled and returns a completed task. A true value
     * releases the data-collection task and chains the holder task on the background executor.
     */
    @Override
    public Task then(Object obj) {
        CrashReporter crashReporter = (CrashReporter) this.state;
        if (!((Boolean) obj).booleanValue()) {
            // Level 2 is Log.VERBOSE and level 3 below is Log.DEBUG, so each message is written
            // only when that level is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            for (File file : (List<File>) FileStore.toList(((File) crashReporter.fileStore.cacheDir).listFiles(CrashReporter.REPORT_FILTER))) {
                file.delete();
            }
            FileStore fileStore = ((ReportHolder) crashReporter.reportingCoordinator.reportHolder).fileStore;
            ReportHolder.deleteAll(FileStore.toList(((File) fileStore.sessionsDir).listFiles()));
            ReportHolder.deleteAll(FileStore.toList(((File) fileStore.reportsDir).listFiles()));
            ReportHolder.deleteAll(FileStore.toList(((File) fileStore.priorityReportsDir).listFiles()));
            crashReporter.unsentReportsHandled.trySetResult(null);
            return Tasks.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        ReportSettings reportSettings = crashReporter.settings;
        if (!((Boolean) obj).booleanValue()) {
            reportSettings.getClass();
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        ((TaskCompletionSource) reportSettings.dataCollectionTask).trySetResult(null);
        return ((Task) this.holder).onSuccessTask(
                (SyncContext) crashReporter.backgroundWorker.executor,
                new TaggedDispatcher(this, 26));
    }

    /**
     * Every literal becomes one element appended with addSingle.
     */
    public void appendLiteral(char literalPart) {
        addSingle(new CharLiteral(literalPart));
    }

    /**
     * An empty string adds nothing, a single character becomes a CharLiteral ("T" adds CharLiteral
     * 'T'), and any longer string becomes a StringLiteral.
     */
    public void appendString(String literalPart) {
        int length = literalPart.length();
        if (length != 0) {
            if (length != 1) {
                addSingle(new StringLiteral(literalPart));
            } else {
                char charAt = literalPart.charAt(0);
                addSingle(new CharLiteral(charAt));
            }
        }
    }

    /**
     * A null parser throws. Otherwise it is wrapped in a MatchingParser whose sink array is the
     * parser followed by a null entry, and appended with no printer.
     */
    public void appendParser(TextParser parser) {
        if (parser == null) {
            throw new IllegalArgumentException("No parser supplied");
        }
        TextSink[] sinks = {parser, null};
        append(null, new MatchingParser(sinks));
    }

    /**
     * Appends the formatter's printer and parser as one pair. A null formatter throws before
     * anything is added.
     */
    public void setFormatter(ResultEvent formatter) {
        if (formatter == null) {
            throw new IllegalArgumentException("No formatter supplied");
        }
        append(formatter.printer, formatter.parser);
    }

    /**
     * The built value counts as a printer unless it is a composite with no printers, and as a
     * parser by the same rule in isParser. If neither holds, UnsupportedOperationException is
     * thrown instead of returning an empty formatter.
     */
    public ResultEvent buildFormatter() {
        Object orCreateValue = getOrCreateValue();
        boolean b = orCreateValue instanceof TextPrinter && (!(orCreateValue instanceof CompositePrinterParser) || ((CompositePrinterParser) orCreateValue).printers != null);
        TextPrinter printer = null;
        if (b) {
            printer = (TextPrinter) orCreateValue;
        }
        TextSink parser = null;
        if (isParser(orCreateValue)) {
            parser = (TextSink) orCreateValue;
        }
        if (printer == null && parser == null) {
            throw new UnsupportedOperationException("Both printing and parsing not supported");
        }
        return new ResultEvent(printer, parser);
    }

    /**
     * Uses the same built value as buildFormatter, but needs only the parsing side.
     */
    public TextParser getType() {
        Object orCreateValue = getOrCreateValue();
        if (!isParser(orCreateValue)) {
            throw new UnsupportedOperationException("Parsing is not supported");
        }
        return TextParser.of((TextSink) orCreateValue);
    }

    /**
     * high is first raised to low when it is smaller. A negative low or a high of zero or less
     * throws. A low of 1 or less gives an unpadded number of up to high digits. For example
     * (field, 1, 3) gives UnpaddedNumber(3), and (field, 2, 4) gives PaddedNumber(4, …, 2).
     */
    public void appendNumberField(StandardFieldType field, int low, int high) {
        if (field == null) {
            throw new IllegalArgumentException("Field type must not be null");
        }
        if (high < low) {
            high = low;
        }
        if (low < 0 || high <= 0) {
            throw new IllegalArgumentException();
        }
        if (low <= 1) {
            addSingle(new UnpaddedNumber(field, high, false));
        } else {
            addSingle(new PaddedNumber(field, high, false, low));
        }
    }

    /**
     * high is fixed at 2, so a low of 3 raises high to 3 and yields a padded number of exactly
     * three digits.
     */
    public void appendDigitsMin(int low) {
        appendNumberField(StandardFieldType.DIGITS_MIN_FIELD, low, 2);
    }

    /**
     * high is fixed at 1, so minDigits 4 gives a padded four-digit field, while minDigits 0 gives
     * an unpadded field of at most one digit.
     */
    public void appendPlainNumber(int minDigits) {
        appendNumberField(StandardFieldType.PLAIN_NUMBER_FIELD, minDigits, 1);
    }

    /**
     * Normalises the widths the same way as appendNumberField. For example, min 3 with max 1
     * becomes 3 to 3. A negative min or a non-positive max throws.
     */
    public void appendRange(FieldType field, int minWidth, int maxWidth) {
        if (maxWidth < minWidth) {
            maxWidth = minWidth;
        }
        if (minWidth < 0 || maxWidth <= 0) {
            throw new IllegalArgumentException();
        }
        addSingle(new FractionField(field, minWidth, maxWidth));
    }

    /**
     * The count serves as both the maximum and the padding width, so the field always uses exactly
     * count digits. Zero or a negative count throws with the count in the message.
     */
    public void appendDigits(FieldType field, int count) {
        if (count > 0) {
            addSingle(new FixedNumber(field, count, false, count));
        } else {
            throw new IllegalArgumentException(HashUtils.concatInt(count, "Illegal number of digits: "));
        }
    }

    /**
     * Same width rules and unpadded-or-padded choice as appendNumberField, but passes true where
     * that method passes false. It has no null check on the field.
     */
    public void appendFractionFixed(FieldType field, int minWidth, int maxWidth) {
        if (maxWidth < minWidth) {
            maxWidth = minWidth;
        }
        if (minWidth < 0 || maxWidth <= 0) {
            throw new IllegalArgumentException();
        }
        if (minWidth <= 1) {
            addSingle(new UnpaddedNumber(field, maxWidth, true));
        } else {
            addSingle(new PaddedNumber(field, maxWidth, true, minWidth));
        }
    }

    public void appendZoneOffset(FieldType field) {
        addSingle(new TextField(field, false));
    }

    /**
     * The response is handed to the callback executor of the ExecutorCall in state, so the
     * callback runs on that executor and not on the caller's thread. The failure path below does
     * the same with kind 12.
     */
    @Override
    public void onSuccess2(ApiCall call, ApiResponse response) {
        ((ExecutorCall) this.state).callbackExecutor.execute(new DispatchTask4(11, this, (Disposable) this.holder, response));
    }

    @Override
    public void onFailure2(ApiCall call, Throwable th) {
        ((ExecutorCall) this.state).callbackExecutor.execute(new DispatchTask4(12, this, (Disposable) this.holder, th));
    }

    /**
     * With no executor the call is returned unwrapped, so its callbacks stay on whatever thread
     * delivers them.
     */
    @Override
    public Object wrapExecutor(DelegateCall call) {
        Executor executor = (Executor) this.state;
        if (executor == null) {
            return call;
        }
        return new ExecutorCall(executor, call);
    }

    @Override
    public Type getType2() {
        return (Type) this.holder;
    }

    // From DataHolder3, with its roles FileSource, SeekListener, PlayerEventListener, TaskDispatcher2, Disposable,
    // StreakInfoCallback, SqlDatabaseHolder: Room's driver wrapper, the media extension loaders, Glide's disk-cache
    // writer, the font-fetch callback, a device-cache task listener, a voice-speed seek listener and the offline
    // dictionary row loader. Their types are declared nowhere in the tree (or the interfaces take other types), and
    // no live construction builds them.
    public DataHolder3(SqlDatabaseConfig config, FileSource source) {
        // A null source fails here, before either slot is assigned.
        Intrinsics.checkNotNullParameter(source, "actual");
        this.state = config;
        this.holder = source;
    }

    /**
     * state is the flag that marks the extension class as unavailable. It starts false and is set
     * only when loading throws ClassNotFoundException.
     */
    public DataHolder3(Extractor2Factory extractor2Factory) {
        this.holder = extractor2Factory;
        this.state = new AtomicBoolean(false);
    }

    /**
     * The boolean argument is not read; this builds the same state as the single-argument
     * constructor.
     */
    public DataHolder3(Extractor2Factory extractor2Factory, boolean source) {
        this.holder = extractor2Factory;
        this.state = new AtomicBoolean(false);
    }

    /**
     * The byte argument is not read either.
     */
    public DataHolder3(Extractor2Factory extractor2Factory, byte source) {
        this.holder = extractor2Factory;
        this.state = new AtomicBoolean(false);
    }

    /**
     * state starts as an empty concurrent map that evaluate fills per class.
     */
    public DataHolder3(ClassArgsFactory classArgsFactory) {
        this.holder = classArgsFactory;
        this.state = new ConcurrentHashMap();
    }

    /**
     * state starts as an empty concurrent map that getOrCreateInvoker fills per class.
     */
    public DataHolder3(ClassFactory classFactory) {
        this.holder = classFactory;
        this.state = new ConcurrentHashMap();
    }

    /**
     * options is not stored. writeToDiskCache later encodes the data in state with the encoder in
     * holder.
     */
    public DataHolder3(EncodeOptions options, SourceInterface encoder, Object data) {
        this.holder = encoder;
        this.state = data;
    }

    /**
     * The constructor is loaded under the flag's lock on each call. Once loading has thrown
     * ClassNotFoundException the flag stays set, and this call and every later one return null
     * without trying again. Other loading errors become RuntimeException, and a failing
     * newInstance, which runs outside the lock, becomes IllegalStateException.
     */
    public ExoExtractor instantiateExtractor(Object... args) {
        Constructor constructor = null;
        synchronized ((AtomicBoolean) this.state) {
            if (!((AtomicBoolean) this.state).get()) {
                try {
                    constructor = ((Extractor2Factory) this.holder).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.state).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) return null;
        try {
            return (ExoExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Same loading and failure rules as instantiateExtractor, cast to the Alt extractor type.
     */
    public AltExtractor instantiateAltExtractor(Object... args) {
        Constructor constructor = null;
        synchronized ((AtomicBoolean) this.state) {
            if (!((AtomicBoolean) this.state).get()) {
                try {
                    constructor = ((Extractor2Factory) this.holder).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.state).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) return null;
        try {
            return (AltExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Same loading and failure rules as instantiateExtractor, cast to the Media3 extractor type.
     */
    public Media3Extractor instantiateMedia3Extractor(Object... args) {
        Constructor constructor = null;
        synchronized ((AtomicBoolean) this.state) {
            if (!((AtomicBoolean) this.state).get()) {
                try {
                    constructor = ((Extractor2Factory) this.holder).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.state).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) return null;
        try {
            return (Media3Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    @Override
    public void onPlayerEvent(PlayerEvent playerEvent) {
    }

    /**
     * Chooses where device data is read from. CACHE is used only when the task succeeded and the
     * remote device id matches this device's id ignoring case, for example "ABC" against "abc".
     * Every other outcome, including a failed task, sets DEFAULT and marks the sync state as
     * needing a refresh.
     */
    @Override
    public void onPlayerError(TaskResult task) {
        SyncState syncState = (SyncState) this.state;
        SourceCallback callback = (SourceCallback) this.holder;
        boolean successful = task.isSuccessful();
        DataSourceType defaultSource = DataSourceType.DEFAULT;
        if (successful) {
            String remoteDeviceId = (String) task.getResult(String.class);
            Timber.Forest logger = Timber.Forest;
            logger.tag("MMMMMKKKKK");
            logger.d("getLatestDeviceCache remoteDeviceId " + remoteDeviceId);
            if (!TextChecks.isNullOrEmpty(remoteDeviceId) && remoteDeviceId.equalsIgnoreCase(DeviceIds.getDeviceId(App.instance))) {
                DataSourceType cacheSource = DataSourceType.CACHE;
                callback.setSource(cacheSource);
                logger.tag("MMMMMKKKKK");
                logger.d("getLatestDeviceCache Source " + cacheSource);
                return;
            }
            callback.setSource(defaultSource);
            syncState.needsRefresh = true;
            logger.tag("MMMMMKKKKK");
            logger.d("getLatestDeviceCache Source " + defaultSource);
            return;
        }
        callback.setSource(defaultSource);
        syncState.needsRefresh = true;
        Timber.Forest logger = Timber.Forest;
        logger.tag("MMMMMKKKKK");
        logger.d("getLatestDeviceCache Source " + defaultSource);
    }

    /**
     * Acts only on user seeks while a player exists. The tick index picks a speed from the list in
     * holder; an index outside the list throws. That speed is stored in the voice settings, saved
     * under "saveVoiceSpeed" and applied to the player.
     */
    @Override
    public void onSeeking(SeekEvent seekEvent) {
        VoiceSpeedPanel panel = (VoiceSpeedPanel) this.state;
        if (panel.player != null && seekEvent.byUser) {
            float speed = (Float) ((ArrayList) this.holder).get(seekEvent.index);
            VoiceSettings.getInstance().speed = speed;
            ((SharedPreferences.Editor) SoftwareEncoderOptions.getInstance().editor).putFloat("saveVoiceSpeed", speed).apply();
            panel.player.setSpeed(speed);
        }
    }

    @Override
    public void onStartTrackingTouch(TickSeekBar tickSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar tickSeekBar) {
    }

    /**
     * Looks up the word, stores the result on the entry and, when it has text, turns that text
     * into readable form. Every mapping row is read first, keyed by its encode value with its id
     * as the value. The decoded text then has each encode key replaced by its id. The method
     * always returns 0.
     */
    @Override
    public long insert(SQLiteDatabase sQLiteDatabase) {
        OfflineWordDict w2 = new JsonDecoder(sQLiteDatabase, 1).findWord((String) this.holder);
        DictEntry dictEntry = (DictEntry) this.state;
        dictEntry.offlineDict = w2;
        if (w2 != null && !TextUtils.isEmpty(w2.getM())) {
            OfflineWordDict offlineWordDict = dictEntry.offlineDict;
            HashMap hashMap = new HashMap();
            Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT * FROM mapping", null);
            if (rawQuery.moveToFirst()) {
                do {
                    String string = rawQuery.getString(rawQuery.getColumnIndex("id"));
                    hashMap.put(rawQuery.getString(rawQuery.getColumnIndex("encode")), string);
                } while (rawQuery.moveToNext());
            }
            if (!rawQuery.isClosed()) {
                rawQuery.close();
            }
            String m = dictEntry.offlineDict.getM();
            int s = dictEntry.offlineDict.getS();
            int a2 = CodecInit.ready;
            String str = "";
            if (!TextUtils.isEmpty(m)) {
                // The stored text is Base64-encoded Zstd data whose decoded size is given by s
                byte[] decode = Base64.decode(m, 0);
                // The output buffer is sized from the stored s value, and new String decodes it
                // with the platform default charset.
                byte[] bArr = new byte[s];
                Zstd.a(bArr, decode);
                String str2 = new String(bArr);
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    str2 = str2.replace((CharSequence) entry.getKey(), (CharSequence) entry.getValue());
                }
                str = str2;
            }
            offlineWordDict.setM(str);
        }
        return 0L;
    }

    /**
     * Resolves the name to the app's database path unless it is ":memory:", then opens the
     * connection while holding the name's reentrant lock and, if present, its file lock. The first
     * open runs initialization with the initializing flag set, and that flag is cleared in finally
     * even when initialization throws. Later opens prepare the connection, set synchronous to
     * NORMAL under write-ahead logging or FULL otherwise, and call onOpen.
     */
    @Override
    public Connection open(String fileName) {
        try {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            SqlDatabaseConfig mAndroidSqliteDriverAppizer = (SqlDatabaseConfig) this.state;
            if (!fileName.equals(":memory:")) {
                fileName = mAndroidSqliteDriverAppizer.configuration.context.getDatabasePath(fileName).getAbsolutePath();
                Intrinsics.checkNotNull(fileName);
            }
            // The flag passed to NamedLock is true only for a named database opened before
            // initialization has started or finished.
            boolean isMainDatabase = !mAndroidSqliteDriverAppizer.initialized && !mAndroidSqliteDriverAppizer.initializing && !fileName.equals(":memory:");
            NamedLock namedLock = new NamedLock(fileName, isMainDatabase);
            ReentrantLock reentrantLock = namedLock.lock;
            reentrantLock.lock();
            FileLockHandle fileLock = namedLock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        fileLock.acquire();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                Connection connection;
                try {
                    // Using the database from inside its own initialization reaches this check and
                    // throws instead of recursing.
                    if (mAndroidSqliteDriverAppizer.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((FileSource) this.holder).open(fileName);
                    if (!mAndroidSqliteDriverAppizer.initialized) {
                        try {
                            mAndroidSqliteDriverAppizer.initializing = true;
                            ConnectionInit.initialize(mAndroidSqliteDriverAppizer, connection);
                        } finally {
                            mAndroidSqliteDriverAppizer.initializing = false;
                        }
                    } else {
                        ConnectionInit.prepare(connection);
                        mAndroidSqliteDriverAppizer.getClass();
                        if (mAndroidSqliteDriverAppizer.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            AppUtils4.executeSql(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            AppUtils4.executeSql(connection, "PRAGMA synchronous = FULL");
                        }
                        mAndroidSqliteDriverAppizer.callback.onOpen(connection);
                    }
                } finally {
                    // Release the file lock's channel whether or not opening succeeded
                    if (fileLock != null) {
                        AbstractInterruptibleChannel channel = (FileChannel) fileLock.channel;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.channel = null;
                            }
                        }
                    }
                }
                return connection;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, even though
            // open declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the encoder's result. A file that cannot be opened gives false, with a debug log
     * when that level is enabled. The stream is closed in finally, and errors from close are
     * ignored.
     */
    public boolean writeToDiskCache(File file) {
        OutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            return ((SourceInterface) this.holder).encode(this.state, bufferedOutputStream);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("DecodeJob", 3)) {
                Log.d("DecodeJob", "Failed to find file to write to disk cache", e);
            }
            return false;
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return ((FileSource) this.holder).isReady();
    }

    /**
     * The id is not used. The entry is refreshed only when an offline dictionary result was
     * loaded.
     */
    @Override
    public void deleteById(long id) {
        DictEntry dictEntry = (DictEntry) this.state;
        if (dictEntry.offlineDict != null) {
            dictEntry.refresh();
        }
    }

    /**
     * A result code of 0 posts the typeface to the callback through the executor. Any other code
     * posts a failure task that carries that code.
     */
    public void applyFontStyle(FontResult font) {
        HandlerExecutor executor = (HandlerExecutor) this.state;
        FontCallback callback = (FontCallback) this.holder;
        int fontStyle = font.resultCode;
        if (fontStyle == 0) {
            executor.execute(new TypefaceRetrievedTask(3, (FontCallback) callback, (Typeface) font.typeface));
        } else {
            executor.execute(new FontFailedTask(callback, fontStyle, 0));
        }
    }


    /**
     * Casting to the type parameter lets a checked Throwable escape without being declared. The
     * method never returns normally, and its RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // From DataHolder3: a java.time formatter copy's printer list (nothing builds it; removeAt has no caller)
    public DataHolder3(TextFieldPrinter[] fieldPrinters) {
        // state starts as an array of 16 null slots.
        this.holder = fieldPrinters;
        this.state = new DataHolder3[16];
    }

    /**
     * Returns a new instance whose printer array leaves out index i, for example [a, b, c] with i
     * = 1 gives [a, c]. An i at or past the length throws IndexOutOfBoundsException. A negative i
     * matches no index, so the copy runs past the shorter array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public DataHolder3 removeAt(int i) {
        TextFieldPrinter[] printers = (TextFieldPrinter[]) this.holder;
        int length = printers.length;
        if (i >= length) {
            throw new IndexOutOfBoundsException();
        }
        TextFieldPrinter[] arr = new TextFieldPrinter[length - 1];
        int j = 0;
        for (int k = 0; k < length; k++) {
            if (k != i) {
                arr[j++] = printers[k];
            }
        }
        return new DataHolder3(arr);
    }

    // from DataHolder3 (Joda-Time's formatter builder)
    public static boolean isParser(Object obj) {
        // A composite counts as a parser only when its parser list is non-null, and any other
        // TextSink always counts.
        return obj instanceof TextSink && (!(obj instanceof CompositePrinterParser) || ((CompositePrinterParser) obj).parsers != null);
    }

    /**
     * Returns the cached value when there is one. With exactly one pair, a non-null printer is
     * used alone when the parser is the same object or null, and a null printer gives the parser
     * alone. Otherwise, or when that pair yields nothing, a composite over the whole list is
     * built. The result is cached until append clears it.
     */
    public Object getOrCreateValue() {
        ArrayList list = (ArrayList) this.holder;
        Object state = this.state;
        if (state != null) return state;
        if (list.size() == 2) {
            Object first = list.get(0);
            Object second = list.get(1);
            if (first != null) {
                if (first == second || second == null) {
                    state = first;
                }
            } else {
                state = second;
            }
        }
        if (state == null) {
            state = new CompositePrinterParser(list);
        }
        this.state = state;
        return state;
    }
}
