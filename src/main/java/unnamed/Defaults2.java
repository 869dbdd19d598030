/*
 * Shared single instance of DefaultsBase, adding nothing beyond INSTANCE.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public final class Defaults2 extends DefaultsBase {
    public static final Defaults2 INSTANCE = new Defaults2();
}
