/*
 * Gson adapter factory for Collection types. It resolves the element type from the requested type,
 * gets the element adapter from the same Gson instance and pairs it with a constructor for the
 * concrete collection. The resulting adapter reads a JSON array into a newly built collection and
 * writes a collection as a JSON array, mapping JSON null to and from Java null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;

public final class CollectionTypeAdapterFactory implements s0e {
   public final yy1 constructorConstructor;

   public CollectionTypeAdapterFactory(yy1 constructorConstructor) {
      this.constructorConstructor = constructorConstructor;
   }

   @Override
   public final r0e a(Gson gson, z2e typeToken) {
      Type type = typeToken.d();
      Class<Collection> collectionClass = Collection.class;
      Class rawType = typeToken.c();
      // Types that are not collections yield null, so this factory produces no adapter for them.
      if (!collectionClass.isAssignableFrom(rawType)) {
         return null;
      }
      if (type instanceof WildcardType) {
         type = ((WildcardType) type).getUpperBounds()[0];
      }
      tb9.c(Collection.class.isAssignableFrom(rawType));
      // Resolves the Collection supertype against the requested type. For ArrayList<String> this
      // gives Collection<String>, so the element type is String; a raw ArrayList has no type
      // argument and falls back to Object.
      Type collectionType = wx.w0(type, rawType, wx.E(type, rawType, Collection.class), new HashMap<>());
      Type elementType;
      if (collectionType instanceof ParameterizedType) {
         elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
      } else {
         elementType = Object.class;
      }
      r0e adapter = gson.getAdapter(z2e.b(elementType));
      bc9 collectionConstructor = this.constructorConstructor.b(typeToken);
      return new CollectionAdapter<>(gson, elementType, adapter, collectionConstructor);
   }

   public static final class CollectionAdapter<E> extends r0e {
      public final r0e elementAdapter;
      public final bc9 collectionConstructor;

      public CollectionAdapter(Gson gson, Type elementType, r0e elementAdapter, bc9 collectionConstructor) {
         this.elementAdapter = new t0e<>(gson, elementAdapter, elementType);
         this.collectionConstructor = collectionConstructor;
      }

      @Override
      public final Object read(JsonReader in) {
         try {
            if (in.peek() == JsonToken.NULL) {
               in.nextNull();
               return null;
            }
            // Each read gets a new collection from the constructor. A token that is not an array
            // makes beginArray throw.
            Collection collection = (Collection) this.collectionConstructor.s();
            in.beginArray();
            while (in.hasNext()) {
               // Reading uses the inner adapter held by the wrapper, while writing goes through
               // the wrapper itself.
               collection.add(((t0e) this.elementAdapter).b.read(in));
            }
            in.endArray();
            return collection;
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      @Override
      public final void write(JsonWriter out, Object value) {
         try {
            Collection collection = (Collection) value;
            if (collection == null) {
               out.nullValue();
               return;
            }
            out.beginArray();
            for (Object element : collection) {
               this.elementAdapter.write(out, element);
            }
            out.endArray();
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      // Rethrows checked exceptions without declaring them.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
