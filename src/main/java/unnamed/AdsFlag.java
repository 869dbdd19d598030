/*
 * Reads and writes one typed ads flag in an Android Bundle, SharedPreferences or a JSONObject.
 * flagType picks the value type in every method: 0 boolean, 1 int, 2 long, 3 float, and any other
 * number string. Bundle keys are b with the "com.google.android.gms.ads.flag." prefix, while
 * preference and JSON access use b as is. Reads fall back to e() when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbji;

import org.json.JSONObject;

public final class AdsFlag extends zzbji {
    public final int flagType;

    /**
     * id goes in as the last super argument. e() is cast and, for types 0 to 3, unboxed, so it
     * must be non-null and match flagType.
     */
    public AdsFlag(int id, int flagType, Object defaultValue, Object reference, String flag) {
        super(defaultValue, reference, flag, id); 
        this.flagType = flagType;
    }

    /**
     * String-only form: flagType 4 lands in every default branch, and 1 goes in as the last super
     * argument.
     */
    public AdsFlag(String flag, String defaultValue, String reference) {
        super(defaultValue, reference, flag, 1);
        flagType = 4;
    }

    @Override
    public final Object a(Bundle bundle) {
        switch (flagType) {
            // containsKey is checked first because Bundle getters return false or 0 for a missing
            // key, not e().
            case 0: return !bundle.containsKey("com.google.android.gms.ads.flag.".concat(b)) ? (Boolean) e() : Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(b)));
            case 1: return !bundle.containsKey("com.google.android.gms.ads.flag.".concat(b)) ? (Integer) e() : Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(b)));
            case 2: return !bundle.containsKey("com.google.android.gms.ads.flag.".concat(b)) ? (Long) e() : Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(b)));
            case 3: return !bundle.containsKey("com.google.android.gms.ads.flag.".concat(b)) ? (Float) e() : Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag.".concat(b)));
            default: return !bundle.containsKey("com.google.android.gms.ads.flag.".concat(b)) ? (String) e() : bundle.getString("com.google.android.gms.ads.flag.".concat(b));
        }
    }

    /**
     * Only stages the value, so the caller still has to apply or commit. If obj does not match
     * flagType's type, the cast throws ClassCastException.
     */
    @Override
    public final void b(SharedPreferences.Editor editor,Object obj) {
        switch (flagType) {
            case 0:
                editor.putBoolean(b, (Boolean)obj);
                return;
            case 1:
                editor.putInt(b, (Integer)obj);
                return;
            case 2:
                editor.putLong(b, (Long)obj);
                return;
            case 3:
                editor.putFloat(b, (Float)obj);
                return;
            default:
                editor.putString(b, (String)obj);
        }
    }

    @Override
    public final Object d(SharedPreferences prefs) {
        switch (flagType) {
            case 0: return Boolean.valueOf(prefs.getBoolean(b, ((Boolean)e()).booleanValue()));
            case 1: return Integer.valueOf(prefs.getInt(b, ((Integer)e()).intValue()));
            case 2: return Long.valueOf(prefs.getLong(b, ((Long)e()).longValue()));
            case 3: return Float.valueOf(prefs.getFloat(b, ((Float)e()).floatValue()));
            default: return prefs.getString(b,(String) e());
        }
    }

    @Override
    public final Object c(JSONObject json) {
        switch (flagType) {
            case 0:
                return Boolean.valueOf(json.optBoolean(b, ((Boolean)e()).booleanValue()));
            case 1:
                return Integer.valueOf(json.optInt(b, ((Integer)e()).intValue()));
            case 2:
                return Long.valueOf(json.optLong(b, ((Long)e()).longValue()));
            case 3:
                // JSON has no float getter, so the float default widens to double for optDouble
                // and the result narrows back to float.
                return Float.valueOf((float)json.optDouble(b, ((Float)e()).floatValue()));
            default:
                return json.optString(b, (String)e());
        }
    }
}
