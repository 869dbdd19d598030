package unnamed

import com.new4english.learnenglish.R

object PaywallCopies {
    /**
     * The copy of a quota (P4 to P7) or guest (P8, P9) prompt. getString resolves the string
     * resources; the persona name and the ad-reward count fill the message.
     */
    @JvmStatic
    fun build(reason: ScreenEvent, personaName: String, adRewardAsks: Int, getString: (Int) -> Any?): PaywallCopy {
        val text = { id: Int -> getString(id).toString() }
        val guest = reason == ScreenEvent.P8_GUEST_ASK || reason == ScreenEvent.P9_GUEST_SPEAK
        return if (guest) {
            PaywallCopy(
                text(R.string.tutor_paywall_guest_title),
                text(R.string.tutor_paywall_guest_message).format(personaName),
                text(R.string.tutor_paywall_login),
                text(R.string.tutor_paywall_later),
                R.drawable.ic_tutor_person,
            )
        } else {
            val message = if (reason == ScreenEvent.P4_ASK_QUOTA_WITH_AD) {
                text(R.string.tutor_paywall_message_ad).format(personaName, adRewardAsks)
            } else {
                text(R.string.tutor_paywall_message).format(personaName)
            }
            PaywallCopy(
                text(R.string.tutor_paywall_title),
                message,
                text(R.string.tutor_paywall_upgrade),
                text(R.string.tutor_paywall_later),
                R.drawable.ic_tutor_exclaim_circle,
            )
        }
    }
}
