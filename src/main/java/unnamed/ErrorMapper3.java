/*
 * Turns a future's input into a new future, with the behaviour picked by kind. Kind 0 rethrows an
 * ApiException as zzmk, carrying its status code, message and cause. Any other kind returns an
 * already-completed future of an empty string.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorMapper3 implements FutureMapper {
    public static final ErrorMapper3 apiErrorMapper = new ErrorMapper3(0);
    public static final ErrorMapper3 uriFallback = new ErrorMapper3(1);

    public final int kind;

    public ErrorMapper3(int kind) {
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                ApiException apiException = (ApiException) obj;
                throw new zzmk(apiException.getStatusCode(), apiException.getMessage(), apiException);
            default:
                return FutureUtils.immediateFuture("");
        }
    }
}
