package unnamed

import java.io.File

// A finished speaking exam recording not sent yet: the file and its length in seconds.
data class RecordedAudio(val file: File, val duration: Double)
