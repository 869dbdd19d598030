package events

/**
 * Posted on the EventBus when the server reports that the account is signed in on too many
 * devices; message is the server's text, shown by the open screen.
 */
class MessageEvent(val message: String)
