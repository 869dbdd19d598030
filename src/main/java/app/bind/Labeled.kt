package app.bind

/**
 * Implementers give a display text through getLabel.
 */
interface Labeled {
    fun getLabel(): String
}
