/*
 * Abstract Binder base that implements ServiceContract and defines transaction code 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements ServiceContract {
    public static final int TRANSACTION_CODE = 0;
}
