/*
 * A Kotlin zero-argument function that returns the IeltsMiniFragment it was built with, whatever
 * the kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ProviderLambda3 extends Lambda implements kotlin.jvm.functions.Function0
{
    public final int kind;

    public ProviderLambda3(final int n, final IeltsMiniFragment instance) {
        // Arity 0 given to Lambda matches Function0's no-argument invoke().
        super(0);
        this.kind = n;
        this.value = instance;
    }
    
    public final IeltsMiniFragment value;
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.value;
            }
            default: {
                return this.value;
            }
        }
    }
}
