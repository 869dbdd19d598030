package unnamed

/** The onboarding chat's palette, read from its colour resources when the chat screen is created. */
object AppColors {
    @JvmField var light = 0
    @JvmField var unset = 0
    @JvmField var grey = 0
    @JvmField var darkGrey = 0
    @JvmField var sand = 0
    @JvmField var rose = 0
    @JvmField var slate = 0
    @JvmField var navy = 0
    @JvmField var indigo = 0
}
