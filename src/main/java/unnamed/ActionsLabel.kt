package unnamed

/**
 * The label over a tutor message's actions (TutorMessage.actionsLabel). No caller in the tree makes
 * or reads one (the short constructor leaves it null, copy carries it over), so it holds nothing yet.
 */
class ActionsLabel
