package unnamed

/** The button a tour step shows (HomeTourSteps, PersonaTourView). */
enum class TourAction {
    NEXT,
    TRY,
    FINISH
}
