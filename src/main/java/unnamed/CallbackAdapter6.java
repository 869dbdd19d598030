/*
 * Wraps one target object behind four callback interfaces, and the int kind chooses, in a() and
 * get(), which type the target is cast to and how it is used. Each method casts target to the type
 * it needs, so a caller must pair each kind with a matching target or a ClassCastException
 * follows.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.tasks.OnSuccessListener;

import io.bidmachine.BidToken;
import io.bidmachine.Executable;
import io.bidmachine.SessionManager;
import io.bidmachine.TrackEventType;

public final class CallbackAdapter6 implements InsetsMapper, com.ironsource.ng, OnSuccessListener, Executable {
    public final int kind;
    public final Object target;

    public CallbackAdapter6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void execute(Object obj) {
        // The first argument is the session id read from SessionManager at call time, while the
        // InitResult supplies its own sessionId as a separate argument.
        InitRequestCallback callback = (InitRequestCallback) this.target;
        InitResult initResult = (InitResult) obj;
        ((io.bidmachine.p) callback.owner).b(SessionManager.get().getSessionId(), initResult.response, initResult.sessionId);
    }

    @Override
    public void a(kotlin.jvm.functions.Function0 noArgSupplier) {
        // Kind 2 casts target to com.ironsource.environment.thread.b; every other kind, including
        // 0 and 1, treats it as an android Handler.
        switch (this.kind) {
            case 2:
                com.ironsource.og.e((com.ironsource.environment.thread.b) this.target, noArgSupplier);
                return;
            default:
                com.ironsource.og.b((Handler) this.target, noArgSupplier);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        com.inmobi.media.r5.a((ResultCallback) this.target, obj);
    }

    @Override
    public Object get() {
        // Kind 0 builds its log text from the TrackEventType's string form; any other kind expects
        // a BidToken and reports its id.
        switch (this.kind) {
            case 0:
                return "Dispatching event to server - " + ((TrackEventType) this.target);
            default:
                return ("BidTokenId - " + ((BidToken) this.target).getId());
        }
    }
}
