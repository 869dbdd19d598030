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

    /**
     * Both index values return the same fragment.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                IeltsMockHubFragment thisRef0 = this.value;
                return thisRef0;
            default:
                IeltsMockHubFragment thisRef1 = this.value;
                return thisRef1;
        }
    }
}
