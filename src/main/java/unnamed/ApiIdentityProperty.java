/*
 * An integer-valued Kotlin property delegate whose value field acts as a preference key. Reads
 * fetch a long stored in AdsGate.prefs under that key and narrow it to int. Writes store an int
 * under the same key. The kind code changes only toString and which key the int-only constructor
 * picks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
public final class ApiIdentityProperty implements ReadWriteProperty {
    public final int kind;
    public String value;

    public ApiIdentityProperty(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "ApiIdentity(appId=YOUR_APP_ID, keyId=YOUR_KEY_ID)";
            case 4:
                StringBuilder sb = new StringBuilder("<");
                return SdkHelpers.appendStringChar(sb, this.value, '>');
            default:
                return super.toString();
        }
    }

    @Override
    public Object getValue(Object obj, KProperty property) {
        return getStoredValue(property);
    }

    @Override
    public void setValue(Object obj, KProperty property, Object obj2) {
        // A null argument fails with NullPointerException, and a non-Number fails with
        // ClassCastException, both before property is checked.
        int iIntValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(property, "property");
        AdsGate.prefs.putInt(iIntValue, this.value);
    }

    /**
     * Kind 2 leaves value null, so reads and writes then use a null key; every other kind uses
     * "android".
     */
    public ApiIdentityProperty(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                return;
            default:
                this.value = "android";
                return;
        }
    }

    public Integer getStoredValue(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Long l = AdsGate.prefs.getLong(this.value);
        // A missing entry reads as 0. The int cast keeps only the low 32 bits, so a stored
        // 4294967297 reads as 1.
        return Integer.valueOf(l != null ? (int) l.longValue() : 0);
    }
}
