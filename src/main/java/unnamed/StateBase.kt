package unnamed

/**
 * The review state of the home and vocab screens: [EmptyState], [HasWordsToReview], [CountingDownState]
 * and CountingUpState. Abstract rather than sealed, because its other members are Java classes.
 */
abstract class StateBase

/** No word to review. */
object EmptyState : StateBase()
