/*
 * Subclass of cp7 whose h() reports the name kotlin.collections.ArrayList.
 */
package unnamed;

public final class KotlinArrayListDescriptor extends cp7 {
    public KotlinArrayListDescriptor(rub rub) {
        super(rub);
    }

    @Override
    public final String h() {
        return "kotlin.collections.ArrayList";
    }
}
