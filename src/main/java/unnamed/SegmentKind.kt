package unnamed

/** How a piece of tutor text is shown (Segment3): as it is, or emphasised (the text between "**" markers). */
enum class SegmentKind { PLAIN, BOLD }
