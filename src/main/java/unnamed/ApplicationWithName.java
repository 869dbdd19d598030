/*
 * Immutable pair of an Application and a string name, both set once in the constructor and exposed
 * as public final fields.
 */
package unnamed;

import android.app.Application;

public final class ApplicationWithName {

    public final Application application;
    public final String name;

    public ApplicationWithName(Application application, String name) {
        super();
        this.application = application;
        this.name = name;
    }
}
