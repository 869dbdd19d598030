package app.bind;

/**
 * Wraps an observable upstream with the owner's loading behaviour.
 */
public final class ActionFactory implements xb.o_2 {

    public final androidx.lifecycle.w_2 owner;

    public ActionFactory(androidx.lifecycle.w_2 owner) {
        this.owner = owner;
    }

    @Override
    public final xb.n_2 a(xb.j_2 upstream) {
        return LoadingTransformers.loadingObservable(this.owner, upstream);
    }
}
