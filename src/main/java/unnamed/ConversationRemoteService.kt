/*
 * Implements Repository around a SpeakApiService and a UserRepository, both exposed as plain Java
 * fields. Its shown logic turns a server GeneratedConversationResponse into the domain
 * GeneratedConversation.
 */
package unnamed

import com.evvotec.englisheveryday.data_refactor.remote.response.GeneratedConversationResponse
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationCharacter
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationDialogue
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.DialogueSpeakerAudio
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord

/**
 * The AI conversation repository the conversation use cases hold (Repository): its callers reach
 * the server through api (SpeakApiService).
 */
class ConversationRemoteService(
    @JvmField val api: SpeakApiService,
    @JvmField val repository: UserRepository,
) : Repository {

    /**
     * A null description becomes "", and null word, dialogue or character lists become empty
     * lists. The level goes through conversationLevelOf, and each dialogue's speakers become key
     * and audio-url pairs. Progress, completion and the timestamps pass through unchanged. The
     * arguments are positional, so they must stay in GeneratedConversation's constructor order.
     */
    fun toDomain(response: GeneratedConversationResponse) = GeneratedConversation(
        response.id,
        response.topic,
        response.description.orEmpty(),
        response.title,
        conversationLevelOf(response.level),
        response.words.orEmpty().map { SelectedConversationWord(it.id, it.word) },
        response.dialogues.orEmpty().map { d ->
            ConversationDialogue(d.order, d.text, d.localizeText, d.speakers.map { DialogueSpeakerAudio(it.key, it.audioUrl) })
        },
        response.characters.orEmpty().map { ConversationCharacter(it.key, it.name, it.gender, it.image, it.voiceKey) },
        response.progress,
        response.completed,
        response.completedAt,
        response.createdAt,
        response.updatedAt,
    )
}
