package unnamed;

import app.fragments2.ErrorMapper2;

/**
 * Pairs a DeepLinkData target with a name behind read-only getters, building its ErrorMapper2 base
 * with 0.
 */
public final class ReflectedMember extends ErrorMapper2 {
    public final DeepLinkData target;
    public final String name;

    public ReflectedMember(DeepLinkData target, String name) {
        super(0);
        this.target = target;
        this.name = name;
    }

    public final DeepLinkData getTarget() {
        return this.target;
    }

    public final String getName() {
        return this.name;
    }
}
