/*
 * A serializable wrapper that holds a Disposable and prints as NotificationLite.Disposable[...]
 * with the wrapped value inside.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;

public final class NotificationDisposable implements Serializable {
    /**
     * Fixed so the serialized form keeps matching this class.
     */
    private static final long serialVersionUID = -7482590109178395495L;
    public final Disposable disposable;

    public NotificationDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Disposable[" + this.disposable + "]";
    }
}
