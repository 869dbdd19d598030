/*
 * Callback that casts its argument to data.Resource and forwards it with the held fragment to
 * HomeFragment.onResourceLoaded, returning that call's result.
 */
package app.home2;

import data.Resource;
import kotlin.jvm.functions.Function1;

public final class ResourceHandler implements Function1 {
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
