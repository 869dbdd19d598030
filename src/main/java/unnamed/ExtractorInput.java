package unnamed;

/**
 * Declares a byte input with two cursors: a read position that read and skip calls advance, and a
 * separate peek position that peek calls move and resetPeekPosition returns. The boolean overloads
 * take an allowEndOfInput flag that decides whether hitting the end is tolerated.
 */
public interface ExtractorInput extends pe2 {
    void advancePeekPosition(int length);

    long getLength();

    long getPeekPosition();

    long getPosition();

    void peekFully(byte[] target, int offset, int length);

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    int a(int offset, int length, byte[] target);

    void readFully(byte[] target, int offset, int length);

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void resetPeekPosition();

    int skip(int length);

    void skipFully(int length);
}
