/*
 * The same states as TranslationMode, without the ERROR value.
 */
package unnamed

enum class TranslationState {
    ENGLISH, TRANSLATING, TRANSLATED
}
