package unnamed

/**
 * Base of the "how long ago" labels of the paywall's social proof (SocialProofFormat.Age and
 * [AgeNow]); [kind] is the shrinker's number of the merged class and changes nothing.
 */
abstract class AgeLabel(@JvmField val kind: Int)

/** An upgrade less than a minute old. */
object AgeNow : AgeLabel(23)

/** Base of the plan-length labels of the paywall's social proof (SocialProofFormat.Duration and [DurationLifetime]). */
abstract class DurationLabel

/** A plan without end. */
object DurationLifetime : DurationLabel()

/** The tier a recent upgrade is shown with: combo_ai is Master, ai is AI, anything else PRO. */
enum class PackageTier { PRO, AI, MASTER }

object SocialProofPatterns {
    /** The number of days a sku names, such as "pro_365d". */
    val skuDays = Regex("(\\d+)d", RegexOption.IGNORE_CASE)
}
