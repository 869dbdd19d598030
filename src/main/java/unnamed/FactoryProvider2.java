/*
 * Builds one of several provider objects from a held source when zzb is called, choosing the
 * product by the kind given at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzipo;

public final class FactoryProvider2 implements zzipo {
    public final int kind;
    public final Object source;

    public FactoryProvider2(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // com.google.android.gms.internal.ads.zzipo
    public final Object zzb() {
        // kind must match the source's type. Kinds 0 to 3 expect a FactoryHolder and wrap its
        // value together with a fixed int, so a mismatched source fails with ClassCastException.
        switch (this.kind) {
            case 0:
                FactoryHolder firstValue = ((FactoryHolder) this.source).value;
                return new FirstProvider(firstValue, 19);
            case 1:
                FactoryHolder secondValue = ((FactoryHolder) this.source).value;
                return new SecondProvider(secondValue, 16);
            case 2:
                FactoryHolder thirdValue = ((FactoryHolder) this.source).value;
                return new ThirdProvider(thirdValue, 26);
            case 3:
                FactoryHolder fourthValue = ((FactoryHolder) this.source).value;
                return new FourthProvider(fourthValue, 26);
            default:
                // Any kind other than 0 to 3 expects a PairHolder and wires its two halves into a
                // fresh CardEventListener.
                PairHolder pairHolder = (PairHolder) this.source;
                FactoryHolder firstHolder = (FactoryHolder) pairHolder.first;
                PairHolder secondHolder = (PairHolder) pairHolder.second;
                CardEventListener cardEventListener = new CardEventListener(0);
                cardEventListener.source = firstHolder;
                cardEventListener.pair = secondHolder;
                return cardEventListener;
        }
    }
}
