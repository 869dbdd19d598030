/*
 * A javax.inject.Provider that declares nothing of its own; get() comes from Provider.
 */
package unnamed;

import javax.inject.Provider;

public interface DependencyProvider2 extends Provider {
}
