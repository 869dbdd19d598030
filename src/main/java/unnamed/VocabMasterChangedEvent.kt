package unnamed

/**
 * Posted on the EventBus when the cached Vocab Master status (expiry, trials left) is saved, so
 * that screens showing the plan read it again.
 */
class VocabMasterChangedEvent
