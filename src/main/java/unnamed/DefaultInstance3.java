/*
 * Exposes one shared instance of this AppUtils4 subclass as INSTANCE, created when the class
 * loads.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public final class DefaultInstance3 extends AppUtils4 {

    public static final DefaultInstance3 INSTANCE = new DefaultInstance3();

}
