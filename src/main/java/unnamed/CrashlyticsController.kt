/*
 * Serves three unrelated roles through one set of seven untyped fields, and the constructor used
 * decides which role an instance plays: a dependency container built from component registrars, a
 * crash-event writer and report sender, or a first-open attribution flow. Each method casts the
 * fields to the types its own constructor stored, so calling a method on an instance built by a
 * different constructor fails with a ClassCastException. In the first-open role, ensureRecord
 * creates a pending record, runFirstOpen posts it through sendFirstOpen with bounded retries, and
 * saveRecord persists every state change. In the crash role, writeEvent builds an event, adds
 * logs, keys and rollouts, and persists it, while sendReports later loads stored reports, fills in
 * identity and hands them to the transport.
 */
package unnamed

import android.app.ApplicationExitInfo
import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.belmevex.beacon.internal.core.net.NetVerdict.ClockSkew
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Predicate

/**
 * The container methods getProvider, getSetProvider and getDeferred only work on instances built
 * by the registrar constructor, because they cast reportStore and reportSender to the type maps
 * that constructor fills.
 */
class CrashlyticsController : ViewModelFactoryProvider {
    /**
     * The fields are Any? because each constructor stores different objects in them; for example
     * settings is an AppEnvironment in the first-open role, the component-to-provider map in the
     * container role and a ServiceInterface in the crash role.
     */
    @JvmField val settings: Any?
    @JvmField val reportStore: Any?
    @JvmField val reportSender: Any?
    @JvmField val disabledCheck: Any?
    @JvmField val errorCollector: Any?
    @JvmField val timeout: Any?
    @JvmField val executors: Any?

    constructor(
        environment: AppEnvironment,
        resultSource: CreationExtras2?,
        circuitCheck: CircuitCheck?,
        disabledFlag: DisabledFlag?,
        linkGate: ReportStore?,
        linkSaver: SuspendBlock?
    ) {
        // Stored in errorCollector, which sendFirstOpen invokes as a suspend function from a
        // SignedRequest to a response, so this object turns each signed first-open request into
        // the HTTP response that gets classified.
        val requestTask = SuspendBlock(environment, null, 9)
        this.settings = environment
        this.reportStore = resultSource
        this.reportSender = circuitCheck
        this.disabledCheck = disabledFlag
        this.errorCollector = requestTask
        // The gate may be null; storeDeferredLink then returns without completing any signal, and
        // runFirstOpenAndSignal also skips completion.
        this.timeout = linkGate
        // storeDeferredLink invokes this as a suspend function that receives the parsed deferred
        // link.
        this.executors = linkSaver
    }

    /**
     * Builds the container: collects components from the registrars and the extra list, keeps one
     * provider per dispatcher type, checks for cycles, gives each component a provider, wires the
     * type maps, and finally runs the queued assignments outside the lock.
     */
    constructor(registrars: ArrayList<*>, additionalComponents: ArrayList<*>, processor: SharedInstances3) {
        // Component to its provider; the registration steps and initEagerComponents iterate this
        // map.
        this.settings = HashMap<ComponentEntry, Provider?>()
        // Interface type to the single provider that getProvider returns.
        this.reportStore = HashMap<QualifiedType, Provider?>()
        // Interface type to the set holder that getSetProvider returns.
        this.reportSender = HashMap<QualifiedType, Provider?>()
        // Dispatcher type strings already claimed by a component, used by the duplicate check
        // below.
        this.disabledCheck = HashSet<String>()
        // The eager flag starts unset, and eager initialization at the end of the constructor runs
        // only if a Boolean is stored here by then.
        this.timeout = AtomicReference<Boolean?>()
        this.errorCollector = EventBus2()
        this.executors = processor
        val components = ArrayList<ComponentEntry>()
        val interfaces = arrayOf<Class<*>>(VoidCallback::class.java, Disposable::class.java)
        // The event bus and the container itself go in first, so other components can depend on
        // them by type and they win any dispatcher claim over later components.
        components.add(ComponentEntry.ofInstance(errorCollector, EventBus2::class.java, interfaces))
        components.add(ComponentEntry.ofSingle(this, CrashlyticsController::class.java))
        for (component in additionalComponents) {
            // Null entries in the extra component list are skipped rather than failing the cast.
            if (component != null) {
                components.add(component as ComponentEntry)
            }
        }
        // Copied into a mutable list so successful and invalid registrars can be removed while
        // iterating.
        val pendingRegistrars = ArrayList<Any?>()
        for (registrar in registrars) {
            pendingRegistrars.add(registrar)
        }
        val runnables = ArrayList<Runnable>()
        synchronized(this) {
            val iterator = pendingRegistrars.iterator()
            while (iterator.hasNext()) {
                // Each entry is a provider of a registrar; one whose provider yields null stays in
                // the list and contributes no components.
                val registrarProvider = iterator.next() as Provider
                try {
                    val registrar = registrarProvider.get() as ComponentRegistrar?
                    if (registrar != null) {
                        components.addAll((executors as SharedInstances3).process(registrar))
                        iterator.remove()
                    }
                } catch (e: InvalidRegistrarException) {
                    iterator.remove()
                    Log.w("ComponentDiscovery", "Invalid component registrar.", e)
                }
            }
            // Only one component may provide each coroutine dispatcher type.
            val componentIterator = components.iterator()
            while (componentIterator.hasNext()) {
                // toTypedArray copies the provided types, so removing the component inside the
                // loop is harmless; the first component to claim a dispatcher type keeps it. For
                // example, if two components both provide the same dispatcher type string, the
                // second is removed here and never registered.
                for (provided in componentIterator.next().providedInterfaces.toTypedArray()) {
                    if (provided.toString().contains("kotlinx.coroutines.CoroutineDispatcher")) {
                        if ((disabledCheck as HashSet<String>).contains(provided.toString())) {
                            componentIterator.remove()
                            break
                        }
                        (disabledCheck as HashSet<String>).add(provided.toString())
                    }
                }
            }
            // Cycle detection covers components already mapped plus the new ones; on a fresh
            // container the map is still empty, so only the new list is checked.
            val componentMap = settings as HashMap<ComponentEntry, Provider?>
            if (componentMap.isEmpty()) {
                LazyFactory.detectCycles(components)
            } else {
                val allComponents = ArrayList<ComponentEntry>(componentMap.keys)
                allComponents.addAll(components)
                LazyFactory.detectCycles(allComponents)
            }
            for (component in components) {
                // Each surviving component gets its own provider in the component map, which both
                // registration steps below read.
                val lazyHolder = LazyHolder(LazyEntry(0, this, component))
                componentMap.put(component, lazyHolder)
            }
            // Instance and set providers are registered before checkDependencies, because it fills
            // gaps only for types that are still unmapped.
            runnables.addAll(registerInstanceProviders(components))
            runnables.addAll(registerSetProviders())
            checkDependencies()
        }
        // The queued assignments run after leaving the synchronized block, so they never run while
        // this container's lock is held.
        for (runnable in runnables) {
            runnable.run()
        }
        val eagerFlag = (timeout as AtomicReference<Boolean?>).get()
        if (eagerFlag != null) {
            initEagerComponents(settings as HashMap<ComponentEntry, Provider?>, eagerFlag)
        }
    }

    constructor(
        capture: ServiceInterface,
        store: ReportStoreFactory,
        sender: ReportSender,
        policy: ErrorPolicy,
        session: SessionController,
        identityHolder: AppEnvironmentHolder,
        worker: AssetStorage
    ) {
        this.settings = capture
        this.reportStore = store
        this.reportSender = sender
        this.disabledCheck = policy
        this.errorCollector = session
        this.timeout = identityHolder
        this.executors = worker
    }

    /**
     * Returns the mapped set holder, or the shared EMPTY_PROVIDER when the type is unmapped or
     * mapped to null, so callers never receive null.
     */
    @Synchronized
    override fun getSetProvider(type: QualifiedType): Provider {
        val holder = (reportSender as HashMap<QualifiedType, Provider?>).get(type)
        if (holder != null) {
            return holder
        }
        return EMPTY_PROVIDER
    }

    /**
     * Lets callers wait for a type: an unmapped type yields a fresh empty Result4, a provider that
     * already is a Result4 (as checkDependencies stores for optional types) is returned unchanged,
     * and any other provider is wrapped.
     */
    override fun getDeferred(type: QualifiedType): Result4 {
        val provider = getProvider(type)
        if (provider == null) {
            return Result4(Result4.NO_HANDLER, Result4.NO_PROVIDER)
        }
        return if (provider is Result4) provider else Result4(null, provider)
    }

    @Synchronized
    override fun getProvider(type: QualifiedType): Provider? {
        Strings2.requireNonNull(type, "Null interface requested.")
        return (reportStore as HashMap<QualifiedType, Provider?>).get(type)
    }

    /**
     * Reads the stored JSON on the IO context and rebuilds the first-open record; it returns null
     * when nothing is stored, the version is not 1, the state is neither final nor pending, or any
     * parsing step throws.
     */
    suspend fun readRecord(): FirstOpenRecord? {
        val environment = settings as AppEnvironment
        val stored = ContextSwitch.run(environment.ioContext, ReadStateTask(this, null, 5)) as String?
        if (stored != null) {
            val json = environment.json
            try {
                val fieldReader = JsonFieldReaders.objectField(JsonValues.asObject(json.invoke(stored) as JsonReader2), "first_open")
                val state = fieldReader.getString("state")
                // Attempts are read within the range 0 to 1000.
                val attempts = fieldReader.getInt("attempts", IntRange2(0, 1000, 1))
                if (fieldReader.getLong("v", LongRangeDefault(1L, 1L)) == 1L) {
                    // A final state keeps only its state and attempt count; event, signals and
                    // times are not restored.
                    if (FirstOpenRecord.FINAL_STATES.contains(state)) {
                        return FirstOpenRecord(state, attempts)
                    }
                    if (state == "pending") {
                        // When opened_at is missing, first_attempt_at is used as the opening time
                        // so isExpired still has a reference point.
                        return FirstOpenRecord(
                            state,
                            attempts,
                            JsonFields.optLong(fieldReader, "first_attempt_at"),
                            fieldReader.getString("event"),
                            fieldReader.getRawJson(null, "signals"),
                            JsonFields.optLong(fieldReader, "opened_at") ?: JsonFields.optLong(fieldReader, "first_attempt_at")
                        )
                    }
                }
            } catch (e: Exception) {
                // Unreadable stored state is treated as absent.
            }
        }
        return null
    }

    /**
     * The signal is completed in finally, so anything waiting on the gate is released even when
     * the run returns early, throws or is cancelled.
     */
    suspend fun runFirstOpenAndSignal(startMs: Long, extraMs: Long) {
        val gate = this.timeout as ReportStore?
        try {
            runFirstOpen(startMs, extraMs)
        } finally {
            if (gate != null) {
                (gate.signal as CompletionSignal).complete(Unit)
            }
        }
    }

    /**
     * Posts the pending record, and only a record with zero attempts may wait and resend, at most
     * three times within one call; any record that is not pending, or a disabled flag, ends the
     * call at once.
     */
    suspend fun runFirstOpen(startMs: Long, extraMs: Long) {
        val environment = settings as AppEnvironment
        val disabled = disabledCheck as Lambda0
        // With no readable stored record nothing is sent and nothing is written.
        val stored = readRecord() ?: return
        val pending = if (stored.state == "pending") stored else null
        if (pending == null || disabled.invoke()) return
        // A pending record older than seven days is closed as gave_up before any signal
        // collection.
        if (isExpired(pending)) {
            saveRecord(pending.withState("gave_up"))
            return
        }
        val baseUrl = environment.baseUrl
        // Signals are collected against a deadline of startMs plus extraMs; a null result ends the
        // run and leaves the stored record unchanged.
        val collected = Scopes.run(SignalCollectTask(pending, startMs + extraMs, this, null)) as FirstOpenRecord?
            ?: return
        val eventJson = collected.event
        val signalsJson = collected.signals

        // Both the event and the signals must be present, because each is inserted as raw JSON
        // into the request body.
        val payload = if (eventJson != null && signalsJson != null) {
            "{\"schema_version\":1,\"event\":$eventJson,\"signals\":{\"android\":$signalsJson}}"
        } else null

        // Without a complete payload the record can never be sent, so it is closed as gave_up.
        if (payload == null) {
            saveRecord(collected.withState("gave_up"))
            return
        }
        val body = payload.toByteArray(Charsets2.utf8)
        // Waiting and retrying only happens when the stored record had no attempts yet.
        val firstRun = collected.attempts == 0
        var retries = 0
        var current = collected
        while (true) {
            if (disabled.invoke()) return
            // When this check returns true the run stops without saving, so the record stays
            // pending for a later session.
            if ((this.reportSender as Lambda0).invoke()) {
                environment.logger.log("first-open: m\u1ea1ch ng\u1eaft m\u1edf, \u0111\u1ec3 phi\u00ean sau")
                return
            }
            // attempts is persisted, so the cap of six applies across all sessions, not just this
            // call.
            if (current.attempts >= 6 || isExpired(current)) {
                saveRecord(current.withState("gave_up"))
                return
            }
            val wasFirstAttempt = current.attempts == 0
            // The incremented attempt count and the first-attempt time are saved before sending,
            // so an attempt interrupted by a crash or kill is still counted.
            val updated = current.copy(attempts = current.attempts + 1, firstAttemptAt = current.firstAttemptAt ?: now())
            saveRecord(updated)
            val result = sendFirstOpen(body)
            if (disabled.invoke()) return
            // Only the response to the record's very first attempt is checked for a deferred link.
            if (wasFirstAttempt) {
                storeDeferredLink(result.body)
            }
            val retryAfter = result.retryAfterMs
            // A null retry delay covers success and every failure sendFirstOpen treats as final,
            // so the record is closed as done.
            if (retryAfter == null) {
                saveRecord(updated.withState("done"))
                return
            }
            if (updated.attempts >= 6) {
                saveRecord(updated.withState("gave_up"))
                return
            }
            // A record that already had attempts when this run began stops after one send, and a
            // first run stops after three waits or when asked to wait over ten minutes; both leave
            // the record pending.
            if (!firstRun || retries >= 3 || retryAfter > 600000L) {
                return
            }
            // The wait is the larger of the table entry and the server's delay. Example: retries 0
            // and retryAfter 0 waits 30000 ms, while retries 1 and retryAfter 200000 waits 200000
            // ms.
            Delays.pause(Math.max(RETRY_DELAYS_MS[retries], retryAfter))
            current = updated
            retries++
        }
    }

    /**
     * Writes the record as version-1 JSON on the IO context unless disabled; event, signals and
     * times are written only for pending, so moving to a final state discards them.
     */
    suspend fun saveRecord(b: FirstOpenRecord) {
        val state = b.state
        if (!(disabledCheck as Lambda0).invoke()) {
            val builder = JsonBuilder()
            builder.putLong("v", 1L)
            builder.putString("state", state)
            builder.putLong("attempts", b.attempts.toLong())
            if (state == "pending") {
                builder.putLong("opened_at", b.openedAt)
                builder.putLong("first_attempt_at", b.firstAttemptAt)
                builder.putString("event", b.event)
                builder.putString("signals", b.signals)
            }
            val content = builder.build()
            ContextSwitch.run((settings as AppEnvironment).ioContext, WriteStateTask(this, content, null, 12))
        }
    }

    /**
     * Loads every stored report, optionally keeps one session, fills in missing identity, and
     * hands each report to the transport; the returned task completes when all per-report tasks
     * have.
     */
    fun sendReports(sessionFilter: String?, executor: Executor): Task<*> {
        val files: ArrayList<File> = (reportStore as ReportStoreFactory).listReportFiles()
        val records = ArrayList<ReportFileRecord>()
        for (file in files) {
            try {
                val content = ReportStoreFactory.readFile(file)
                records.add(ReportFileRecord.create(ReportJson.parseReport(content), file.name, file))
            } catch (e: IOException) {
                Log.w("FirebaseCrashlytics", "Could not load report file $file; deleting", e)
                // A file that cannot be read is deleted, so it is not retried on the next call.
                file.delete()
            }
        }
        val tasks = ArrayList<Task<*>>()
        for (loaded in records) {
            var record = loaded
            // With a filter, reports of other sessions stay on disk and are not sent in this call.
            if (sessionFilter != null && sessionFilter != record.sessionId()) continue
            val sender = reportSender as ReportSender
            // If either the identity id or the token is missing, one fetch is made and both values
            // are overwritten from it.
            if ((record.report() as ReportData).identityId == null || (record.report() as ReportData).identityToken == null) {
                val identity = (timeout as AppEnvironmentHolder).fetchIdentity(true)
                val report = record.report()
                val identityId = identity.id
                val builder = report.toBuilder()
                builder.identityId = identityId
                val withId = builder.build()
                val identityToken = identity.token
                val builderWithToken = withId.toBuilder()
                builderWithToken.identityToken = identityToken
                record = ReportFileRecord.create(builderWithToken.build(), record.sessionId(), record.file())
            }

            // With a session filter the report is queued for background dispatch; without one,
            // sendNow takes the report and is given the completion source.
            val enqueue = sessionFilter != null
            val transport = sender.transport
            val pendingQueue: ArrayBlockingQueue<*> = transport.pending
            // Holding the queue's lock keeps the size check and the hand-off together with respect
            // to other callers that lock the same queue.
            val source = synchronized(pendingQueue) {
                val completion = TaskCompletionSource<ReportFileRecord>()
                if (enqueue) {
                    (transport.counters.enqueued as AtomicInteger).getAndIncrement()
                    if (transport.pending.size < transport.capacity) {
                        val logger = Analytics3.instance
                        logger.debug("Enqueueing report: " + record.sessionId())
                        logger.debug("Queue size: " + transport.pending.size)
                        transport.worker.execute(DispatchRunnable11(transport, record, completion, false, 18))
                        logger.debug("Closing task for report: " + record.sessionId())
                        // The task completes as soon as the dispatch is handed to the worker,
                        // before it has run.
                        completion.trySetResult(record)
                    } else {
                        // A full queue drops the report, yet its task still succeeds with the
                        // record, so Tasks.whenAll does not fail on drops.
                        transport.onQueueFull()
                        val message = "Dropping report due to queue being full: " + record.sessionId()
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", message, null)
                        }
                        (transport.counters.dropped as AtomicInteger).getAndIncrement()
                        completion.trySetResult(record)
                    }
                } else {
                    transport.sendNow(record, completion)
                }
                completion
            }
            // Each send task is followed by a callback on the given executor, and the overall task
            // waits for those callbacks.
            tasks.add(source.task.continueWith(executor, ReportSentCallback(this, 23)))
        }
        return Tasks.whenAll(tasks)
    }

    /**
     * Signs and posts the first-open body; the first value of the result is a retry delay, with
     * null meaning no retry, and the second is the response body when the status is 200.
     */
    suspend fun sendFirstOpen(body: ByteArray): SendResult {
        val url = "/api/sdk/v1/attribution/first-open"
        var clockSkewRetried = false
        while (true) {
            val environment = settings as AppEnvironment
            // The time is taken on every pass, so a request signed again after a skew correction
            // uses a fresh time and the recorded offset.
            val requestTime = now()
            val baseUrl = environment.baseUrl
            val request = RequestSigner.sign(
                BeaconEventType.ATTRIBUTION,
                "POST",
                baseUrl,
                url,
                environment.credentials,
                environment.deviceContext.invoke() as DeviceContext,
                requestTime,
                environment.clockSkew.offsetMs,
                body,
                MapFactory.mapOfPair("Content-Type", "application/json"),
                512
            )
            // A request that cannot be signed ends with no retry, which runFirstOpen records as
            // done.
            if (request == null) {
                environment.logger.log("first-open: kh\u00f4ng k\u00fd \u0111\u01b0\u1ee3c, b\u1ecf")
                return EMPTY_RESULT
            }
            val response = (this.errorCollector as suspend (SignedRequest) -> Any?).invoke(request) as HttpResponse2
            val verdict = TypeUtils.classify(response, BeaconEventType.ATTRIBUTION, environment.json)
            // Success and unknown verdicts both end without retry; the body is kept only for a 200
            // response.
            if (verdict is SuccessResult2 || verdict is UnknownResult) {
                val successResult = response as? SuccessResult
                return SendResult(null, if (successResult?.statusCode == 200) successResult.body else null)
            }
            // HTTP errors are final and are not retried.
            if (verdict is HttpErrorResult) {
                environment.logger.log("first-open: HTTP ${verdict.code}, xong")
                return EMPTY_RESULT
            }
            if (verdict is ClockSkew) {
                // A clock skew is corrected once, then the request is signed and sent again.
                if (clockSkewRetried) {
                    return EMPTY_RESULT
                }
                // The server time, the request time and the current time are passed so the skew
                // offset used by the next signing can be updated.
                val serverTime = verdict.serverTimeMs
                environment.clockSkew.recordSkew(environment, serverTime, requestTime, now(), 0L)
                clockSkewRetried = true
            } else if (verdict is RateLimitResult) {
                environment.logger.log("first-open l\u1ed7i: ${verdict.reason}")
                val statusCode = (response as? SuccessResult)?.statusCode
                // Only status 429 or 503 uses the parsed Retry-After header; any other case
                // returns 0, which runFirstOpen still treats as a retry and spaces using its delay
                // table.
                val retryAfter = if (statusCode == 429 || statusCode == 503) {
                    val header = verdict.retryAfter
                    RetryAfterParser.parse(now(), header)
                } else {
                    null
                }
                return SendResult(retryAfter ?: 0L, null)
            }
        }
    }

    /**
     * Creates components whose instantiation value is 1, and also those with value 2 when the flag
     * is true, then takes the event bus's queued events once, clearing them under the bus lock.
     */
    fun initEagerComponents(map: HashMap<ComponentEntry, Provider?>, includeDefaultApp: Boolean) {
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val instantiation = entry.key.instantiation
            if (instantiation == 1 || instantiation == 2 && includeDefaultApp) {
                (entry.value as Provider).get()
            }
        }
        val eventBus = errorCollector as EventBus2
        val pending: Collection<*>? = synchronized(eventBus) {
            val events = eventBus.pendingEvents
            if (events != null) {
                eventBus.pendingEvents = null
            }
            events
        }
        if (pending != null) {
            val pendingIterator = pending.iterator()
            if (pendingIterator.hasNext()) {
                // Any event still queued at this point ends in the exception built from the
                // iterator.
                throw MapFactory.unexpectedElement(pendingIterator)
            }
        }
    }

    /**
     * True when either openedAt or firstAttemptAt lies more than seven days before now; with both
     * null the record never expires. Example: openedAt eight days ago gives 691200000 ms, which
     * exceeds 604800000.
     */
    fun isExpired(b: FirstOpenRecord): Boolean {
        val nowMs = now()
        val times = ArrayUtils2.nonNulls(arrayOf<Long?>(b.openedAt, b.firstAttemptAt))
        if (!times.isEmpty()) {
            for (time in times) {
                // Older than seven days.
                if (nowMs - time.toLong() > 604800000L) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first entry in list order that was recorded at or after the session's start-time
     * file and matches the predicate; if that file does not exist, lastModified returns 0 and
     * every entry passes the time check.
     */
    fun findExitInfo(applicationId: String, list: List<ApplicationExitInfo>, predicate: Predicate<ApplicationExitInfo>): ApplicationExitInfo? {
        val start = (reportStore as ReportStoreFactory).fileStore.sessionFile(applicationId, "start-time").lastModified()
        for (info in list) {
            if (info.timestamp >= start) {
                if (predicate.test(info)) {
                    return info
                }
            }
        }
        return null
    }

    /**
     * Wall-clock milliseconds used for record timestamps, expiry checks and request signing.
     */
    fun now(): Long {
        (settings as AppEnvironment).clock
        return System.currentTimeMillis()
    }

    /**
     * Parses a deferred link from the first response and passes it on only while elapsedRealtime
     * is within the gate's deadline and the flow is not disabled; the gate's signal is completed
     * in finally whether or not a link was stored.
     */
    suspend fun storeDeferredLink(bArr: ByteArray?) {
        val environment = settings as AppEnvironment
        val gate = timeout as ReportStore? ?: return
        try {
            if (bArr != null) {
                try {
                    environment.clock
                    if (SystemClock.elapsedRealtime() <= gate.deadlineMs) {
                        val link = DeferredLinkParser.parse(bArr, environment.json)
                        if (link != null && !(disabledCheck as Lambda0).invoke()) {
                            (executors as suspend (DeferredLink) -> Any?).invoke(link)
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic catch below does not swallow
                    // coroutine cancellation.
                    throw e
                } catch (e: Exception) {
                    environment.logger.log("first-open: kh\u00f4ng l\u01b0u \u0111\u01b0\u1ee3c deferred link (${e.javaClass.simpleName})")
                }
            }
        } finally {
            (gate.signal as CompletionSignal).complete(Unit)
        }
    }

    /**
     * Builds a crash or non-fatal event from the throwable and its thread, adds logs, custom keys
     * and rollouts, then persists it either on a worker or directly.
     */
    fun writeEvent(e: Throwable, thread: Thread, type: String, metadata: EventMetadata, includeAllThreads: Boolean) {
        val isCrash = type == "crash"
        val capture = settings as ServiceInterface
        val timestamp = metadata.getTimestamp()
        val context = capture.context
        val orientation = context.resources.configuration.orientation
        val trimmer = capture.stackTrimmer
        val trimmed = TrimmedThrowable.from(e, trimmer)
        val eventBuilder = EventBuilder()
        eventBuilder.setType(type)
        eventBuilder.setTimestamp(timestamp)

        val process = ProcessInfoSource.shared.currentProcess(context)
        val importance = (process as ProcessInfoData).importance
        // Importance 0 or below leaves background unknown, 100 marks foreground, and any other
        // positive value marks background; for example 400 gives true.
        val background: Boolean? = if (importance > 0) importance != 100 else null
        val appBuilder = EventBuilder2()
        appBuilder.setBackground(background)
        appBuilder.setCurrentProcess(process as BundleParser?)
        appBuilder.setAppProcesses(ProcessInfoSource.allProcesses(context))
        appBuilder.setUiOrientation(orientation)

        val execution = ExecutionBuilder()
        val threads = ArrayList<Any?>()
        val frames = trimmed.stackTrace as Array<StackTraceElement>
        val threadBuilder = ThreadBuilder()
        threadBuilder.setName(thread.name)
        // The throwing thread gets importance 4 for both the thread and its frames, while every
        // other thread gets 0.
        threadBuilder.setImportance(4)
        threadBuilder.setFrames(ServiceInterface.buildFrames(frames, 4))
        threads.add(threadBuilder.build())

        if (includeAllThreads) {
            for (entry in Thread.getAllStackTraces().entries) {
                val other = entry.key
                // The throwing thread is skipped here because it was already added from the
                // trimmed throwable.
                if (other != thread) {
                    val elements = trimmer.trim(entry.value)
                    val otherBuilder = ThreadBuilder()
                    otherBuilder.setName(other.name)
                    otherBuilder.setImportance(0)
                    otherBuilder.setFrames(ServiceInterface.buildFrames(elements, 0))
                    threads.add(otherBuilder.build())
                }
            }
        }

        execution.setThreads(Collections.unmodifiableList(threads))
        execution.setException(ServiceInterface.buildException(trimmed, 0))
        val signal = SignalBuilder()
        signal.setName("0")
        signal.setCode("0")
        signal.setAddress(0L)
        execution.setSignal(signal.build())
        execution.setBinaries(capture.binaries())
        appBuilder.setExecution(execution.build())
        eventBuilder.setApp(appBuilder.build())
        eventBuilder.setDevice(capture.buildDevice(orientation))
        val event = eventBuilder.build()
        val customKeys = metadata.getAdditionalCustomKeys()
        val policy = disabledCheck as ErrorPolicy
        val session = errorCollector as SessionController
        val finished = addRollouts(addLogsAndCustomKeys(event, policy, session, customKeys), session)
        // Without all threads the write is queued on the worker and this method returns; with all
        // threads it is written synchronously on the calling thread.
        if (!includeAllThreads) {
            ((executors as AssetStorage).worker as TaskQueue).submit(PersistEventTask(this, finished, metadata, isCrash, 2))
            return
        }
        (reportStore as ReportStoreFactory).persistEvent(finished, metadata.getSessionId(), isCrash)
    }

    /**
     * Creates or loads the first-open record through ensureRecord; no request is sent from here.
     */
    suspend fun startFirstOpen(request: FirstOpenRequest) {
        val record = ensureRecord(request)
        if (record != null && record.state == "pending" && record.attempts == 0) {
            val baseUrl = (settings as AppEnvironment).baseUrl
            (disabledCheck as Lambda0).invoke()
        }
    }

    /**
     * Returns the stored record if there is one; otherwise it creates and saves a pending record
     * with zero attempts, but only when not disabled, the install and update times pass the
     * eligibility window, and the event builder yields JSON.
     */
    suspend fun ensureRecord(request: FirstOpenRequest): FirstOpenRecord? {
        val environment = settings as AppEnvironment
        if ((disabledCheck as Lambda0).invoke()) return null
        val existingRecord = readRecord()
        if (existingRecord != null) return existingRecord
        val baseUrl = environment.baseUrl
        environment.clock
        // This time becomes opened_at, the reference isExpired later uses for the seven-day limit.
        val wallMs = System.currentTimeMillis()
        if (!FirstOpenWindow.isEligible(request.appInstalledAt, request.appUpdatedAt, wallMs)) return null

        val eventJson = request.eventBuilder.invoke() as String?
        if (eventJson == null) {
            environment.logger.log("first-open: kh\u00f4ng d\u1ef1ng \u0111\u01b0\u1ee3c s\u1ef1 ki\u1ec7n, b\u1ecf")
            return null
        }

        val record = FirstOpenRecord("pending", 0, event = eventJson, openedAt = wallMs)
        saveRecord(record)
        return record
    }

    /**
     * For each dependency of each mapped component, a missing set type gets an empty set holder,
     * and a missing instance type fails for kind 1 or otherwise gets an empty Result4 that
     * getDeferred hands out.
     */
    fun checkDependencies() {
        val instanceProviders = this.reportStore as HashMap<QualifiedType, Provider?>
        val setProviders = this.reportSender as HashMap<QualifiedType, Provider?>
        val it = (settings as HashMap<ComponentEntry, Provider?>).keys.iterator()
        while (it.hasNext()) {
            val component = it.next()
            val it2 = (component.dependencies as Set<Dependency>).iterator()
            while (it2.hasNext()) {
                val dependency = it2.next()
                val isSet = dependency.kind == 2
                val type = dependency.target
                if (isSet && !setProviders.containsKey(type)) {
                    val emptySet = Collections.EMPTY_SET
                    val holder = ValueHolder2()
                    holder.cached = null
                    val newSetFromMap = Collections.newSetFromMap(ConcurrentHashMap<Any?, Boolean>())
                    holder.values = newSetFromMap
                    newSetFromMap.addAll(emptySet)
                    setProviders[type] = holder
                    continue
                }
                if (!instanceProviders.containsKey(type)) {
                    val kind = dependency.kind
                    if (kind == 1) {
                        throw MissingDependencyException("Unsatisfied dependency for component $component: $type")
                    }
                    // A set dependency whose set already existed falls through to here and skips
                    // the instance placeholder.
                    if (kind == 2) continue
                    instanceProviders[type] = Result4(Result4.NO_HANDLER, Result4.NO_PROVIDER)
                }
            }
        }
    }

    /**
     * Maps each type provided by a type-0 component to that component's provider; when the type
     * already has an entry, it is cast to Result4 and the real provider is queued as an assignment
     * that runs after the lock is released.
     */
    fun registerInstanceProviders(list: ArrayList<ComponentEntry>): ArrayList<Runnable> {
        val instanceProviders = this.reportStore as HashMap<QualifiedType, Provider?>
        val runnables = ArrayList<Runnable>()
        val it = list.iterator()
        while (it.hasNext()) {
            val component = it.next()
            if (component.type == 0) {
                val provider = (settings as HashMap<ComponentEntry, Provider?>)[component]
                val it2 = component.providedInterfaces.iterator()
                while (it2.hasNext()) {
                    val type = it2.next()
                    if (!instanceProviders.containsKey(type)) {
                        instanceProviders[type] = provider
                        continue
                    }
                    val deferred = instanceProviders[type] as Result4
                    runnables.add(PendingAssignment(6, deferred, provider))
                }
            }
        }
        return runnables
    }

    /**
     * Groups the providers of every non-zero-type component by provided type; a new type gets a
     * holder over a concurrent set, while an existing holder gets one queued assignment per
     * provider. Example: two components providing T with no existing holder give one holder
     * containing both.
     */
    fun registerSetProviders(): ArrayList<Runnable> {
        val setProviders = this.reportSender as HashMap<QualifiedType, Provider?>
        val runnables = ArrayList<Runnable>()
        val grouped = HashMap<QualifiedType, HashSet<Provider?>>()
        val it = (settings as HashMap<ComponentEntry, Provider?>).entries.iterator()
        while (it.hasNext()) {
            val next = it.next()
            val component = next.key
            if (component.type != 0) {
                val provider = next.value
                val it2 = component.providedInterfaces.iterator()
                while (it2.hasNext()) {
                    val type = it2.next()
                    if (!grouped.containsKey(type)) {
                        grouped[type] = HashSet()
                    }
                    grouped[type]!!.add(provider)
                }
            }
        }
        val it3 = grouped.entries.iterator()
        while (it3.hasNext()) {
            val next2 = it3.next()
            if (!setProviders.containsKey(next2.key)) {
                val type = next2.key
                val providers = next2.value
                val holder = ValueHolder2()
                holder.cached = null
                val newSetFromMap = Collections.newSetFromMap(ConcurrentHashMap<Any?, Boolean>())
                holder.values = newSetFromMap
                newSetFromMap.addAll(providers)
                setProviders[type] = holder
                continue
            }
            val holder = setProviders[next2.key] as ValueHolder2
            val it4 = next2.value.iterator()
            while (it4.hasNext()) {
                val provider = it4.next()
                runnables.add(PendingAssignment(7, holder, provider))
            }
        }
        return runnables
    }

    companion object {
        @JvmField
        val EMPTY_PROVIDER: ServiceProvider = ServiceProvider(0)

        /**
         * Minimum waits before retries 1 to 3; runFirstOpen stops at three retries, so the index
         * stays within this table.
         */
        @JvmField
        val RETRY_DELAYS_MS = longArrayOf(30000L, 120000L, 600000L)

        /**
         * No retry delay and no body, which runFirstOpen records as done.
         */
        @JvmField
        val EMPTY_RESULT: SendResult = SendResult(null, null)

        /**
         * Reads the result from the object the first constructor stores in reportStore; any
         * failure other than cancellation becomes a failure result instead of propagating.
         */
        @JvmStatic
        suspend fun loadResult(controller: CrashlyticsController): ResultBox {
            return try {
                (controller.reportStore as CreationExtras2).fetch() as ResultBox
            } catch (ce: CancellationException) {
                throw ce
            } catch (ex: Exception) {
                ResultBoxes.failure("error")
            }
        }

        /**
         * Copies the event with the stored log, the custom keys merged with the event-specific
         * ones, and the internal keys; the app section is rebuilt only when at least one key list
         * is non-empty.
         */
        @JvmStatic
        fun addLogsAndCustomKeys(event: EventData, policy: ErrorPolicy, session: SessionController, map: Map<String, String>): EventData {
            val builder = EventBuilder(event)
            val logs = (policy.logStore as LogFileStore).readLogs()

            if (logs != null) {
                val logBuilder = BundleBuilder()
                logBuilder.setContent(logs)
                builder.setLog(logBuilder.build())
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "No log data to include with this event.", null)
            }

            val customKeys = session.customKeys as WorkRequestBuilder
            val mergedKeys: Map<String, String> = if (map.isEmpty()) {
                val state = (customKeys.reference as AtomicMarkableReference<*>).reference as StoreState
                // The stored keys are copied under the state's lock, so later changes do not
                // affect this event.
                synchronized(state) { Collections.unmodifiableMap(HashMap(state.keyValues)) }
            } else {
                val state = (customKeys.reference as AtomicMarkableReference<*>).reference as StoreState
                val current = synchronized(state) { Collections.unmodifiableMap(HashMap(state.keyValues)) }
                val combined: HashMap<String, String> = HashMap(current)
                var ignored = 0
                for (entry in map.entries) {
                    val key = StoreState.truncate(1024, entry.key)
                    // Event keys are added until the merged map has 64 entries; after that only
                    // keys already present are overwritten. Example: 63 stored keys plus three new
                    // event keys adds the first and ignores two.
                    if (combined.size >= 64 && !combined.containsKey(key)) {
                        ignored++
                    } else {
                        combined[key] = StoreState.truncate(1024, entry.value)
                    }
                }
                if (ignored > 0) {
                    Log.w("FirebaseCrashlytics", "Ignored $ignored keys when adding event specific keys. Maximum allowable: 1024", null)
                }
                Collections.unmodifiableMap(combined)
            }

            val customAttributes = toSortedEntries(mergedKeys)

            val internalState = ((session.internalKeys as WorkRequestBuilder).reference as AtomicMarkableReference<*>).reference as StoreState
            val internalMap = synchronized(internalState) { Collections.unmodifiableMap(HashMap(internalState.keyValues)) }
            val internalKeys = toSortedEntries(internalMap)

            if (!customAttributes.isEmpty() || !internalKeys.isEmpty()) {
                val appData = event.app as AppData
                val appBuilder = EventBuilder2(appData)
                appBuilder.setCustomAttributes(customAttributes)
                appBuilder.setInternalKeys(internalKeys)
                builder.setApp(appBuilder.build())
            }

            return builder.build()
        }

        @JvmStatic
        fun addRollouts(event: EventData, session: SessionController): ReportEvent {
            // With no rollout assignments the event is returned unchanged.
            val assignments = (session.rollouts as JsonAdapter).assignments()
            val entries = ArrayList<Any?>()
            for (i in 0 until assignments.size) {
                entries.add((assignments[i] as RolloutAssignment).toReportEntry())
            }
            if (entries.isEmpty()) {
                return event
            }
            val builder = EventBuilder(event)
            val rollouts = RolloutsBuilder()
            rollouts.setAssignments(entries)
            builder.setRollouts(rollouts.build())
            return builder.build()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStream(inputStream: InputStream): String {
            BufferedInputStream(inputStream).use { bufferedInputStream ->
                ByteArrayOutputStream().use { byteArrayOutputStream ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = bufferedInputStream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        byteArrayOutputStream.write(buffer, 0, read)
                    }
                    return byteArrayOutputStream.toString(StandardCharsets.UTF_8.name())
                }
            }
        }

        /**
         * Wires the crash role: builds the event capture, the report store, and a sender whose
         * rate-limited queue wraps a transport for the report type; TransportRegistry.initialize
         * must run before getInstance.
         */
        @JvmStatic
        fun create(
            context: Context,
            identityHolder: AppEnvironmentHolder,
            keys: SessionController,
            version: ReportVersion,
            policy: ErrorPolicy,
            session: SessionController,
            trimmer: ItemInvoker,
            settingsBinding: SearchBarBinding,
            queueInvoker: ItemInvoker,
            strings: StringStore,
            worker: AssetStorage
        ): CrashlyticsController {
            val capture = ServiceInterface(context, identityHolder, version, trimmer, settingsBinding)
            val store = ReportStoreFactory(keys, settingsBinding, strings)
            TransportRegistry.initialize(context)
            val transport = TransportRegistry.getInstance()
                .newFactory(TransportDestination(ReportSender.destinationUrl, ReportSender.destinationKey))
                .getTransport("FIREBASE_CRASHLYTICS_REPORT", PayloadEncoding("json"), ReportSender.transform)
            val queue = RateLimitedTransport(transport, settingsBinding.currentSettings(), queueInvoker)
            val sender = ReportSender(queue)
            return CrashlyticsController(capture, store, sender, policy, session, identityHolder, worker)
        }

        @JvmStatic
        fun toSortedEntries(map: Map<String, String>): List<Any?> {
            val entries = ArrayList<Any?>()
            entries.ensureCapacity(map.size)
            for (entry in map.entries) {
                val builder = ReportItemBuilder(0)
                builder.setKey(entry.key)
                builder.setValue(entry.value)
                entries.add(builder.build())
            }
            Collections.sort(entries, WordDueComparator(13))
            return Collections.unmodifiableList(entries)
        }
    }
}
