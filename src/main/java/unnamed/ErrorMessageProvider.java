/*
 * Builds an error message only when invoke runs. Kind 0 passes the error to
 * AndroidInitializeAdQuality.a, and any other kind prefixes it with an MraidActivity
 * display-failure text.
 */
package unnamed;

import android.util.SparseArray;

import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality;

import io.bidmachine.iab.mraid.MraidActivity;

public final class ErrorMessageProvider implements kotlin.jvm.functions.Function0 {
    public ErrorMessageProvider(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            return AndroidInitializeAdQuality.a(this.error);
            default:
            SparseArray activities = MraidActivity.e;
            // The result is the fixed prefix joined with the throwable by HashHelper.concat.
            return HashHelper.concat("Exception during showing MraidActivity: ", this.error);
        }
    }

    public final int kind;
    public final Throwable error;
}
