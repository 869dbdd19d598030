/*
 * Builds a ProtoMessage by passing the coded input stream and extension registry to its
 * constructor; InvalidProtocolBufferException propagates to the caller.
 */
package unnamed;

import com.explorestack.protobuf.InvalidProtocolBufferException;

public final class ProtoParser extends AbstractProtoParser {
   @Override
   public final Object parsePartialFrom(com.explorestack.protobuf.CodedInputStream input, com.explorestack.protobuf.ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
      return new ProtoMessage(input, extensionRegistry);
   }
}
