package unnamed

/** Why a practice session stopped and which popup the screen shows for it: a [QuotaPopup] or an [AccessPopup]. */
interface FailureState

/** The daily practice quota is used up; [remaining] answers a rewarded ad would add when [adAvailable]. */
data class QuotaPopup(val adAvailable: Boolean, val remaining: Int) : FailureState
