package unnamed

/** How the four skill bands of a mock compare, as the result's synthesis line tells it. */
sealed class IeltsSkillGap {
    /** Every skill has the same band. */
    data class Equal(val overall: Double) : IeltsSkillGap()

    /** [lowest] trails [highest] by [diff] bands. */
    data class WeakSkill(val lowest: SkillType, val lowestBand: Double, val highest: SkillType, val diff: Double) : IeltsSkillGap()

    /** A part's grading failed. */
    object Failed : IeltsSkillGap()

    /** A part is still being graded. */
    object Waiting : IeltsSkillGap()
}
