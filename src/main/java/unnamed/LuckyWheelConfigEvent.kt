package unnamed

/** Posted when the remote lucky-wheel switch is read; [value] is whether it is shown. */
class LuckyWheelConfigEvent(@JvmField val value: Boolean)
