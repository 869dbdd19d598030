/*
 * Contract for creating, merging from a reader, freezing and sizing messages that are passed as
 * untyped or library objects.
 */
package unnamed;

/** Provides operations for dynamic message manipulation. */
public interface MessageSchema4 {
  void makeImmutable(Object message);

  Object newInstance();

  void mergeFrom(
      Object message, MessageReader reader, com.explorestack.protobuf.t2 extensionRegistry);

  int getSerializedSize(com.explorestack.protobuf.b message);

}
