/*
 * Exception whose message HashUtils.concat builds from the given field index and a fixed text.
 */
package unnamed;

public final class UnknownFieldIndexException extends BaseFieldException {

    public UnknownFieldIndexException(int index) {
        super(HashUtils.concat(index, "An unknown field for index "));
    }
}
