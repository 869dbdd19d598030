/*
 * Shows a generated conversation as LiveData for title, level, description and dialogue cards.
 * Saved state either holds the conversation itself, which is shown at once, or an id, which is
 * fetched on the io scheduler, mapped to the domain model and delivered on the main thread to
 * showConversation. loading2 turns true before the fetch and false on either success or error. The
 * error path only clears loading2, so the fields keep their empty defaults.
 */
package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.GeneratedConversationResponse
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * The use case and saved state handle are read only while init runs; translateSource is kept as a
 * property.
 */
class GeneratedConversationViewModel(
    val translateSource: SearchApi,
    getConversationDetailUseCase: GetConversationDetailUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Title, level and description start as empty strings, and the card list starts empty, until
     * showConversation fills them.
     */
    val title = MutableLiveData("")
    val level = MutableLiveData("")
    val description = MutableLiveData("")
    val dialogueItems = MutableLiveData<List<CardState>>(emptyList())
    val event2 = SingleLiveEvent<Event2<ConversationEvent?>>()

    val loading2 = MutableLiveData(false)
    /**
     * Stays null until showConversation runs and is set after the cards are published.
     */
    @JvmField val conversation = MutableLiveData<GeneratedConversation?>(null)

    init {
        // A conversation passed in saved state wins over "conversationId", and then no request is
        // made.
        val data = savedStateHandle.get<GeneratedConversation>("conversation")
        val conversationId = savedStateHandle.get<String>("conversationId")
        if (data != null) {
            showConversation(data)
        } else {
            // A null or blank id means nothing is fetched and the view keeps its defaults.
            if (!conversationId.isNullOrBlank() && conversation.value == null) {
                loading2.value = true
                val repository = getConversationDetailUseCase.repository
                val id = requireNotNull(conversationId) { "conversationId required" }
                // The cast throws ClassCastException during construction if the use case's
                // repository is not a ConversationRemoteService.
                val repositoryImpl = repository as ConversationRemoteService
                val request: Single<BaseResponse<GeneratedConversationResponse>> =
                    repositoryImpl.api.getConversation(id)
                // Unwrap the response body, then map it to the domain model
                val conversationRequest = request
                    .map { response: BaseResponse<GeneratedConversationResponse> -> requireNotNull(response.data) }
                    .map { response: GeneratedConversationResponse -> repositoryImpl.toDomain(response) }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // A response with null data makes requireNotNull throw inside the chain, so it
                // reaches the error consumer, which only resets loading2.
                val observer = ConsumerSingleObserver(
                    { result: GeneratedConversation ->
                        loading2.value = false
                        showConversation(result)
                    },
                    { _: Throwable -> loading2.value = false }
                )
                conversationRequest.subscribe(observer)
                disposables.add(observer)
            }
        }
    }

    override fun refresh() {
    }

    /**
     * Sets title, level name and description, then builds one card per dialogue and publishes the
     * cards before the conversation itself.
     */
    fun showConversation(conversation: GeneratedConversation) {
        title.value = conversation.title
        level.value = conversation.level.name
        description.value = conversation.description

        // Vocabulary words are passed to ConversationTextSplitter.split for every dialogue's text.
        val vocabulary = conversation.words.map { it.word }
        val characterMap = conversation.characters
        // Only the first card is ACTIVE. For a user turn, userTurn is 1 and 1 xor 1 = 0 picks
        // characters[0]; otherwise 0 xor 1 = 1 picks characters[1], so characters needs at least
        // two entries.
        val dialogueItems = conversation.dialogues.mapIndexed { index, dialogue ->
            val userTurn = if (dialogue.isUserTurn) 1 else 0
            // The speaking character is the other one when it is the user's turn
            val conversationCharacter = characterMap[userTurn xor 1].key
            // Audio comes from the speaker whose key matches, or an empty string when none
            // matches.
            val speakerAudioUrl =
                dialogue.speakers.firstOrNull { it.key == conversationCharacter }?.audioUrl.orEmpty()
            // Name and image fall back to empty strings when no character has that key.
            val character = characterMap.firstOrNull { it.key == conversationCharacter }
            CardState(
                id = "preview_${dialogue.order}",
                side = if (userTurn != 0) TurnSpeaker.RIGHT else TurnSpeaker.LEFT,
                state = if (index == 0) StateKind.ACTIVE else StateKind.INACTIVE,
                words = ConversationTextSplitter.split(dialogue.text, vocabulary),
                localizeText = dialogue.localizeText.orEmpty(),
                name = character?.name.orEmpty(),
                image = character?.image.orEmpty(),
                audioUrl = speakerAudioUrl,
                isUser = userTurn != 0
            )
        }

        // The this qualifier is needed because the local list shadows the field.
        this.dialogueItems.value = dialogueItems
        this.conversation.value = conversation
    }

}
