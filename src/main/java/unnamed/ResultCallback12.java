package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Single-method callback that receives a Play services Result, so it can be written as a lambda.
 */
public interface ResultCallback12 {
    void onResult(Result result);
}
