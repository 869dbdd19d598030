/*
 * Stateless function that casts its argument to String and returns HomeFragment.parseQuery of it.
 */
package app.home2;

import kotlin.jvm.functions.Function1;

public final class QueryParser implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String query = (String) obj;
        return HomeFragment.parseQuery(query);
    }
}
