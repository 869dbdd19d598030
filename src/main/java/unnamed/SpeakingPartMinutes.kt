package unnamed

/** Minutes of IELTS speaking parts 1-3 as the speaking hub lists them (11–14 in all). */
object SpeakingPartMinutes {
    @JvmField val minutes = listOf("4–5", "3–4", "4–5")
}
