/*
 * Builds a log text for an ad unit event each time get() is called; the kind set at construction
 * picks the event name placed around the ad.
 */
package unnamed;

public final class AdEventMessage implements InsetsMapper {

    public final int kind;

    public final AdUnit ad;

    public AdEventMessage(AdUnit ad, int i) {
        this.kind = i;
        this.ad = ad;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints the whole ad through %s, using its toString, while the other kinds
                // print only its id.
                return String.format("removeFromCaches (%s)", this.ad);
            case 1:
                return "onAdShown (" + this.ad.id + ")";
            case 2:
                return "onExpired (" + this.ad.id + ")";
            case 3:
                return "destroy (" + this.ad.id + ")";
            case 4:
                return "load (" + this.ad.id + ")";
            // Any kind other than 0 to 4 gives the onAdLoaded text.
            default:
                return "onAdLoaded (" + this.ad.id + ")";
        }
    }
}
