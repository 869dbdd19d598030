/*
 * Builds a Wrapped message by editing a mutable copy of an immutable default instance.
 * buildPartial freezes the working copy in place through its schema, and ensureMutable swaps in a
 * fresh mutable copy merged from the frozen one before any further edits.
 */
package unnamed;

public abstract class MessageBuilder2 implements Cloneable {
    public final Wrapped defaultInstance;
    public Wrapped message;

    public MessageBuilder2(Wrapped wrapped2) {
        this.defaultInstance = wrapped2;
        if (wrapped2.isMutable()) {
            // A mutable default is refused because every working copy, including each restart in
            // ensureMutable, is created from it.
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.message = wrapped2.newMutableInstance();
    }

    public final Wrapped build() {
        Wrapped result = buildPartial();
        // build differs from buildPartial only in throwing MessageNotInitializedException when
        // Wrapped.isInitialized rejects the result.
        if (Wrapped.isInitialized(result, true)) {
            return result;
        }
        throw new MessageNotInitializedException();
    }

    public final Wrapped buildPartial() {
        if (!this.message.isMutable()) {
            return this.message;
        }
        Wrapped wrapped2 = this.message;
        SchemaRegistry.INSTANCE.schemaFor(wrapped2.getClass()).makeImmutable(wrapped2);
        wrapped2.markImmutable();
        return this.message;
    }

    public final void ensureMutable() {
        if (this.message.isMutable()) {
            return;
        }
        Wrapped wrapped2 = this.defaultInstance.newMutableInstance();
        Wrapped wrapped3 = this.message;
        SchemaRegistry.INSTANCE.schemaFor(wrapped2.getClass()).mergeFrom(wrapped2, wrapped3);
        this.message = wrapped2;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 messageBuilder2 = (MessageBuilder2) this.defaultInstance.dynamicMethod(5);
        messageBuilder2.message = buildPartial();
        return messageBuilder2;
    }

}
