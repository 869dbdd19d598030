package app.home2;

/**
 * Stateless; parsing needs no fragment instance.
 */
public final class QueryParser implements zc.l_2 {
    @Override
    public final Object invoke(Object obj) {
        String query = (String) obj;
        return HomeFragment.parseQuery(query);
    }
}
