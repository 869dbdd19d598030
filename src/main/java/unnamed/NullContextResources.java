/*
 * Abstract Resources subclass whose constructor passes null to its superclass.
 */
package unnamed;

import android.content.res.Resources;

public abstract class NullContextResources extends Resources {
	protected NullContextResources() { super(null); }
}
