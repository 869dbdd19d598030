package unnamed

/** A piece of tutor audio: the url it plays from; a blank url counts as no audio. */
data class TutorAudio(val id: String, val url: String?)
