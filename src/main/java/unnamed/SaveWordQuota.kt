package unnamed

/**
 * Lock for the "save_word_quota" preferences (pending_new_word_ids): their reads and rewrites are
 * serialized on this object.
 */
object SaveWordQuota
