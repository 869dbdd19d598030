/*
 * Wraps an Android Application in a holder field that is set once at construction.
 */
package unnamed;

import android.app.Application;

public final class ApplicationHolder2 {
    public final Application application;

    public ApplicationHolder2(Application application) {
        this.application = application;
    }
}
