/*
 * Kotlin zero-argument function that hands back the fragment it was built with; invoke returns
 * that same fragment for every index value, so index never changes the result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FieldSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final IeltsMockHubFragment value;

    public FieldSupplier(IeltsMockHubFragment value, int index) {
        super(0);
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
