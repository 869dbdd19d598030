/*
 * Defines operations on map-like values: merging, size computation, metadata lookup, creation,
 * immutability checks and a Map view.
 */
package unnamed;

import java.util.Map;

public interface ValueCodec {
    Object merge(Object target, Object source);

    MapMetadata getMetadata(Object value);

    Object newInstance(Object value);

    int computeSize(int index, Object value, Object entry);

    Map asMap(Object value);

    Object makeImmutable(Object value);

    boolean isImmutable(Object value);
}
