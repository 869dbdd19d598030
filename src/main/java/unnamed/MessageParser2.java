/*
 * Parses a protobuf message by handing the input to a fresh builder's h method and building the
 * result. On failure the partly built message is attached to the thrown
 * InvalidProtocolBufferException, and plain IOExceptions are wrapped first.
 */
package unnamed;

import com.explorestack.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MessageParser2 extends BaseParser {
    @Override
    public final Object parsePartialFrom(com.explorestack.protobuf.h input, com.explorestack.protobuf.t2 extensionRegistry)
            throws InvalidProtocolBufferException {
        com.explorestack.protobuf.g5 builder = com.explorestack.protobuf.i5.b();
        try {
            builder.h(input);
            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.build());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.build());
        }
    }
}
