package unnamed;

public abstract class ProtoExtensionHolder {
   // null when the protobuf Extension class is not on the classpath
   public static final Class EXTENSION_CLASS;

   static {
      Class<?> extensionClass;
      try {
         // Probing by name lets this class load without protobuf. Only ClassNotFoundException is
         // caught.
         extensionClass = Class.forName("com.google.protobuf.Extension");
      } catch (ClassNotFoundException e) {
         extensionClass = null;
      }

      EXTENSION_CLASS = extensionClass;
   }
}
