/*
 * Supplier that returns HomeFragment.createDalmeZoUseCase for the held fragment on every invoke,
 * with no caching here.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class DalmeZoUseCaseProvider implements Function0 {
    public final HomeFragment owner;

    public DalmeZoUseCaseProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createDalmeZoUseCase(this.owner);
    }
}
