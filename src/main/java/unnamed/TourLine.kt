package unnamed

/** The line a tour step shows (HomeTourSteps.buildStepLabel). */
interface TourLine
