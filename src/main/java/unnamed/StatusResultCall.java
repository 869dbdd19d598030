/*
 * Base for zzbi calls whose result is a Status: on failure, createFailedResult returns the failing
 * Status itself as the result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzbi;

public abstract class StatusResultCall extends zzbi {
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    public StatusResultCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
