/*
 * Property deserializer that, when no type deserializer is set, builds the value by calling a
 * stored constructor with the owning object, fills that instance from the parser, and then assigns
 * it to the owner. The reflective Constructor is transient, so Java serialization goes through
 * writeReplace and readResolve. writeReplace wraps the constructor in an ir creator when none is
 * held. readResolve rebuilds the instance and takes the constructor back from the creator's r
 * field.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorDeserializer extends xyb {
    private static final long serialVersionUID = 1;
    public ir creator;
    /**
     * Not serialized; after deserialization it is restored only through creator.r in the copy
     * constructor.
     */
    public final transient Constructor constructor;

    public ConstructorDeserializer(yyb property, Constructor constructor) {
        super(property);
        this.constructor = constructor;
    }

    /**
     * Copy constructor used by both serialization hooks; a null creator or a null creator.r throws
     * IllegalArgumentException.
     */
    public ConstructorDeserializer(ConstructorDeserializer source, ir creator) {
        super(source);
        this.creator = creator;
        Constructor constructor = creator == null ? null : creator.r;
        this.constructor = constructor;
        if (constructor == null) {
            throw new IllegalArgumentException("Missing constructor (broken JDK (de)serialization?)");
        }
    }

    @Override
    public final yyb K(yyb property) {
        // Returns this when the given property is identical to n; otherwise it builds a new
        // instance around the same constructor.
        return property == this.n ? this : new ConstructorDeserializer(property, this.constructor);
    }

    @Override
    public final void i(db7 jsonParser, sv2 deserializationContext, Object obj) {
        try {
            Constructor constructor = this.constructor;
            mc7 token = jsonParser.E();
            Object value = constructor;
            // A JSON null produces f's null value, and no constructor is called.
            if (token == mc7.VALUE_NULL) {
                value = this.f.getNullValue(deserializationContext);
            } else {
                l2e typeDeserializer = this.g;
                if (typeDeserializer != null) {
                    value = this.f.deserializeWithType(jsonParser, deserializationContext, typeDeserializer);
                } else {
                    try {
                        // The owner is the only constructor argument, so the declaring class must
                        // have a constructor taking exactly that object.
                        value = constructor.newInstance(obj);
                    } catch (Exception e) {
                        Throwable rootCause = vg1.p(e);
                        vg1.z(rootCause);
                        vg1.x(rootCause);
                        // The message names the declaring class, and the root cause found by vg1.p
                        // is attached instead of the reflective wrapper.
                        throw new IllegalArgumentException("Failed to instantiate class " + constructor.getDeclaringClass().getName() + ", problem: " + e.getMessage(), rootCause);
                    }
                    // Fills the instance that was just built, in place, so the constructed object
                    // itself becomes the assigned value.
                    this.f.deserialize(jsonParser, deserializationContext, value);
                }
            }
            // Assigns whichever value the branch above produced to the owner.
            B(obj, value);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object j(db7 jsonParser, sv2 deserializationContext, Object obj) {
        return this.n.E(obj, e(jsonParser, deserializationContext));
    }

    public Object readResolve() {
        return new ConstructorDeserializer(this, this.creator);
    }

    public Object writeReplace() {
        // Ensures the serialized form always carries a creator, so readResolve can recover the
        // transient constructor.
        return this.creator == null ? new ConstructorDeserializer(this, new ir(null, this.constructor, null, null)) : this;
    }

    // Rethrows checked exceptions from the deserializer calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
