/*
 * Provides one process-wide registry, created lazily with double-checked locking on the volatile
 * field. The first call tries a reflective static getEmptyRegistry on RegistryLoader.CLASS. If the
 * class is absent, the call throws, or it yields null, EMPTY_REGISTRY is cached instead, so later
 * calls never retry the lookup.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ExtensionRegistryHolder{

  public static volatile ExtensionRegistryHolder instance;

  public static final ExtensionRegistryHolder EMPTY_REGISTRY = new ExtensionRegistryHolder();

  public static ExtensionRegistryHolder getInstance(){
    EmptyMarker marker = EmptyMarker.INSTANCE;
    ExtensionRegistryHolder result = instance;
    if(result == null){
      synchronized(ExtensionRegistryHolder.class){
        result = instance;
        if(result == null){
          result = loadFromMethod();
          if(result == null) {
            result = EMPTY_REGISTRY;
          }
          instance = result;
        }
      }
    }
    return result;
  }

  private static ExtensionRegistryHolder loadFromMethod(){
    Class<?> registryClass = RegistryLoader.CLASS;
    if(registryClass == null){
      return null;
    }
    try{
      Method loadRegistryMethod = registryClass.getDeclaredMethod("getEmptyRegistry");
      ExtensionRegistryHolder extensionRegistry = (ExtensionRegistryHolder) loadRegistryMethod.invoke(null);
      return extensionRegistry;
    }catch(Exception e){
      return null;
    }
  }

}
