/*
 * Two-valued choice, continue or retry; the enum carries no behaviour.
 */
package unnamed

enum class NextStep {
    CONTINUE, RETRY
}
