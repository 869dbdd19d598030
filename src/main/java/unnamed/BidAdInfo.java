/*
 * Turns one bid from an OpenRTB response into a flat record. The constructor copies the bid id,
 * price, deal and cid from the bid, the seat from its seatbid, and the ad id from the ad. It also
 * takes custom parameters from the optional extension, client parameters from the header-bidding
 * ad that the ads type derives from the ad, and the network adapter's key. It picks a creative
 * format from the ad's display or video part. Every field is set once there, and the getters and
 * toString only read them.
 */
package unnamed;

import android.text.TextUtils;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.AdsType;
import io.bidmachine.CreativeFormat;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.HashMap;
import java.util.Map;

public final class BidAdInfo
        implements BidResult {
    public final String seat;
    public final String adId;
    public final String bidId;
    public final String dealId;
    public final String cid;
    public final HashMap customParams;
    public final HashMap clientParams;
    public final CreativeFormat format;
    public final String adapterKey;
    public final double price;

    public BidAdInfo(AdsType adsType, Response.Seatbid seatbid, Response.Seatbid.Bid bidInfo, Ad ad, NetworkAdapter adapterKey, AdExtension adExtension) {
        super();
        this.bidId = bidInfo.getId();
        this.seat = seatbid.getSeat();
        this.price = bidInfo.getPrice();
        this.dealId = bidInfo.getDeal();
        this.adId = ad.getId();
        this.cid = bidInfo.getCid();
        if (ad.getAdomainCount() > 0) {
            String[] domains = (String[]) ad.getAdomainList_2().toArray(new String[0]);
        }
        // Starts empty: a null extension leaves it so, and an exception thrown while copying is
        // caught, keeping whatever entries were copied before it.
        HashMap customParams = new HashMap();
        if (adExtension != null) {
            try {
                customParams.putAll(adExtension.getCustomParamsMap());
            } catch (Exception ignored) {
            }
        }
        this.customParams = customParams;
        this.adapterKey = adapterKey.getKey();
        HeaderBiddingAd headerBiddingAd = adsType.obtainHeaderBiddingAd(ad);
        HashMap<String, String> clientParams1 = new HashMap<String, String>();
        // A null header-bidding ad or a null params map both leave clientParams empty.
        if (headerBiddingAd != null) {
            Map<String, String> clientParamsMap = headerBiddingAd.getClientParamsMap();
            if (clientParamsMap != null) {
                clientParams1.putAll(clientParamsMap);
            }
        }
        this.clientParams = clientParams1;
        // Display wins over video: banner or non-empty adm gives Banner, otherwise native gives
        // Native, otherwise null even when video is present. Without display, video gives Video,
        // and with neither the format stays null.
        CreativeFormat creativeFormat = null;
        if (ad.hasDisplay()) {
            Ad.Display display = ad.getDisplay();
            if (display.hasBanner() || !TextUtils.isEmpty(display.getAdm())) {
                creativeFormat = CreativeFormat.Banner;
            } else if (display.hasNative()) {
                creativeFormat = CreativeFormat.Native;
            }
        } else if (ad.hasVideo()) {
            creativeFormat = CreativeFormat.Video;
        }
        this.format = creativeFormat;
    }

    public final String getDealId() {
        return this.dealId;
    }

    public final String getAdapterKey() {
        return this.adapterKey;
    }

    @Override
    public final String toString() {
        return "id=" + this.bidId + ", demandSource=" + this.seat + ", price=" + this.price + ", creativeId=" + this.adId + ", cid=" + this.cid;
    }
}
