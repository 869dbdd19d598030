/*
 * Pairs a greeting line with a first-time flag.
 */
package unnamed

data class ShadowingIntro(val firstTime: Boolean, val line: GreetingMessage)
