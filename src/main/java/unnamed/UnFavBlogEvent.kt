package unnamed

/** Asks the saved-blogs list to remove the blog [blogId] from the favourites (after its confirm). */
class UnFavBlogEvent(@JvmField val blogId: String?)
