package unnamed

/** A free-talk response that came as one body instead of NDJSON lines. */
class BodyEventMessage(@JvmField val body: ByteArray) : ContentElement()
