package app.bind;

import xb.w_2;
import xb.y_2;
import xb.z_2;

/**
 * Wraps a single-value upstream with the owner's loading behaviour.
 */
public final class StateFactory implements z_2 {

    public final androidx.lifecycle.w_2 owner;

    public StateFactory(androidx.lifecycle.w_2 owner) {
        this.owner = owner;
    }

    @Override
    public final y_2 a(w_2 upstream) {
        return LoadingTransformers.loadingSingle(this.owner, upstream);
    }
}
