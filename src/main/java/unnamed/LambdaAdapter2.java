/*
 * Wraps one stored target behind several single-method callback interfaces, and a kind number
 * fixed at construction decides which cast and call each entry point makes. accept forwards its
 * value to the target's invoke, and run either sends a countdown event or deletes a file. apply
 * null-checks its argument, forwards it and casts the result. create builds an image-loading event
 * listener, and the no-argument invoke calls a deferred action. The kind and target must suit the
 * entry point that gets called; a mismatch throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import coil3.EventListener;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class LambdaAdapter2 implements Consumer2, Action2, Transformer2, RunnableTask2, EventListener.Factory {
    /**
     * Selects the cast in each switch; a kind missing from a switch takes that switch's default
     * branch.
     */
    public final int type;
    public final Object target;

    /**
     * One kind number can mean different things per entry point: 8 sends a countdown event in run,
     * but in accept it would reach the Handler default.
     */
    public LambdaAdapter2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            // Kinds that share a target type here behave the same way in accept.
            case 0:
                ((TestSubmitFunction) this.target).invoke(obj);
                return;
            case 1:
                ((TestSubmitFunction) this.target).invoke(obj);
                return;
            case 2:
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 3:
                ((Handler3) this.target).invoke(obj);
                return;
            case 6:
                ((Transformer) this.target).invoke(obj);
                return;
            case 7:
                ((Transformer) this.target).invoke(obj);
                return;
            case 9:
                ((Transformer) this.target).invoke(obj);
                return;
            case 11:
                ((Callback) this.target).invoke(obj);
                return;
            case 12:
                ((Handler) this.target).invoke(obj);
                return;
            case 13:
                ((Callback) this.target).invoke(obj);
                return;
            case 14:
                ((Callback) this.target).invoke(obj);
                return;
            case 15:
                ((Callback) this.target).invoke(obj);
                return;
            case 16:
                ((Callback) this.target).invoke(obj);
                return;
            case 17:
                ((Callback) this.target).invoke(obj);
                return;
            // Accepts any Kotlin one-argument function; as in every branch of accept, its return
            // value is discarded.
            case 18:
                ((Function1) this.target).invoke(obj);
                return;
            case 19:
                ((Handler) this.target).invoke(obj);
                return;
            case 20:
                ((WritingLoadCallback) this.target).invoke(obj);
                return;
            case 21:
                ((WritingLoadCallback) this.target).invoke(obj);
                return;
            case 22:
                ((ResultCallbackAction) this.target).invoke(obj);
                return;
            case 23:
                ((IeltsWritingErrorHandler) this.target).invoke(obj);
                return;
            case 24:
                ((ResultCallbackAction) this.target).invoke(obj);
                return;
            case 25:
                ((IeltsWritingErrorHandler) this.target).invoke(obj);
                return;
            default:
                ((Handler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void run() {
        switch (type) {
            case 8:
                ((Countdown) this.target).sendEvent(new ListeningEvent(0));
                return;
            default:
                ((File) this.target).delete();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (type) {
            case 5:
                Transformer transformer = (Transformer) this.target;
                // Each branch passes obj to Intrinsics.checkNotNullParameter with the name "p0" before invoking the target.
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The result is cast to Single, so a transformer that returns anything else throws
                // ClassCastException here.
                return (Single) transformer.invoke(obj);
            default:
                ResultMapper2 resultMapper2 = (ResultMapper2) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Same null check, then the mapper's result is cast to File.
                return (File) resultMapper2.invoke(obj);
        }
    }

    @Override
    public EventListener create(ImageRequest imageRequest) {
        // Ignores the kind: the target, cast to EventListener, goes with the request to the
        // builder's helper.
        return ImageLoader.Builder.e((EventListener) this.target, imageRequest);
    }

    /**
     * Also ignores the kind; the target must be a DeferredAction.
     */
    @Override
    public void invoke() {
        ((DeferredAction) this.target).invoke();
    }
}
