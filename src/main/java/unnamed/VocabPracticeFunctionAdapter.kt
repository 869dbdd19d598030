/*
 * Turns one class into several single-argument functions, choosing behavior by an integer kind
 * fixed at construction. Kinds 0 and 2 act on a VocabPracticeActivity held as the bound receiver:
 * one speaks a string, the other runs the microphone permission flow before listening. Kinds 3 to
 * 6 read a Gson JsonObject through JsonWrapper into a word batch, word ids, store counts or a
 * store page, dropping malformed entries and defaulting absent numbers.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.JsonObject
import kotlin.jvm.internal.FunctionReferenceImpl
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

// Bound function references; [kind] selects which target invoke() dispatches to.
class VocabPracticeFunctionAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Set once by a constructor; every invoke() call switches on it.
     */
    val kind: Int

    /**
     * Kinds 0 and 2 cast the receiver given here to VocabPracticeActivity, so they must be built
     * through this constructor with an activity.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, kind: Int) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Binds to VocabMappers.INSTANCE; kind 6 names storePage and any other value names store, each
     * with its JVM descriptor. This metadata is all that kind changes here, and kinds 0 or 2 built
     * this way would fail the receiver cast.
     */
    constructor(kind: Int) : super(
        1,
        VocabMappers.INSTANCE,
        VocabMappers::class.java,
        if (kind == 6) "storePage" else "store",
        if (kind == 6) "storePage(Lcom/google/gson/JsonObject;)Lcom/evvotec/englisheveryday/domain_refactor/model/tutor/VocabPracticeStorePage;" else "store(Lcom/google/gson/JsonObject;)Lcom/evvotec/englisheveryday/domain_refactor/model/tutor/VocabPracticeStore;",
        0
    ) {
        this.kind = kind
    }

    /**
     * Each branch casts input to the type it expects, so a mismatched argument throws
     * ClassCastException rather than returning null.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val key = input as String
                val activity = receiver as VocabPracticeActivity
                val active = VocabPracticeActivity.isActive
                activity.speakText(key)
                return Unit
            }
            2 -> {
                val it = input as Boolean
                val activity = receiver as VocabPracticeActivity
                val active = VocabPracticeActivity.isActive
                // The keyboard closes even when a session is already listening and nothing else
                // happens.
                activity.hideKeyboard()
                val record = activity.session
                if (!record.listening) {
                    // Deferred so it runs at once when permission is granted, or is handed to the
                    // allow dialog's handler otherwise.
                    val actionSupplier = { activity.startListening() }
                    val micPrefs = activity.getSharedPreferences("tutor_ui", Context.MODE_PRIVATE)
                    val isMicGranted = AppUtils4.checkPermissionCompat(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                    val asked = micPrefs.getBoolean("mic_permission_asked", false)
                    // Android returns false from shouldShowRequestPermissionRationale both before
                    // the first request and after a permanent denial, so the stored
                    // mic_permission_asked flag separates the two.
                    val deniedForever = !activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                    // Example: not granted, asked true and rationale false gives OPEN_SETTINGS;
                    // not granted and never asked gives EXPLAIN; a granted permission gives RECORD
                    // whatever the other two are.
                    val action =
                        if (isMicGranted) MicPromptState.RECORD else if (asked && deniedForever) MicPromptState.OPEN_SETTINGS else MicPromptState.EXPLAIN
                    // Dispatches on ordinal: 1 shows the allow prompt and 2 the open-settings
                    // dialog, so reordering MicPromptState constants swaps the dialogs.
                    when (action.ordinal) {
                        0 -> actionSupplier.invoke()
                        1 -> {
                            val notificationManager = activity.density
                            val vocabPractice = VoiceRepository.INSTANCE
                            val audioPopup = AudioPopup(
                                notificationManager,
                                activity.getString(R.string.tutor_mic_prompt_title, VoiceRepository.getCurrentOrOffline().name),
                                activity.getString(R.string.tutor_mic_prompt_message, VoiceRepository.getCurrentOrOffline().name),
                                activity.getString(R.string.tutor_mic_prompt_allow), activity.getString(R.string.tutor_mic_prompt_later)
                            )
                            // The allow handler receives the tutor_ui preferences, the activity
                            // and the deferred listening start.
                            audioPopup.notificationManager = ActionTask3(0, micPrefs, activity, actionSupplier)
                            activity.showDialog(audioPopup)
                        }
                        2 -> {
                            val notificationManager2 = activity.density
                            val audioPopup2 = AudioPopup(
                                notificationManager2,
                                activity.getString(R.string.tutor_mic_denied_title),
                                activity.getString(R.string.tutor_mic_denied_message),
                                activity.getString(R.string.tutor_mic_denied_open_settings),
                                activity.getString(R.string.tutor_mic_prompt_later)
                            )
                            // Unlike the allow prompt, this handler is built from the activity and
                            // code 15 and is not given actionSupplier.
                            audioPopup2.notificationManager = VocabPracticeActions(activity, 15)
                            activity.showDialog(audioPopup2)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val json = input as JsonObject
                val wrapper = JsonWrapper(json)
                // Each element becomes a VocabPracticeWord only when both wordId and word are
                // non-blank; others are dropped, so the list can be shorter than the JSON array.
                val words = wrapper.getObjects("words") as List<JsonWrapper>
                val wordList = ArrayList<VocabPracticeWord>()
                for (vocabPractice in words) {
                    val wordId = vocabPractice.getNonBlankString("wordId")
                    val practiceWord: VocabPracticeWord?
                    if (wordId != null) {
                        val word = vocabPractice.getNonBlankString("word")
                        // srsLevel defaults to 0 and startBox stays 2 only when exactly 2, so
                        // missing, 1 or 5 all give 1. If CognitiveLevel.from returns null for
                        // mastery, the !! throws and the whole batch fails instead of skipping the
                        // word.
                        practiceWord = if (word != null) VocabPracticeWord(
                            wordId,
                            word,
                            vocabPractice.getNonBlankString("partOfSpeech"),
                            vocabPractice.getNonBlankString("cefr"),
                            vocabPractice.getInteger("srsLevel") ?: 0,
                            CognitiveLevel.from(vocabPractice.getPrimitiveString("mastery"))!!,
                            if (vocabPractice.getInteger("startBox") == 2) 2 else 1
                        ) else null
                    } else {
                        practiceWord = null
                    }
                    if (practiceWord != null) {
                        wordList.add(practiceWord)
                    }
                }
                val fromCandidates = wrapper.getBoolean("fromCandidates") ?: false
                val exhausted = wrapper.getBoolean("exhausted") ?: false
                val firstPractice = wrapper.getBoolean("firstPractice") ?: false
                val lines = wrapper.getObject("lines")
                // Without a lines object the shared VocabPracticeLines.NONE is used and no audio
                // lookups run.
                val practiceLines = if (lines == null) VocabPracticeLines.NONE else {
                    // Maps numeric keys of "summaryTitle" to their non-blank audio URLs.
                    var summaryAudio: Map<Int, String>? = null
                    val summaryJson = lines.getObject("summaryTitle")?.jsonObject
                    if (summaryJson != null) {
                        val pairs = ArrayList<Pair<Int, String>>()
                        val entries = summaryJson.entrySet().iterator()
                        while (entries.hasNext()) {
                            val (key, value) = entries.next()
                            // Non-object values are skipped too. Example:
                            // {"2":{"audioUrl":"a.mp3"},"x":{},"3":{"audioUrl":" "}} yields
                            // {2="a.mp3"}.
                            val pair = key.toIntOrNull()?.let { index ->
                                if (value is JsonObject) {
                                    JsonWrapper(value).getPrimitiveString("audioUrl")
                                        ?.takeIf { !it.isBlank() }
                                        ?.let { Pair(index, it) }
                                } else {
                                    null
                                }
                            }
                            if (pair != null) pairs.add(pair)
                        }
                        // toMap keeps the last pair for a repeated Int, so keys "1" and "01" both
                        // map to 1 and the later one in iteration order wins.
                        summaryAudio = pairs.toMap()
                    }
                    // Arguments are positional, so swapping two lookups swaps the fields they
                    // fill; an absent summaryTitle becomes an empty map, not null.
                    VocabPracticeLines(
                        VocabMappers.audioUrl(lines.getObject("intro")),
                        VocabMappers.audioUrl(lines.getObject("lead")),
                        VocabMappers.audioUrl(lines.getObject("retryInput")),
                        VocabMappers.audioUrl(lines.getObject("keepGoing")),
                        VocabMappers.audioUrl(lines.getObject("summaryDetail")),
                        VocabMappers.audioUrl(lines.getObject("exhaustedTitle")),
                        VocabMappers.audioUrl(lines.getObject("exhaustedDetail")),
                        summaryAudio ?: emptyMap()
                    )
                }
                // The quota lookup result is passed to VocabMappers.toLockState unchanged, whether
                // or not the key exists.
                return VocabPracticeBatch(wordList, fromCandidates, exhausted, firstPractice, practiceLines, VocabMappers.toLockState(wrapper.getObject("quota")))
            }
            4 -> {
                val json = input as JsonObject
                // Kind 4 returns JsonWrapper.getStrings("wordIds") directly, with no further
                // mapping.
                return JsonWrapper(json).getStrings("wordIds")
            }
            5 -> {
                val json = input as JsonObject
                val wrapper = JsonWrapper(json)
                // Each count defaults to 0 on its own; total is read, not summed, so it can
                // disagree with the other six.
                return VocabPracticeStore(
                    wrapper.getInteger("remember") ?: 0,
                    wrapper.getInteger("understand") ?: 0,
                    wrapper.getInteger("apply") ?: 0,
                    wrapper.getInteger("learned") ?: 0,
                    wrapper.getInteger("new") ?: 0,
                    wrapper.getInteger("skipped") ?: 0,
                    wrapper.getInteger("total") ?: 0
                )
            }
            6 -> {
                val json = input as JsonObject
                val wrapper = JsonWrapper(json)
                // Same filtering as kind 3: a missing or blank wordId or word drops the item, and
                // a null mastery level from CognitiveLevel.from throws.
                val items = wrapper.getObjects("items") as List<JsonWrapper>
                val itemList = ArrayList<VocabPracticeItem>()
                for (vocabPractice in items) {
                    val wordId = vocabPractice.getNonBlankString("wordId")
                    val practiceItem: VocabPracticeItem?
                    if (wordId != null) {
                        val word = vocabPractice.getNonBlankString("word")
                        practiceItem = if (word != null) VocabPracticeItem(
                            wordId,
                            word,
                            vocabPractice.getNonBlankString("partOfSpeech"),
                            vocabPractice.getNonBlankString("cefr"),
                            vocabPractice.getInteger("srsLevel") ?: 0,
                            CognitiveLevel.from(vocabPractice.getPrimitiveString("mastery"))!!
                        ) else null
                    } else {
                        practiceItem = null
                    }
                    if (practiceItem != null) {
                        itemList.add(practiceItem)
                    }
                }
                // Example: empty items and no paging fields give total 0, page 0, size 1; twenty
                // kept items with no fields give total 20, page 0, size 20.
                return VocabPracticeStorePage(
                    itemList,
                    wrapper.getInteger("total") ?: itemList.size,
                    wrapper.getInteger("page") ?: 0,
                    wrapper.getInteger("size") ?: maxOf(itemList.size, 1)
                )
            }
            // Kind 7 (a review repository no file of the tree declares, that nothing builds) is in
            // VocabPracticeFunctionAdapterCases; kind 8 and the rest (Firestore document paths) in
            // VocabPracticeFunctionAdapterSdkCases: they do nothing here.
            else -> return null
        }
    }
}
