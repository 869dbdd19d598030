/*
 * Holds one shared entry-defaults constant pairing a string key kind, a message value kind and the
 * default message instance.
 */
package unnamed;

public abstract class ProtoTypeConstants {
    public static final EntryDefaults STRING_MESSAGE_PAIR;

    static {
        StringFieldKind keyKind = FieldKind.STRING;
        MessageFieldKind valueKind = FieldKind.MESSAGE;
        ProtoMessage defaultValue = ProtoMessage.getDefaultInstance();
        STRING_MESSAGE_PAIR = new EntryDefaults(keyKind, valueKind, defaultValue);
    }
}
