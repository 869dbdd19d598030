/*
 * Extends Atom with the given int and a fixed 0, and keeps a ByteReader.
 */
package unnamed;

public final class SizedState extends Atom {
    public final ByteReader reader;

    public SizedState(int i, ByteReader byteReader) {
        super(i, 0);
        this.reader = byteReader;
    }
}
