/*
 * Serves as the handler behind a java.lang.reflect.Proxy, routing calls by kind. Kind 0 forwards
 * every call to OfferwallAdapterBridge.a with the proxy, method and arguments. Any other kind
 * reacts only to onImageAvailable: it posts an EventDispatcher4 carrying the bitmap onto the
 * ImageHandler's handler, and returns null for every method.
 */
package unnamed;

import android.graphics.Bitmap;

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object target;
    public final int kind;

    public ProxyInvocationHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o, final Method method, final Object[] array) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 0: {
                return OfferwallAdapterBridge.a((OfferwallAdapterBridge)this.target, o, method, array);
            }
            default: {
                final ImageHandler imageHandler = (ImageHandler)this.target;
                if (method.getName().equals("onImageAvailable")) {
                    // The bitmap is taken as the second argument of onImageAvailable.
                    final Bitmap bitmap = (Bitmap)array[1];
                    imageHandler.handler.post(new EventDispatcher4(28, imageHandler, bitmap));
                }
                return null;
            }
        }
    }
}
