package app.bind

/**
 * Implementers give a display text through label.
 */
interface Labeled {
    val label: String
}
