package unnamed

// The speaking exam's playback slots: the command playing now, one parked behind a filler clip,
// and the reveal ids of replaced commands waiting to be handed back to the exam.
class PlaybackQueue(
    var current: PlayCommand? = null,
    var next: PlayCommand? = null,
    val released: MutableList<String> = ArrayList()
)
