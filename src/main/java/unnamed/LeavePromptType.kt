/*
 * The three kinds of leave prompt a LeavePrompt can hold.
 */
package unnamed

enum class LeavePromptType {
    IMMEDIATE, P1_CONTINUE_OR_EXIT, P2_SAVE_FOR_LATER
}
