package unnamed

// What the speaking exam's state hands its view model to act on: PlayCommand (clips to play) or a
// SessionSignal.
interface SpeakingEffect
