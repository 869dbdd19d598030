package unnamed

/** Where the share poster's word column ends and its text blocks start, at poster scale. */
data class CardGeometry(val entriesWidth: Int, val dividerX: Int, val sectionsX: Float, val sectionsWidth: Int)
