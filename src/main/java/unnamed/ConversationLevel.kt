package unnamed

// A conversation's level, by the level names the server sends (SpeakerRole maps onto it by name).
enum class ConversationLevel {
    BEGINNER,
    INTERMEDIATE,
    ADVANCE
}
