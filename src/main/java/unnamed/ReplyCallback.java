/*
 * A Binder interface with four callbacks, each of which delivers a Bundle result.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ReplyCallback extends IInterface {

	public void notifyFirst(Bundle result);

	public void notifySecond(Bundle result);

	public void notifyThird(Bundle result);

	public void notifyFourth(Bundle result);
}
