/*
 * Reads one tree element by choosing a reader from the lexer's next token; any token other than
 * the four handled ones fails through the lexer.
 */
package unnamed

internal class ValueReaderLambda(
    private val adapter: JsonTreeParser,
) {
    suspend operator fun invoke(scope: RecursiveReadScope, unit: Unit): TreeElement {
        val lexer = adapter.lexer
        return when (lexer.peekToken()) {
            1.toByte() -> adapter.readValue(true)
            0.toByte() -> adapter.readValue(false)
            6.toByte() -> adapter.readObject(scope)
            8.toByte() -> adapter.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
