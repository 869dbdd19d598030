/*
 * Callable reference that takes a String and a FirestoreValue, stores the value under that string
 * on its receiver and returns Unit; variant 0 treats the receiver as a ConfigMessageBuilder2 and
 * every other variant as a FieldMessageBuilder.
 */
package unnamed;

public final class StringActionReference extends FunctionReferenceBase implements BinaryFunction {
    public final int variant;

    public StringActionReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                FirestoreValue firestoreValue = (FirestoreValue) obj2;
                ((ConfigMessageBuilder2) this.receiver).putValue(firestoreValue, str);
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                FirestoreValue firestoreValue2 = (FirestoreValue) obj2;
                ((FieldMessageBuilder) this.receiver).putValue(firestoreValue2, str2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
