/*
 * Provides one shared allocator, chosen when the class loads, that creates instances of a given
 * class through allocateInstance. The static block tries each mechanism in turn and keeps the
 * first whose reflective lookup succeeds. The concrete subclasses hold the handles it found.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
   public static final InstanceAllocator ALLOCATOR;

   // Picks the first instantiation strategy the runtime supports.
   static {
      InstanceAllocator allocator;
      try {
         // First choice: the Unsafe singleton, read from its private theUnsafe field, together
         // with its allocateInstance method.
         Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
         Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
         unsafeField.setAccessible(true);
         Object unsafe = unsafeField.get((Object)null);
         Method allocateMethod = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
         allocator = new SunUnsafeAllocator(unsafe, allocateMethod);
      } catch (Exception unsafeError) {
         try {
            // Second choice: ObjectStreamClass's hidden newInstance, using the constructor id
            // obtained for Object.
            Method constructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
            constructorIdMethod.setAccessible(true);
            int constructorId = ((Integer)constructorIdMethod.invoke((Object)null, new Object[]{Object.class})).intValue();
            Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
            newInstanceMethod.setAccessible(true);
            allocator = new ObjectStreamAllocator(constructorId, newInstanceMethod);
         } catch (Exception streamClassError) {
            try {
               // Third choice: ObjectInputStream.newInstance. If this lookup also fails,
               // FallbackAllocator is used.
               Method inputStreamMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
               inputStreamMethod.setAccessible(true);
               allocator = new ObjectInputStreamAllocator(inputStreamMethod);
            } catch (Exception inputStreamError) {
               allocator = new FallbackAllocator();
            }
         }
      }

      ALLOCATOR = allocator;
   }

   public abstract Object allocateInstance(Class type) throws IllegalAccessException, InvocationTargetException;
}
