/*
 * Holds a data store's uri, schema, handler, migration list, variant config and extension-registry
 * flag in final fields, and returns them through the accessors a() to f() that zztr declares.
 * equals accepts any zztr and compares through those accessors, so an instance of another class
 * with the same values counts as equal. hashCode and toString also cover a tracing flag that is
 * always false in this class.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzafc;
import com.google.android.gms.internal.measurement.zztr;
import com.google.android.gms.internal.measurement.zzuj;

public final class ProtoDataStoreConfig extends zztr {
    public final Uri uri;
    public final zzafc schema;
    public final AbstractKeyedValue handler;
    public final ImmutableList2 migrations;
    public final zzuj variantConfig;
    public final boolean useGeneratedExtensionRegistry;

    public ProtoDataStoreConfig(Uri uri, zzafc schema, AbstractKeyedValue handler, ImmutableList2 migrations,
            zzuj variantConfig, boolean useGeneratedExtensionRegistry) {
        this.uri = uri;
        this.schema = schema;
        this.handler = handler;
        this.migrations = migrations;
        this.variantConfig = variantConfig;
        this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
    }

    @Override
    public final Uri a() {
        return this.uri;
    }

    @Override
    public final zzafc b() {
        return this.schema;
    }

    @Override
    public final AbstractKeyedValue c() {
        return this.handler;
    }

    @Override
    public final ImmutableList2 d() {
        return this.migrations;
    }

    @Override
    public final zzuj e() {
        return this.variantConfig;
    }

    @Override
    public final boolean equals(Object object0) {
        if(object0 == this) {
            return true;
        }
        if(object0 instanceof zztr) {
            zztr zztr0 = (zztr)object0;
            if(this.uri.equals(zztr0.a()) && this.schema.equals(zztr0.b()) && this.handler.equals(zztr0.c()) && this.migrations.equals(zztr0.d()) && this.variantConfig.equals(zztr0.e()) && this.useGeneratedExtensionRegistry == zztr0.f()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f() {
        return this.useGeneratedExtensionRegistry;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and xors in the next field's hash. The flag contributes
        // 1231 when true and 1237 when false, and the fixed tracing part is xored in as a constant
        // last step.
        return ((((((this.uri.hashCode() ^ 0xf4243) * 1000003 ^ this.schema.hashCode()) * 1000003 ^ this.handler.hashCode()) * 1000003
                ^ this.migrations.hashCode()) * 1000003 ^ this.variantConfig.hashCode()) * 1000003
                ^ (true != this.useGeneratedExtensionRegistry ? 1237 : 1231)) * 1000003 ^ 0x4d5;
    }

    @Override
    public final String toString() {
        String s = this.uri.toString();
        int length = s.length();
        String s1 = this.schema.toString();
        int length1 = s1.length();
        String s2 = String.valueOf(this.handler);
        String s3 = String.valueOf(this.migrations);
        String s4 = this.variantConfig.toString();
        int length2 = s2.length();
        int length3 = s3.length();
        int length4 = s4.length();
        boolean z = this.useGeneratedExtensionRegistry;
        // The capacity only presizes the builder from the value lengths plus fixed amounts; the
        // text produced does not depend on it.
        int capacity = length + 34 + length1 + 10 + length2 + 13 + length3 + 16 + length4 + 32 + String.valueOf(z).length();
        StringBuilder stringBuilder0 = new StringBuilder(capacity + 22);
        StringBuilders.appendAll(stringBuilder0, "ProtoDataStoreConfig{uri=", s, ", schema=", s1);
        StringBuilders.appendAll(stringBuilder0, ", handler=", s2, ", migrations=", s3);
        // enableTracing is always printed as false.
        return stringBuilder0.append(", variantConfig=").append(s4).append(", useGeneratedExtensionRegistry=").append(z)
                .append(", enableTracing=false}").toString();
    }
}
