package unnamed

/** An action offered under a tutor message. */
interface MessageAction
