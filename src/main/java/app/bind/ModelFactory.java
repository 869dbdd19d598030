package app.bind;

/**
 * Applies the owner's loading behaviour to an upstream stream.
 */
public final class ModelFactory implements xb.t_2 {

    public final androidx.lifecycle.w_2 owner;

    public ModelFactory(androidx.lifecycle.w_2 owner) {
        this.owner = owner;
    }

    @Override
    public final xb.s_2 a(xb.p_2 upstream) {
        return LoadingTransformers.loadingPublisher(this.owner, upstream);
    }
}
