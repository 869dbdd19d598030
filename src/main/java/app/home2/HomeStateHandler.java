/*
 * Callback that casts each value it receives to HomeState and passes it, with the held fragment,
 * to HomeFragment.onHomeStateChanged.
 */
package app.home2;

import kotlin.jvm.functions.Function1;

public final class HomeStateHandler implements Function1 {
    public final HomeFragment owner;

    public HomeStateHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeState state = (HomeState) obj;
        return HomeFragment.onHomeStateChanged(this.owner, state);
    }
}
