/*
 * Single-method contract that turns an Android Bundle into a pz0.
 */
package unnamed;

import android.os.Bundle;

public interface BundleParser {
    pz0 parse(Bundle bundle);
}
