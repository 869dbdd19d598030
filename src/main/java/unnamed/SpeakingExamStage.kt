package unnamed

// The speaking exam screen's stage around the part 2 cue card: preparing (the prep dialog), prepared
// (the screen starts the long turn's recording) and speaking.
enum class SpeakingExamStage {
    PREP,
    PREP_DONE,
    SPEAKING
}
