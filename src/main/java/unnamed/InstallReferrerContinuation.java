/*
 * Holds the suspended state of ClientBuilder2.awaitReferrer: the referrer client, the last resumed
 * result and a label. On resume, invokeSuspend stores the result, sets the top bit of label and
 * calls awaitReferrer again with this same object.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class InstallReferrerContinuation extends ContinuationImpl {
    public final ClientBuilder2 this$0;
    public InstallReferrerClient referrerClient;
    public Object result;
    public int label;

    public InstallReferrerContinuation(ClientBuilder2 clientBuilder2, Continuation continuation) {
        this.this$0 = clientBuilder2;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitReferrer(this);
    }
}
