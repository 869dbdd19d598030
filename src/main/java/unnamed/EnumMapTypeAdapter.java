/*
 * Supplies empty EnumMap instances for a parameterized map type, and exposes a suspendable read
 * that hands back a future tied to a cancellable.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapTypeAdapter implements SuspendHandler, ObjectSupplier {
    public final Type type;

    public EnumMapTypeAdapter(Type type) {
        this.type = type;
    }

    /**
     * Creates a future bound to the cancellable and registers an ObjectHolder wrapping it, so the
     * cancellable can reach the future; the future is returned without being completed here.
     */
    @Override
    public Object read(Cancellable cancellable) {
        SettableFuture future = new SettableFuture(cancellable);
        ObjectHolder holder = new ObjectHolder(future, 24);
        cancellable.register(holder);
        return future;
    }

    /**
     * For EnumMap<Color, String>, the first type argument is Color.class, and the result is new
     * EnumMap(Color.class).
     */
    @Override
    public Object get2() {
        Type mapType = this.type;
        StringBuilder message;
        // A raw Class with no type arguments fails here with "Invalid EnumMap type: " plus the
        // type's text.
        if (!(mapType instanceof ParameterizedType)) {
            message = new StringBuilder();
            message.append("Invalid EnumMap type: ");
            String typeName = mapType.toString();
            message.append(typeName);
            throw new WrappedException5(message.toString());
        } else {
            Type keyType = ((ParameterizedType)mapType).getActualTypeArguments()[0];
            // A key argument that is a type variable or wildcard is not a Class and fails with the
            // same message.
            if (keyType instanceof Class) {
                Class keyClass = (Class)keyType;
                return new EnumMap(keyClass);
            } else {
                message = new StringBuilder();
                message.append("Invalid EnumMap type: ");
                String typeName = mapType.toString();
                message.append(typeName);
                throw new WrappedException5(message.toString());
            }
        }
    }

    @Override
    public Type getType() {
        return this.type;
    }
}
