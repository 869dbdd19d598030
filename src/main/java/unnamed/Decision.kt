package unnamed

/**
 * What the IELTS daily reset does for one feature (AppServices.resetDailyFeatures): Mark and Reset
 * (data_refactor.manage) carry the local day to store; NoChange leaves the stored day as it is.
 */
abstract class Decision {
    object NoChange : Decision()
}
