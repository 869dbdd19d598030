/*
 * Abstract base whose subclasses implement a, which returns an int for a qmb schema, and b, which
 * writes to a protobuf CodedOutputStream and may throw IOException. memoizedHashCode is a
 * protected int field available to subclasses.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public abstract class r3 {
    protected int memoizedHashCode;

    public abstract int a(qmb schema);

    public abstract void b(CodedOutputStream output) throws IOException;
}
