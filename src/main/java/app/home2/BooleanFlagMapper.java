package app.home2;

/**
 * Stateless mapper applied to a Boolean flag value.
 */
public final class BooleanFlagMapper implements zc.l_2 {
    @Override
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        return HomeFragment.mapBooleanFlag(flag);
    }
}
