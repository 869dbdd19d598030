package unnamed

/** Asks the host to open the list of all blogs (a blog item's "show more"). */
class OpenBlogEvent
