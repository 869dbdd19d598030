package unnamed

/** An item of the vocab practice transcript; [label] is its id, by which the list's diff matches items. */
abstract class LabelProvider {
    abstract val label: String
}
