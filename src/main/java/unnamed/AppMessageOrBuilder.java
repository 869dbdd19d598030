/*
 * Marker interface extending the protobuf MessageOrBuilder contract and adding no members.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public abstract interface AppMessageOrBuilder
  extends MessageOrBuilder
{
}
