package unnamed

import android.content.Context
import android.content.ContextWrapper

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.belmevex.beacon.internal.render.BeaconAdActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.ironsource.mediationsdk.adquality.AdQualityBridge
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity
import com.evvotec.englisheveryday.widgets.BriefNewsView

import io.bidmachine.AdCridThreadHandler

import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each caseId expects its own type of target. A wrong pairing fails with ClassCastException at the
 * cast for that case.
 */
class SwitchRunnable(val target: Any, val caseId: Int) : Runnable {

    // Counts the task down once; completes it at zero and records a failure below zero.
    private fun releaseCount() {
        // The task must be shared with whoever waits on it. All changes happen under its lock, and
        // a finished task is never counted again.
        val countdownTask = target as CountdownTask
        synchronized(countdownTask.lock) {
            if (!countdownTask.finished) {
                countdownTask.remaining = countdownTask.remaining - 1
                val remaining = countdownTask.remaining
                // Example: a task at 2 drops to 1 and returns, 1 drops to 0 and completes, and 0
                // drops to -1 and records a failure.
                if (remaining > 0L) {
                    return
                }
                if (remaining < 0L) {
                    val illegalStateException = IllegalStateException()
                    // The monitor is already held here, and Kotlin's synchronized is reentrant, so
                    // this nested block does not block.
                    synchronized(countdownTask.lock) {
                        countdownTask.failure = illegalStateException
                    }
                    return
                }
                countdownTask.complete()
            }
        }
    }

    override fun run() {
        when (caseId) {
            0 -> {
                // Leaves the backoff state and restarts the stream.
                target as StreamClient
                // This runs only when the stream is still in backoff. Any other state fails the
                // assertion before the state is reset.
                Delegate.hardAssert(
                    target.state == ConnectionState.Backoff,
                    "State should still be backoff but was %s",
                    target.state
                )
                // The state is reset to Initial before start() so the stream starts from a fresh
                // state.
                target.state = ConnectionState.Initial
                target.start()
                Delegate.hardAssert(target.isStarted(), "Stream should have started")
            }
            1 -> {
                (target as NavigationClickListener).fragment.handleNavigation()
            }
            2 -> {
                (target as ActivityPlayVideo).subtitleHighlighter.current().refresh()
            }
            3 -> {
                AdCridThreadHandler.a(target as AdCridThreadHandler)
            }
            4 -> {
                AdQualityBridge.a(target as AdQualityBridge)
            }
            5 -> {
                // Transforms a graph request into Conversions API events and posts the next batch.
                target as com.facebook.d0
                val appEvents = com.facebook.LoggingBehavior.APP_EVENTS
                val developerErrorsBehavior = com.facebook.LoggingBehavior.DEVELOPER_ERRORS
                // The graph path must split into exactly two segments, such as "123/activities". A
                // null path or any other shape is logged, and nothing is queued or sent.
                val splitGraphPath = target.b_3?.split("/")
                if (splitGraphPath != null && splitGraphPath.size == 2) {
                    // If the credentials were never set, the access throws, and the event is
                    // dropped without touching the queue.
                    val url = try {
                        val credentials = ConversionsApiRequests.credentials
                        "${credentials.baseUrl}/capi/${credentials.datasetId}/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        com.facebook.b.t(
                            developerErrorsBehavior,
                            "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s",
                            e
                        )
                        return
                    }
                    val eventDataObject = target.c?.let { graphRequestData ->
                        val parametersHash =
                            com.facebook.internal.p0.g(graphRequestData).toMutableMap().apply {
                                // "custom_events" is added here so the loop below sees it like any
                                // other parameter.
                                put("custom_events", target.e as Any)
                            }
                        com.facebook.b.t(
                            appEvents,
                            "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n",
                            parametersHash.asIterable().fold(StringBuilder()) { sb, entry ->
                                sb.append(entry.key)
                                    .append(" : ")
                                    .append(entry.value)
                                    .append(System.getProperty("line.separator"))
                            }
                        )
                        val userData = mutableMapOf<String, Any?>()
                        val appData = mutableMapOf<String, Any?>()
                        val customData = mutableListOf<Map<String, Any?>>()
                        val rootData = mutableMapOf<String, Any?>()
                        // The "event" parameter must be present and a string, or this cast throws.
                        // Only install and custom events produce payloads.
                        val eventType = when (parametersHash["event"] as String) {
                            "MOBILE_APP_INSTALL" -> CapiEventType.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> CapiEventType.CUSTOM
                            else -> CapiEventType.OTHER
                        }
                        // A null result ends the run with nothing queued.
                        if (eventType.equals(CapiEventType.OTHER)) return@let null
                        parametersHash.forEach { (key, value) ->
                            TopLevelParameter.values()
                                .find { it.rawValue.equals(key) }
                                ?.also { nestedInBasicKey ->
                                    CapiMapping.topLevelFields[nestedInBasicKey]?.let { condition ->
                                        if (condition.section.ordinal == 0) {
                                            if (nestedInBasicKey == TopLevelParameter.USER_DATA)
                                                // user_data arrives as a JSON string and is
                                                // flattened into the map. If it fails to parse, the
                                                // error is logged and none of its fields are kept.
                                                try {
                                                    userData.putAll(com.facebook.internal.p0.g(JSONObject(value as String)))
                                                } catch (e: JSONException) {
                                                    com.facebook.b.t(
                                                        appEvents,
                                                        "AppEventsConversionsAPITransformer",
                                                        "\n transformEvents JSONException: \n%s\n%s",
                                                        value,
                                                        e
                                                    )
                                                }
                                            else CapiMapping.topLevelFields[nestedInBasicKey]?.target
                                                ?.let { basicKey -> userData[basicKey.rawValue] = value }
                                        } else if (condition.section.ordinal == 1) {
                                            CapiMapping.topLevelFields[nestedInBasicKey]?.target
                                                ?.let { basicKey -> appData[basicKey.rawValue] = value }
                                        }
                                    }
                                } ?: run {
                                // A string "custom_events" on a custom event holds a JSON array of
                                // events. Every other unmapped key is kept only if it names a root
                                // field.
                                val appInstallTimestampKey = "custom_events"
                                val isNotUserFacingParameters =
                                    (key == appInstallTimestampKey && value is String).not()
                                if (eventType != CapiEventType.CUSTOM || isNotUserFacingParameters) {
                                    RootParameter.values().find { it.rawValue.equals(key) }?.let {
                                        rootData[key] = value
                                    }
                                    return@forEach
                                }
                                val inputList = mutableListOf<Map<String, Any?>>()
                                try {
                                    // One malformed element drops every event from this parameter,
                                    // because the catch skips the whole list.
                                    for (eventParameters in com.facebook.internal.p0.f(JSONArray(value as String))) {
                                        inputList.add(com.facebook.internal.p0.g(JSONObject(eventParameters)))
                                    }
                                } catch (e: JSONException) {
                                    com.facebook.b.t(
                                        appEvents,
                                        "AppEventsConversionsAPITransformer",
                                        "\n transformEvents JSONException: \n%s\n%s",
                                        value,
                                        e
                                    )
                                    return@forEach
                                }
                                // An empty list adds no events, so a custom request with no usable
                                // entries produces no payload.
                                if (inputList.isEmpty()) return@forEach
                                customData.addAll(
                                    inputList.map { entry ->
                                        val eventDataMap = mutableMapOf<String, Any?>()
                                        val dataProcMap = mutableMapOf<String, Any?>()
                                        // Mapped keys with a section are normalized and placed
                                        // under custom_data. Keys with no section are copied to
                                        // the top of the event, but only for the event name and
                                        // event time.
                                        entry.keys.forEach { customKey ->
                                            CustomEventParameter.values()
                                                .find { it.rawValue.equals(customKey) }
                                                ?.let { enumForKey ->
                                                    CapiMapping.customEventFields[enumForKey]?.let { keyValueTriple ->
                                                        keyValueTriple.section?.let { dataNamespace ->
                                                            if (dataNamespace == DataSection.CUSTOM_DATA)
                                                                eventDataMap[keyValueTriple.target.rawValue] =
                                                                    CapiMapping.normalizeValue(
                                                                        entry[customKey] as Any,
                                                                        customKey
                                                                    ) as Any
                                                        } ?: run {
                                                            try {
                                                                val newKey = keyValueTriple.target.rawValue
                                                                // A standard event name is replaced by its mapped
                                                                // name. If the mapping gives null, the name becomes
                                                                // an empty string.
                                                                if (enumForKey == CustomEventParameter.EVENT_NAME && entry[customKey] as String? != null) {
                                                                    var oldValue = entry[customKey] as String
                                                                    if (CapiMapping.standardEventNames.containsKey(oldValue))
                                                                        oldValue =
                                                                            CapiMapping.standardEventNames[oldValue]?.rawValue ?: ""
                                                                    dataProcMap[newKey] = oldValue
                                                                } else if (enumForKey == CustomEventParameter.EVENT_TIME && entry[customKey] as Int? != null)
                                                                    dataProcMap[newKey] = CapiMapping.normalizeValue(
                                                                        entry[customKey] as Any,
                                                                        customKey
                                                                    ) as Any
                                                            } catch (e: ClassCastException) {
                                                                com.facebook.b.t(
                                                                    appEvents,
                                                                    "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ",
                                                                    e.stackTraceToString()
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                        }
                                        // custom_data is present only when at least one field was
                                        // mapped into it.
                                        if (eventDataMap.isNotEmpty()) dataProcMap["custom_data"] =
                                            eventDataMap
                                        dataProcMap
                                    }
                                )
                            }
                        }
                        when (eventType) {
                            // An install without "install_timestamp" gives null, so nothing is
                            // queued.
                            CapiEventType.MOBILE_APP_INSTALL -> parametersHash["install_timestamp"]?.let {
                                listOf(
                                    mutableMapOf<String, Any?>().apply {
                                        putAll(
                                            mapOf(
                                                "action_source" to "app",
                                                "user_data" to userData,
                                                "app_data" to appData,
                                            )
                                        )
                                        // Root fields are added after the shared fields and can
                                        // overwrite them. The fixed event name and time are
                                        // written last and always win.
                                        putAll(rootData)
                                        put("event_name", "MobileAppInstall")
                                        put("event_time", it)
                                    }
                                )
                            }
                            CapiEventType.CUSTOM -> customData.takeIf { it.isNotEmpty() }
                                ?.map { parameter ->
                                    mutableMapOf<String, Any?>().apply {
                                        putAll(
                                            mapOf(
                                                "action_source" to "app",
                                                "user_data" to userData,
                                                "app_data" to appData,
                                            )
                                        )
                                        putAll(rootData)
                                        // Per-event fields are applied last and override shared
                                        // and root fields with the same key.
                                        putAll(parameter)
                                    }
                                }
                            else -> null
                        }
                    }
                    if (eventDataObject == null) return
                    ConversionsApiRequests.queue().addAll(eventDataObject)
                    // The queue is capped at 1000 entries by dropping the oldest ones. Then up to
                    // 10 entries are taken from the head and sent. For example, 1005 queued
                    // entries lose the first 5, and the next 10 leave 990 waiting.
                    val eventsToRemove = maxOf(0, ConversionsApiRequests.queue().size - 1000)
                    if (eventsToRemove > 0) ConversionsApiRequests.queuedEvents =
                        ConversionsApiRequests.queue().drop(eventsToRemove).toMutableList()
                    val batchSize = ConversionsApiRequests.queue().size.coerceAtMost(10)
                    val batchedEvents = ConversionsApiRequests.queue().subList(0, batchSize).toList()
                    // The batch is removed from the queue before the request is made, so the queue
                    // holds only the events that have not been sent yet.
                    ConversionsApiRequests.queue().subList(0, batchSize).clear()
                    val jsonData = JSONArray(batchedEvents)
                    // The access key travels in the request body, but it is removed from the copy
                    // that is logged.
                    val data = mapOf("data" to jsonData, "accessKey" to ConversionsApiRequests.credentials.accessKey)
                    val gsonString = JSONObject(data).toString()
                    com.facebook.b.t(
                        appEvents,
                        "CAPITransformerWebRequests",
                        "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                        url,
                        target,
                        JSONObject(data - "accessKey").toString(2)
                    )
                    val postResponse = CapiResponseCallback(batchedEvents, 0)
                    try {
                        val httpURLConnection = URL(url).openConnection() as HttpURLConnection
                        val body = gsonString
                        val headers = mapOf("Content-Type" to "application/json")
                        httpURLConnection.requestMethod = "POST"
                        for ((key, value) in headers) {
                            httpURLConnection.setRequestProperty(key, value.toString())
                        }
                        // doOutput is needed before the output stream can be opened. It is true
                        // here because the method was just set to POST.
                        httpURLConnection.doOutput =
                            httpURLConnection.requestMethod.equals("POST") or httpURLConnection.requestMethod.equals(
                                "PUT"
                            )
                        // Only the connect timeout is set. Reading the response has no limit set
                        // here.
                        httpURLConnection.connectTimeout = 60000
                        // The body is written as UTF-8. Closing the writer flushes it through both
                        // streams.
                        BufferedOutputStream(httpURLConnection.outputStream).apply {
                            BufferedWriter(OutputStreamWriter(this, "UTF-8")).apply {
                                write(body)
                                flush()
                                close()
                            }
                            close()
                        }
                        StringBuilder().apply {
                            // Reading the response code sends the request. The body is read only
                            // for acceptable codes. Any other code reaches the callback with an
                            // empty string.
                            if (ConversionsApiRequests.acceptableResponseCodes.contains(httpURLConnection.responseCode)) {
                                httpURLConnection.inputStream.bufferedReader().use {
                                    for (line in it.readLines())
                                        append(line)
                                }
                            }
                        }.toString().let { response ->
                            com.facebook.b.t(
                                appEvents,
                                "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s",
                                response,
                                httpURLConnection.responseCode
                            )
                            postResponse.invoke(response, httpURLConnection.responseCode)
                        }
                    } catch (e: UnknownHostException) {
                        com.facebook.b.t(
                            appEvents,
                            "CAPITransformerWebRequests",
                            "Connection failed, retrying: \n%s",
                            e.toString()
                        )
                        postResponse.invoke(
                            null,
                            HttpURLConnection.HTTP_UNAVAILABLE
                        )
                    } catch (e: IOException) {
                        com.facebook.b.t(
                            developerErrorsBehavior,
                            "CAPITransformerWebRequests",
                            "Send to server failed: \n%s",
                            e.toString()
                        )
                    }
                } else com.facebook.b.t(
                    developerErrorsBehavior,
                    "CAPITransformerWebRequests",
                    "\n GraphPathComponents Error when logging: \n%s",
                    target
                )
            }
            6 -> {
                AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity)
            }
            7 -> {
                AppLovinNativeAdImpl.e(target as AppLovinNativeAdImpl)
            }
            8 -> {
                val t = target as Throwable
                // This case always throws. An out-of-memory error is rethrown as a new one that
                // keeps the original as its cause. Anything else is wrapped in a RuntimeException.
                if (t is OutOfMemoryError) {
                    val outOfMemoryError = OutOfMemoryError(
                        "Firestore (26.4.1) ran out of memory. Check your queries to make sure " +
                            "they are not loading an excessive amount of data."
                    )
                    outOfMemoryError.initCause(t)
                    throw outOfMemoryError
                } else {
                    throw RuntimeException("Internal error in Cloud Firestore (26.4.1).", t)
                }
            }
            9 -> {
                // This is the same countdown as releaseCount: completion at zero, a recorded
                // failure below zero, and no effect once finished.
                val latchTask = target as CountdownLatchTask
                synchronized(latchTask.lock) {
                    if (!latchTask.finished) {
                        latchTask.remaining = latchTask.remaining - 1
                        if (latchTask.remaining <= 0L) {
                            val remaining = latchTask.remaining
                            if (remaining < 0) {
                                val illegalStateException = IllegalStateException()
                                synchronized(latchTask.lock) {
                                    latchTask.failure = illegalStateException
                                }
                            } else {
                                latchTask.complete()
                            }
                        }
                    }
                }
            }
            10 -> {
                // This is identical to the countdown above, applied to a CountdownTask.
                val countdownTask = target as CountdownTask
                synchronized(countdownTask.lock) {
                    if (!countdownTask.finished) {
                        countdownTask.remaining = countdownTask.remaining - 1
                        if (countdownTask.remaining <= 0L) {
                            val remaining = countdownTask.remaining
                            if (remaining < 0) {
                                val illegalStateException = IllegalStateException()
                                synchronized(countdownTask.lock) {
                                    countdownTask.failure = illegalStateException
                                }
                            } else {
                                countdownTask.complete()
                            }
                        }
                    }
                }
            }
            11 -> {
                releaseCount()
            }
            12 -> {
                val registration = target as ReceiverRegistration
                (registration.context as Context).unregisterReceiver(registration.receiver as RegisteredReceiver)
            }
            13 -> {
                val registeredReceiver = target as RegisteredReceiver
                // The player is updated only while the registration is still marked registered.
                if ((registeredReceiver.registration as ReceiverRegistration).registered) {
                    (registeredReceiver.callback as ReceiverCallback).player.updatePlayWhenReady(3, false)
                }
            }
            14 -> {
                val renderRequest = (target as RenderTask).request
                val cardCutsView = renderRequest.view
                // If the layout fails, the error is reported only when a sink exists and reporting
                // is not disabled. The view is then cleared and marked as failed.
                try {
                    CardCutsView.applyLayout(cardCutsView, renderRequest.layoutSpec)
                } catch (e: Throwable) {
                    val sink = ErrorReporter.sink
                    val activeSink =
                        if (sink != null && ErrorReporter.reportingMode() != ReportingMode.DISABLED) sink else null
                    activeSink?.report("render.layout", e)
                    // Cleanup is best effort; a failure here is ignored.
                    try {
                        cardCutsView.clear()
                        cardCutsView.reportStatus("render_failed")
                    } catch (ignored: Throwable) {}
                }
            }
            15 -> {
                val beaconAdActivity = target as BeaconAdActivity
                beaconAdActivity.b()
            }
            16 -> {
                val bookFragment = target as BookDetailFragment
                val book = bookFragment.book
                // Without a book nothing happens. The download is not started and no permission
                // check runs.
                if (book != null) {
                    // The file is named by the book id plus the extension taken from the thumb.
                    bookFragment.downloadTask = DownloadRequestBuilder(
                        book.getThumb(),
                        StoragePaths.booksDirectory(),
                        "${book.getBookId()}.${StoragePaths.fileExtension(book.getThumb())}",
                        1
                    ).build().apply {
                        progressListener = BookDownloadProgressListener(bookFragment, 2)
                    }.start(
                        BookDownloadListener(bookFragment)
                    )
                    bookFragment.checkPermissionAndRun(
                        bookFragment.getContext() as ContextWrapper,
                        DeferredAction(bookFragment, 18)
                    )
                }
            }
            17 -> {
                val clickHandler = target as BriefNewsClickHandler
                EventTracker.provider.get().logEvent("readNews")
                val briefNewsView = clickHandler.view as BriefNewsView
                // Translated-browser news opens by URL. Offline news passes the whole news object.
                // Everything else opens by news id.
                if (briefNewsView.news.isOpenTranslatedBrowser) {
                    TranslateBrowserActivity.open(briefNewsView.context, briefNewsView.news.url)
                } else {
                    if (briefNewsView.news.offline) {
                        NewsDetailWebviewActivity.openOffline(briefNewsView.context, briefNewsView.news)
                    } else {
                        NewsDetailWebviewActivity.openById(briefNewsView.context, briefNewsView.news.newId)
                    }
                }
            }
            18 -> {
                (target as CarouselLayoutManager).requestLayout()
            }
            19 -> {
                val chatClickHandler = target as ChatGptClickHandler
                EventTracker.provider.get().logEvent("chatGPT")
                ChatGptScreen.open(chatClickHandler.screen)
            }
            20 -> {
                val chatMenuHandler = target as ChatGptMenuHandler
                EventTracker.provider.get().logEvent("chatGPT")
                ChatGptScreen.open(chatMenuHandler.owner as ChatGptScreen)
            }
            21 -> {
                (target as ChemStoryDetailActivity).finish()
            }
            22 -> {
                (target as ChemStoryVideoDetailActivity).finish()
            }
            23 -> {
                val levelClickHandler = target as VideoLevelClickHandler
                EventTracker.provider.get().logEvent("exerciseVideo")
                // directExercise chooses between opening the exercise directly and opening it
                // after a check. The same choice is made in the other exercise cases, each with
                // its own level argument.
                if (levelClickHandler.activity.directExercise) ChooseLevelVideoActivity.openExercise(levelClickHandler.activity, 4) else ChooseLevelVideoActivity.openExerciseAfterCheck(levelClickHandler.activity, 4)
            }
            24 -> {
                val levelClickHandler = target as VideoLevelClickHandler
                EventTracker.provider.get().logEvent("listenVideo")
                ChooseLevelVideoActivity.openListening(levelClickHandler.activity)
            }
            25 -> {
                val levelClickHandler = target as VideoLevelClickHandler
                EventTracker.provider.get().logEvent("exerciseVideo")
                if (levelClickHandler.activity.directExercise) ChooseLevelVideoActivity.openExercise(levelClickHandler.activity, 1) else ChooseLevelVideoActivity.openExerciseAfterCheck(levelClickHandler.activity, 1)
            }
            26 -> {
                val levelClickHandler = target as VideoLevelClickHandler
                EventTracker.provider.get().logEvent("exerciseVideo")
                if (levelClickHandler.activity.directExercise) ChooseLevelVideoActivity.openExercise(levelClickHandler.activity, 2) else ChooseLevelVideoActivity.openExerciseAfterCheck(levelClickHandler.activity, 2)
            }
            27 -> {
                val levelClickHandler = target as VideoLevelClickHandler
                EventTracker.provider.get().logEvent("exerciseVideo")
                if (levelClickHandler.activity.directExercise) ChooseLevelVideoActivity.openExercise(levelClickHandler.activity, 3) else ChooseLevelVideoActivity.openExerciseAfterCheck(levelClickHandler.activity, 3)
            }
            28 -> {
                (target as LoadingIndicatorHost).setLoading(true)
            }
            else -> {
                // Runs the pending runnable once and forgets it.
                val deferred = target as DeferredRunnable
                // pending is cleared only after run() returns. If it throws, the runnable stays
                // set and can run again.
                val pending = deferred.pending
                if (pending != null) {
                    pending.run()
                    deferred.pending = null
                }
            }
        }
    }

}
