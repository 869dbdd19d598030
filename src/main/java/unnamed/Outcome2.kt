/*
 * Sealed three-case result (empty, a turn result, or a block), so an exhaustive when needs no else
 * branch.
 */
package unnamed

public sealed class Outcome2 {
    public object Empty : Outcome2()

    public data class Ok(
        public val result: FreeTalkTurnResult,
    ) : Outcome2()

    public data class Blocked(
        public val block: TutorBlock,
    ) : Outcome2()
}
