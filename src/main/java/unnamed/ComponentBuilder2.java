package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzfif;
import com.google.android.gms.internal.ads.zzfjv;
import com.google.android.gms.internal.ads.zzipn;

public final class ComponentBuilder2 implements zzfif, zzfjv {
    public zzr adRequestConfig;
    public Context context;
    public final SignalsParentComponent componentBuilder;
    public String name;

    public ComponentBuilder2(SignalsParentComponent signalsParentComponent) {
        this.componentBuilder = signalsParentComponent;
    }

    public ComponentBuilder2 c(zzr zzrVar) {
        // getClass() throws NullPointerException on a null argument, so every setter rejects null
        // before storing it.
        zzrVar.getClass();
        this.adRequestConfig = zzrVar;
        return this;
    }

    public ComponentBuilder2 e(String str) {
        str.getClass();
        this.name = str;
        return this;
    }

    public ComponentBuilder2 g(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }

    public ComponentBuilder2 d(zzr zzrVar) {
        zzrVar.getClass();
        this.adRequestConfig = zzrVar;
        return this;
    }

    public SignalsChildComponent b() {
        // Each field is passed to zzipn.b with its class before construction; a() runs the same
        // three calls.
        zzipn.b(Context.class, this.context);
        zzipn.b(String.class, this.name);
        zzipn.b(zzr.class, this.adRequestConfig);
        return new SignalsChildComponent(this.componentBuilder, this.context, this.name, this.adRequestConfig);
    }

    public ObfuscatedSessionHolder a() {
        zzipn.b(Context.class, this.context);
        zzipn.b(String.class, this.name);
        zzipn.b(zzr.class, this.adRequestConfig);
        return new ObfuscatedSessionHolder(this.componentBuilder, this.context, this.name, this.adRequestConfig);
    }

    public ComponentBuilder2 f(String str) {
        str.getClass();
        this.name = str;
        return this;
    }

    public ComponentBuilder2 h(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }
}
