/*
 * Builds two lookup tables during class initialization that turn a constant of zzaoj or zzaoq into
 * a small 1-based case number, so switch code can branch on table[constant.ordinal()]. Each table
 * is sized to its enum's values().length, so every ordinal indexes within range, and any slot
 * never written keeps Java's default 0. Each store sits in its own try block catching
 * NoSuchFieldError. A constant missing at run time therefore leaves only its own slot at 0, and
 * the rest of the static initializer still runs.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaoj;
import com.google.android.gms.internal.firebase_auth_api.zzaoq;

public abstract class FieldTypeSwitchMaps {
    /**
     * Indexed by zzaoj ordinal, the static block stores 1 for DOUBLE up to 18 for ENUM in the
     * order of the writes. If DOUBLE had ordinal 0 and FLOAT ordinal 1, for example, slots 0 and 1
     * would hold 1 and 2.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj = new int[zzaoj.values().length];
    /**
     * Declared without a value because the static block creates it only after the zzaoj table is
     * filled; its length is likewise values().length.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq;

    static {
        // Reading zzaoj.DOUBLE resolves that field; if the field cannot be resolved, the error is
        // swallowed, the slot stays 0 and the next try block still runs.
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoj[zzaoj.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        // A static final field must be assigned exactly once before the static block ends, which
        // is why it is allocated here.
        $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq = new int[zzaoq.values().length];
        try {
            // Unlike the zzaoj table, slots 0 through 5 are written by fixed position, so they
            // receive 1 to 6 for whichever constants hold ordinals 0 to 5. This first store reads
            // no enum field.
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Only the lookup of zzaoq.INT matters here: if that field cannot be resolved, the
            // catch skips the store to slot 1, and the same holds for slots 2 to 5 below.
            zzaoq intType = zzaoq.INT;
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            zzaoq intType = zzaoq.INT;
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            zzaoq intType = zzaoq.INT;
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            zzaoq intType = zzaoq.INT;
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            zzaoq intType = zzaoq.INT;
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            // From here the writes go through ordinal() again, giving BYTE_STRING 7, ENUM 8 and
            // MESSAGE 9 wherever those constants sit.
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[zzaoq.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[zzaoq.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzaoq[zzaoq.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
