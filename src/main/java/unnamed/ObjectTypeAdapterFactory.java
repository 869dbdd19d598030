/*
 * A Gson factory that supplies an ObjectTypeAdapter, built with the stored number strategy, only
 * when the requested raw type is exactly Object.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;

class ObjectTypeAdapterFactory
implements AdapterFactory {
    public final NumberStrategy toNumberStrategy;

    public ObjectTypeAdapterFactory(NumberStrategy numberStrategy) {
        this.toNumberStrategy = numberStrategy;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() == Object.class) {
            return new ObjectTypeAdapter(gson, this.toNumberStrategy);
        }
        // Returning null tells Gson that this factory doesn't handle the type, so Gson asks other
        // factories.
        return null;
    }
}
