package unnamed

/**
 * What the vocab share card shows: the owner's name and initials, the set's name, word count and
 * share code, the avatar URL, and the key under which the avatar image is loaded.
 */
class ShareCardInfo(
    @JvmField val ownerName: String,
    @JvmField val avatarInitials: String,
    @JvmField val setName: String,
    @JvmField val wordCount: Int,
    @JvmField val code: String,
    @JvmField val avatarUrl: String,
    @JvmField val avatarKey: String,
)
