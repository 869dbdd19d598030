package unnamed

/** Asks the host to add the blog [blogId] to the favourites (signed-in users only). */
class FavBlogEvent(@JvmField val blogId: String?)
