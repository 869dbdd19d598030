/*
 * Groups Translator instances into one value; the list reference never changes after construction.
 */
package translation

import translator.Translator

class TranslatorList (
    val translators:List<Translator>
)
