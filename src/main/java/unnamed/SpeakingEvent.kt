package unnamed

// A one-shot event of the speaking exam screen (ShowToolState: show a tool's content).
abstract class SpeakingEvent
