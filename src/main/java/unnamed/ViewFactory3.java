/*
 * Single-method factory that builds a ValueFactory from a Context and a GenericHolder.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory3 {
   ValueFactory create(Context context, GenericHolder holder);
}
