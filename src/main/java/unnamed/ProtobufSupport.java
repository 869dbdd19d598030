package unnamed;

/**
 * Access to Protocol Buffers APIs.
 */
public abstract class ProtobufSupport {
  /** Class for {@code com.google.protobuf.ExtensionRegistry}, or {@code null}. */
  public static final Class<?> extensionRegistryClass;

  static {
    Class<?> clazz = null;
    try {
      // Looked up by name so this class loads without protobuf; the field stays null when it is
      // absent.
      clazz = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // protobuf is not on the classpath
    }
    extensionRegistryClass = clazz;
  }
}
