/*
 * Adapts an A instance to Kotlin's Function0: each invoke() passes the stored instance to a static
 * A method chosen by kind, with 1 selecting l, 0 selecting o and any other value selecting p.
 */
package unnamed;

import com.ironsource.A;

public final class IronSourceInvoker implements kotlin.jvm.functions.Function0
{
    public final int kind;

    public IronSourceInvoker(A source, int n) {
        this.kind = n;
        this.adapter = source;
    }

    public final A adapter;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                return A.l(this.adapter);
            }
            case 0: {
                return A.o(this.adapter);
            }
            default: {
                return A.p(this.adapter);
            }
        }
    }
}
