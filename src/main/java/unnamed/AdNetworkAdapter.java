/*
 * Contract for an ad network adapter that loads an ad through BidMachine's ContextProvider and
 * NetworkAdUnit, turns an AdProcessCallback into a click handler, and receives show, click, close,
 * expiry and destroy events.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public interface AdNetworkAdapter {

    Map getCustomParams();

    AdParams getParams();

    void load(
            ContextProvider contextProvider,
            ContentBase adRequest,
            NetworkAdUnit networkAdRequest
    );

    AdClickHandler2 createUnifiedCallback(AdProcessCallback processCallback);

    void onClosed(boolean isClickClose);

    void onExpired();

    Boolean onClicked();

    void onFinished();

    void onShown();

    void onShowFailed();

    void hide();

    void onDestroy();

}
