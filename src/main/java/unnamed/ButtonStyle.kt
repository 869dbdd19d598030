/*
 * Two button looks, with FILLED as ordinal 0 and OUTLINE as ordinal 1.
 */
package unnamed

enum class ButtonStyle {
    FILLED, OUTLINE
}
