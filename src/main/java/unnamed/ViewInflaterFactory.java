/*
 * LayoutInflater.Factory2 that sends every view creation through the chain from
 * InterceptorChainHolder.get(). It packs the name, context, attributes, parent and a delegate
 * around the wrapped factory into a ViewRequest, then returns the resulting view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public class ViewInflaterFactory implements LayoutInflater.Factory2 {
    public final AdapterDelegate delegate;

    public ViewInflaterFactory(LayoutInflater.Factory2 factory2) {
        this.delegate = new AdapterDelegate(factory2, 5);
    }

    @Override // android.view.LayoutInflater.Factory
    public final View onCreateView(String name, Context context, AttributeSet attributeSet) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The older Factory entry point has no parent, so it forwards with a null parent view.
        return onCreateView(null, name, context, attributeSet);
    }

    @Override // android.view.LayoutInflater.Factory2
    public View onCreateView(View view, String name, Context context, AttributeSet attributeSet) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(context, "context");
        return InterceptorChainHolder.get().inflate(new ViewRequest(name, context, attributeSet, view, this.delegate)).view;
    }
}
