package app.home2;

/**
 * Stateless mapper turning a Throwable into the view model's error form.
 */
public final class ErrorMapper implements zc.l_2 {
    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        return HomeViewModel.mapError(error);
    }
}
