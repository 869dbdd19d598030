/*
 * Three sheet stages, in declared order: MODEL_READING, YOUR_TURN, SCORING.
 */
package unnamed

enum class SheetStage {
    MODEL_READING, YOUR_TURN, SCORING
}
