/*
 * Callback that receives a ReadLocator each time a change of reading position is reported.
 */
package unnamed;

import com.folioreader.model.locators.ReadLocator;

public interface ReadLocatorCallback {
    void onLocatorChanged(ReadLocator locator);
}
