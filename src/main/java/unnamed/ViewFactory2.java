/*
 * A LayoutInflater.Factory that routes each view creation through the chain from
 * ChainHolder.get(). It passes the view name, context and attributes along with a
 * DelegatingCallback2 that wraps the given factory, and returns the view from the chain's result.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewFactory2 implements LayoutInflater.Factory {

    public final DelegatingCallback2 delegate;

    public ViewFactory2(LayoutInflater.Factory delegateFactory) {
        super();
        this.delegate = new DelegatingCallback2(delegateFactory, 3);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // The parent argument is null because LayoutInflater.Factory, unlike Factory2, receives no
        // parent view.
        return ChainHolder.get().proceed(new ChainRequest(name, context, attrs, null, delegate)).view;
    }
}
