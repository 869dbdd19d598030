package app.spin.model

/**
 * Something that carries an integer number.
 */
interface NumberHolder {
    /**
     * Implementations expose one integer; no range is imposed here.
     */
    val number: Int
}
