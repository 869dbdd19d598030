package unnamed;

import java.util.Iterator;

public final class ProviderLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TutorMessageAdapter owner;

    public ProviderLambda(TutorMessageAdapter tutorMessageAdapter, int kind) {
        this.kind = kind;
        this.owner = tutorMessageAdapter;
    }

    /**
     * Kind 0 restyles every bound holder and returns kotlin.Unit.INSTANCE. Any other kind unboxes
     * the provider's result, which must be a Number, into a long.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterator it = this.owner.boundHolders.iterator();
                while (it.hasNext()) {
                    ((TutorMessageViewHolder)it.next()).applyStyle();
                }
                return kotlin.Unit.INSTANCE;
            default:
                return ((Number)this.owner.payloadProvider.invoke()).longValue();
        }
    }
}
