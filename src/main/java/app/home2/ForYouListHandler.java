package app.home2;

import java.util.List;

/**
 * Forwards the for-you list to the owner fragment.
 */
public final class ForYouListHandler implements zc.l_2 {
    public final HomeFragment owner;

    public ForYouListHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return HomeFragment.onForYouList(this.owner, list);
    }
}
