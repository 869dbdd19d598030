/*
 * Abstract contract for protobuf extension fields. One method parses an extension value from input
 * for a container message, with the registry and unknown-field data passed along. The other writes
 * one extension map entry to a writer.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSerializer {

  public abstract Object parseExtension(
      Object containerMessage,
      com.google.protobuf.s input,
      GeneratedMessageLite.GeneratedExtension extension,
      ExtensionRegistryLite extensionRegistry,
      com.google.protobuf.d1 unknownFieldData,
      Object unknownFields,
      com.google.protobuf.t2 unknownFieldSchema)
      throws IOException;

  public abstract void serializeExtension(Writer2 writer, Map.Entry extensionEntry)
      throws IOException;
}
