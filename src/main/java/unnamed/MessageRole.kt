/*
 * Two constants, USER and TUTOR, with ordinals 0 and 1 in declaration order.
 */
package unnamed

enum class MessageRole {
    USER, TUTOR
}
