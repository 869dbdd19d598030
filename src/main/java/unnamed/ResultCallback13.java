/*
 * Callback interface that receives one zzcd result through onResult.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzcd;

public interface ResultCallback13 {
    void onResult(zzcd result);
}
