package unnamed;

import java.io.Serializable;

/**
 * Value wrapper around a Throwable. Two instances are equal when their wrapped throwables compare
 * equal through Analytics4.equalsNullable.
 */
public final class ErrorNotification implements Serializable {

    private static final long serialVersionUID = -8759979445933046293L;
    public final Throwable e;

    public ErrorNotification(Throwable e) {
        this.e = e;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ErrorNotification) {
            ErrorNotification n = (ErrorNotification) o;
            return Analytics4.objectsEqual(e, n.e);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return e.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + e + "]";
    }
}
