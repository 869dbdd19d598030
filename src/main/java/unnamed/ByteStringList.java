/*
 * A string list that can also hold ByteString elements, return an element raw or as a ByteString,
 * and give a read-only view of itself.
 */
package unnamed;

import com.explorestack.protobuf.ByteString;

import java.util.List;

public interface ByteStringList extends StringList {
    void add(ByteString byteString);

    ByteString getByteString(int i);

    Object getRaw(int i);

    List getUnderlyingElements();

    ByteStringList getUnmodifiableView();
}
