/*
 * Declares an abstract network adapter whose subclasses render an ad into an AdViewContract, using
 * a ContextProvider and a BidMachine RendererConfiguration.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.bidmachine.ContextProvider;
import io.bidmachine.RendererConfiguration;

public abstract class AdRendererBase extends NetworkAdapter2 {

    public abstract void render(@NonNull ContextProvider contextProvider,
                                @NonNull AdViewContract adView,
                                @NonNull RendererConfiguration rendererConfiguration);
}
