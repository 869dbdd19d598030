package unnamed;

import com.google.android.gms.internal.consent_sdk.zzqm;

import java.io.IOException;

/** Message schemas define the behavior of a given message type on the wire and in memory. */
public interface MessageSchema {
  /** Creates a new instance of the corresponding message. */
  Object newInstance();

  /** Checks whether two messages are considered equal. */
  boolean isEqual(zzqm proto1, zzqm proto2);

  /** Returns the hash of a message. */
  int hashCodeOf(zzqm message);

  /** Merges data from the source into the target. */
  void mergeFrom(Object targetProto, Object sourceProto);

  /** Returns the size of a message. */
  int sizeOf(zzqm message);

  /** Resets the message to all default fields. */
  void clearMessage(Object message);

  /** Returns whether or not the message is initialized. */
  boolean isInitialized(Object message);

  /** Writes the message to the given writer. */
  void writeTo(Object message, DelegatingAdapter adapter) throws IOException;
}
