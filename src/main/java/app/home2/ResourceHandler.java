package app.home2;

import data.Resource;

/**
 * Forwards each loaded Resource to the owner; its state handling lives in the fragment.
 */
public final class ResourceHandler implements zc.l_2 {
    public final HomeFragment owner;

    public ResourceHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        return HomeFragment.onResourceLoaded(this.owner, resource);
    }
}
