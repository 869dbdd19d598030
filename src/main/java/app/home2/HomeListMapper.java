/*
 * Function bound to one view model: each input is cast to a raw List and passed with that view
 * model to HomeViewModel.mapForYou, whose result is returned.
 */
package app.home2;


import java.util.List;
import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class HomeListMapper implements Function1 {
    public final HomeViewModel viewModel;

    public HomeListMapper(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.mapForYou(this.viewModel, (List) obj);
    }
}
