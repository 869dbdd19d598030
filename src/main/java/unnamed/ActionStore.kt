package unnamed

/**
 * The actions of the free talk entry feed's and create view's tutor lines and cards, set by the screen: hear a line
 * ([playLine]), show or hide its translation ([translateLine]), translate a card ([handler], by its CardType).
 */
class ActionStore {
    @JvmField var playLine: ((LeadType) -> Any?)? = null
    @JvmField var translateLine: ((LeadType) -> Any?)? = null
    @JvmField var handler: ((CardType) -> Any?)? = null
}
