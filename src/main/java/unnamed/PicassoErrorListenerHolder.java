/*
 * Holds one PicassoErrorListener_Factory instance, created when this class initializes and shared
 * through a static field.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import com.google.firebase.inappmessaging.display.internal.PicassoErrorListener_Factory;

public abstract class PicassoErrorListenerHolder {
    public static final PicassoErrorListener_Factory FACTORY = new PicassoErrorListener_Factory();
}
