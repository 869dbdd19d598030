package unnamed

/** One frame of a free-talk stream: a JSON line or a whole response body. */
abstract class ContentElement
