package unnamed;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** {@link kotlin.jvm.functions.Function0} whose {@link #kind} selects between building rewarded-ad verification options and listing the generated id. */
public final class ServerVerificationFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ValueHolder6 holder;

    public ServerVerificationFactory(ValueHolder6 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to ServerVerificationFactoryCases.
            default:
                return CollectionsKt.listOf(holder.value);
        }
    }
}
