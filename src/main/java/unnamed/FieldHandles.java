/*
 * Looks up the "map" and "size" fields of ImmutableMultimapAdapter once, when the class loads.
 * Each field is kept wrapped in a TaskDispatcher3 constant.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FieldHandles {

  public static final TaskDispatcher3 mapField;

  public static final TaskDispatcher3 sizeField;

  static {
    TaskDispatcher3 typedhandle;
    try {
      Field declaredField = ImmutableMultimapAdapter.class.getDeclaredField("map");
      typedhandle = new TaskDispatcher3(declaredField);
    } catch (NoSuchFieldException e) {
      // A missing field fails class initialization, so every later use of FieldHandles also fails
      // instead of seeing a null handle.
      throw new AssertionError(e);
    }
    mapField = typedhandle;

    TaskDispatcher3 typedhandle2;
    try {
      Field declaredField = ImmutableMultimapAdapter.class.getDeclaredField("size");
      typedhandle2 = new TaskDispatcher3(declaredField);
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
    sizeField = typedhandle2;
  }
}
