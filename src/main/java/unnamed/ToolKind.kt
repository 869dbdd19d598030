package unnamed

/** The home view a tour step points at (HomeTourSteps, PersonaTourView.findAnchorView). */
enum class ToolKind {
    SEARCH,
    MISSION,
    BENTO,
    OTHER_TOOLS
}
