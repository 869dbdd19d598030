/*
 * Function bound to one view model: each input is cast to a raw List and passed with that view
 * model to HomeViewModel.mapNewsList, whose result is returned unchanged.
 */
package app.home2;


import java.util.List;
import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class HomeNewsListMapper implements Function1 {
    public final HomeViewModel viewModel;

    public HomeNewsListMapper(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.mapNewsList(this.viewModel, (List) obj);
    }
}
