/*
 * Function bound to one view model: each input is cast to HomeFeed and passed with that view model
 * to HomeViewModel.mapHomeFeed, whose result is returned.
 */
package app.home2;


import unnamed.HomeFeed;
import kotlin.jvm.functions.Function1;

public final class HomeItemMapper implements Function1 {
    public final HomeViewModel viewModel;

    public HomeItemMapper(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.mapHomeFeed(this.viewModel, (HomeFeed) obj);
    }
}
