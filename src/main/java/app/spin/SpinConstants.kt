package app.spin

/**
 * Provides access to the lucky numbers.
 */
open class SpinConstants {
    companion object {

        /**
         * Not read by anything in this class; LUCKY_NUMBERS is the only public member.
         */
        private val VERSION = 1

        /**
         * A set of predefined lucky numbers.
         */
        val LUCKY_NUMBERS: Set<Int> = setOf(7, 20)
    }
}
