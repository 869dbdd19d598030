/*
 * Declares Drawable callbacks, a resource callback carrying t75 info, and a setter and getter for
 * a b6b value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface j4d extends ql7 {
    void a(Drawable drawable);

    void b(Exception exception, Drawable drawable);

    void d(Object resource, t75 info);

    void e(f25 callback);

    void f(Drawable drawable);

    void g(b6b request);

    b6b getRequest();
}
