/*
 * Extends the BidMachine AdListener unchanged and declares no members of its own.
 */
package unnamed;

import io.bidmachine.AdListener;

public interface BidAdListener extends AdListener {}
