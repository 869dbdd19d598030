package app.home2;

/**
 * Stateless mapper from a widget input snapshot to widget state.
 */
public final class WidgetStateMapper implements zc.l_2 {
    @Override
    public final Object invoke(Object obj) {
        HomeViewModel.WidgetInputSnapshot snapshot = (HomeViewModel.WidgetInputSnapshot) obj;
        return HomeViewModel.toWidgetState(snapshot);
    }
}
