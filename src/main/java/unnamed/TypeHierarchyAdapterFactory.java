/*
 * Gson factory that serves every type assignable to hierarchyType, the type itself included, with
 * a HierarchyTypeAdapter tied to this factory. Other types get null, so Gson moves on to its next
 * factory.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;

class TypeHierarchyAdapterFactory implements GsonAdapterFactory {

    public final TypeAdapter delegateAdapter;
    public final Class hierarchyType;

    public TypeHierarchyAdapterFactory(Class hierarchyType, TypeAdapter delegateAdapter) {
        this.hierarchyType = hierarchyType;
        this.delegateAdapter = delegateAdapter;
    }

    @Override
    public TypeAdapter create(Gson gson, z2e type) {
        // With hierarchyType Number, a request for Integer matches, while one for String returns
        // null.
        Class<?> actualType = type.c();
        if (this.hierarchyType.isAssignableFrom(actualType)) {
            return new HierarchyTypeAdapter(this, actualType);
        }
        return null;
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + this.hierarchyType.getName() + ",adapter=" + this.delegateAdapter + "]";
    }
}
