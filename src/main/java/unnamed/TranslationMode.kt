/*
 * Names four translation states: original English, in progress, translated, or error.
 */
package unnamed

enum class TranslationMode {
    ENGLISH, TRANSLATING, TRANSLATED, ERROR
}
