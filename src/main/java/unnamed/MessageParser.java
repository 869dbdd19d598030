/*
 * Declares thirteen parse entry points, each returning Object, that read from streams, ByteBuffer,
 * ByteString, byte arrays and h inputs. Every one except parsePartialFrom comes in a pair, with
 * and without an extra t2 argument.
 */
package unnamed;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser {
    Object parseDelimitedFrom(InputStream in, com.explorestack.protobuf.t2 extensionRegistry);
    Object parseDelimitedFrom(InputStream in);
    Object parseFrom(ByteBuffer data);
    Object parseFrom(ByteBuffer data, com.explorestack.protobuf.t2 extensionRegistry);
    Object parseFrom(ByteString data);
    Object parseFrom(ByteString data, com.explorestack.protobuf.t2 extensionRegistry);
    Object parseFrom(com.explorestack.protobuf.h input);
    Object parseFrom(com.explorestack.protobuf.h input, com.explorestack.protobuf.t2 extensionRegistry);
    Object parseFrom(InputStream in, com.explorestack.protobuf.t2 extensionRegistry);
    Object parseFrom(InputStream in);
    Object parseFrom(byte[] data);
    Object parseFrom(byte[] data, com.explorestack.protobuf.t2 extensionRegistry);
    /**
     * The only member that declares InvalidProtocolBufferException, so callers must catch or
     * rethrow it; it exists only in the form taking both arguments.
     */
    Object parsePartialFrom(com.explorestack.protobuf.h input, com.explorestack.protobuf.t2 extensionRegistry) throws InvalidProtocolBufferException;
}
