/*
 * Turns a generated conversation from the saved state into a list of chat cards and plays them one
 * by one as a small state machine over playbackState (IDLE, PLAYING, PAUSED, FINISHED). Every
 * start path goes through playTurn, which publishes the visible cards and posts the turn's audio.
 * The player must call onAudioFinished when that audio ends so playback can move on. replaySignal
 * asks the player to stop, and the two flag maps keyed by card id are re-applied on every rebuild
 * of the visible list.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import app.bind.SingleLiveEvent
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import unnamed.StateKind.ACTIVE
import unnamed.StateKind.INACTIVE
import androidx.lifecycle.MutableLiveData

class ListeningConversationViewModel(
    val translateSource: SearchApi,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Cards as shown; turns holds the full list and is the source that every rebuild copies from.
     */
    @JvmField val turnsState = MutableLiveData<List<CardState>>(emptyList())
    @JvmField val playbackState = MutableLiveData(PlaybackState.IDLE)
    val savedIndex = SingleLiveEvent<Int>()
    val audioToPlay = SingleLiveEvent<String>()
    @JvmField val replaySignal = SingleLiveEvent<Unit>()

    @JvmField var turns: List<CardState> = emptyList()
    /**
     * Stays at -1 until a turn has been played; resume and the finished play button fall back to
     * turn 0 in that case.
     */
    var currentIndex = -1
    // Number of turns reached so far; only these are shown.
    @JvmField var furthestTurn = 0
    /**
     * Set when a turn starts and cleared before advancing, so a second end-of-audio callback for
     * the same turn cannot skip a turn.
     */
    @JvmField var autoAdvancePending = false
    // While set, the current turn index is not published through savedIndex.
    @JvmField var suppressIndexSave = false
    @JvmField val wordCorrectFlags: MutableMap<String, Boolean> = mutableMapOf()
    @JvmField val wordSavedFlags: MutableMap<String, Boolean> = mutableMapOf()

    init {
        val uiTitle = MutableLiveData("")
        val uiLevel = MutableLiveData("")

        val diConversation =
            savedStateHandle.get<GeneratedConversation>("conversation")

        // Without a conversation, turns stays empty, so any start ends at once in playTurn.
        if (diConversation != null) {
            uiTitle.setValue(diConversation.title)
            uiLevel.setValue(diConversation.level.name)

            val selectedWords = diConversation.words.map { it.word }
            val characters = diConversation.characters

            turns = diConversation.dialogues.map { dialogue ->
                val speakerIndex = if (dialogue.isUserTurn) 0 else 1
                val speakerKey = characters[speakerIndex].key
                val assignedSpeaker = dialogue.speakers.find { it.key == speakerKey }
                // A turn without a matching speaker gets no URL, and playTurn then skips over it
                // without audio.
                val audioUrl = assignedSpeaker?.audioUrl ?: ""
                val speakerInfo = characters.find { it.key == speakerKey }
                CardState(
                    id = "listening_" + dialogue.order,
                    side = if (speakerIndex == 0) TurnSpeaker.RIGHT else TurnSpeaker.LEFT,
                    state = INACTIVE,
                    words = ConversationTextSplitter.split(dialogue.text, selectedWords),
                    localizeText = dialogue.localizeText ?: "",
                    name = speakerInfo?.name ?: "",
                    image = speakerInfo?.image ?: "",
                    audioUrl = audioUrl,
                    isUser = dialogue.isUserTurn
                )
            }
        }
    }

    override fun refresh() {}

    /** Moves on to the next turn while auto-advance is armed and playback is
     * running; finishes the conversation after the last turn. */
    fun onAudioFinished() {
        // Ignores end-of-audio after pause or replay, which clear the flag, and whenever the state
        // is not PLAYING. Example: currentIndex 2 with 3 turns gives next 3, so the cards are
        // deactivated and the state becomes FINISHED.
        if (!autoAdvancePending || playbackState.value != PlaybackState.PLAYING) return
        autoAdvancePending = false
        val next = currentIndex + 1
        if (next < turns.size) playTurn(next, "auto_advance")
        else {
            deactivateAllTurns()
            playbackState.setValue(PlaybackState.FINISHED)
        }
    }

    /** Pauses playback and signals the player to stop the current turn. */
    fun pause() {
        when (playbackState.value) {
            PlaybackState.PLAYING -> {
                autoAdvancePending = false
                // The player takes replaySignal as a request to stop the audio now playing.
                replaySignal.postValue(Unit)
                playbackState.setValue(PlaybackState.PAUSED)
            }
            else -> {}
        }
    }

    /** Play button: starts from the first turn, or plays the current turn
     * again once the conversation has finished. */
    fun onPlayClicked() {
        when (playbackState.value) {
            PlaybackState.IDLE -> {
                playbackState.setValue(PlaybackState.PLAYING)
                suppressIndexSave = false
                playTurn(0, "initial")
            }
            // The state stays FINISHED here, so onAudioFinished ignores the end of this audio and
            // only this one turn is heard.
            PlaybackState.FINISHED -> playTurn(
                if (currentIndex >= 0) currentIndex else 0,
                "restore"
            )
            else -> Unit
        }
    }

    /** Resumes playback from the current turn. */
    fun resume() {
        if (playbackState.value != PlaybackState.PAUSED) return
        playbackState.setValue(PlaybackState.PLAYING)
        suppressIndexSave = false
        val idx = if (currentIndex >= 0) currentIndex else 0
        // The turn starts over from its beginning, because playTurn posts its audio again.
        playTurn(idx, "resume")
    }

    /** The paragraph translation of a turn came back: the stored and the shown card take the text. */
    fun onTurnTranslated(turnId: String, text: String) {
        // Both lists are updated so the text shows now and also survives the next rebuild from
        // turns.
        turns = turns.map { if (it.turnId == turnId) it.withLocalizeText(text) else it }
        turnsState.postValue(turnsState.value.orEmpty().map { if (it.turnId == turnId) it.withLocalizeText(text) else it })
    }

    fun replayAll() {
        autoAdvancePending = false
        replaySignal.postValue(Unit)
        currentIndex = -1
        // Turns reached earlier stay visible but inactive; playTurn(0) below then marks the first
        // card active.
        turnsState.setValue(turns.take(furthestTurn).map { t ->
            t.copy(
                state = INACTIVE,
                showTranslation = wordCorrectFlags[t.id] == true,
                isSaved = wordSavedFlags[t.id] == true
            )
        })
        // Start the conversation over from the first turn.
        playbackState.setValue(PlaybackState.PLAYING)
        suppressIndexSave = false
        playTurn(0, "replay")
    }

    fun playTurn(newIndex: Int, reason: String) {
        // This also ends playback when onAudioFinished steps past the last turn; negative indexes
        // are not guarded.
        if (newIndex >= turns.size) {
            deactivateAllTurns()
            playbackState.setValue(PlaybackState.FINISHED)
            return
        }

        currentIndex = newIndex
        // Example: furthestTurn 2 and newIndex 2 give 3, so three cards show; going back to turn 0
        // keeps it at 3.
        if (newIndex >= furthestTurn) furthestTurn = newIndex + 1

        val currentTurn = turns[newIndex]
        Timber.d(
            buildString {
                append("[ListeningConversation] ")
                append("context=").append(reason)
                append(" turn=").append(currentTurn.id)
                append(" char=").append(currentTurn.name)
                append(" url=").append(currentTurn.audioUrl)
            }
        )

        // Show only the turns reached so far and highlight the active one.
        turnsState.setValue(turns.take(furthestTurn).mapIndexed { index, t ->
            t.copy(
                state = if (index == newIndex) ACTIVE else INACTIVE,
                showTranslation = wordCorrectFlags[t.id] == true,
                isSaved = wordSavedFlags[t.id] == true
            )
        })

        if (!suppressIndexSave) savedIndex.postValue(newIndex)

        if (currentTurn.audioUrl.isNotEmpty()) {
            // Arm auto-advance and hand the audio to the player.
            autoAdvancePending = true
            audioToPlay.postValue(currentTurn.audioUrl)
        } else {
            // No audio for this turn: advance right away.
            autoAdvancePending = true
            // Turns without audio chain through onAudioFinished back into playTurn for as long as
            // the state is PLAYING.
            onAudioFinished()
        }
    }

    fun deactivateAllTurns() {
        // Works on the shown cards, not on turns, so the number of visible cards stays the same.
        val currentStates = turnsState.value ?: emptyList()
        turnsState.setValue(currentStates.map { t ->
            t.copy(
                state = INACTIVE,
                showTranslation = wordCorrectFlags[t.id] == true,
                isSaved = wordSavedFlags[t.id] == true
            )
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Tells the player to stop its audio when the view model goes away.
        replaySignal.postValue(Unit)
    }
}
