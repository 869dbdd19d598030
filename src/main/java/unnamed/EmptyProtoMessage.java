/*
 * Declares two distinct shared instances of an empty ActivityTransitions subclass; identity
 * comparison tells them apart.
 */
package unnamed;

import app.navigation.ActivityTransitions;

public final class EmptyProtoMessage extends ActivityTransitions {

  public static final EmptyProtoMessage DEFAULT_INSTANCE = new EmptyProtoMessage();
  public static final EmptyProtoMessage EMPTY_INSTANCE = new EmptyProtoMessage();
}
