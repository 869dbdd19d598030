package unnamed

/** One line the onboarding chat's tutor says: English [text] (bold marked with **), its translation [textRes] and voice [audioRes]. */
data class Option2(@JvmField val id: String, @JvmField val text: String, @JvmField val textRes: Int, @JvmField val audioRes: Int)
