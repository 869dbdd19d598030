/*
 * Lazily builds a log line about reserving an ad (kind 0) or unreserving it (any other kind). The
 * reserved count and limit for the request's format are read only when get is called.
 */
package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

public final class ReserveAdLogMessage implements MessageSupplier {
   public final int kind;
   public final AdWaterfall manager;
   public final NetworkAdUnit adUnit;
   public final AdResult request;

   public ReserveAdLogMessage(AdWaterfall manager, NetworkAdUnit adUnit, AdResult request, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.adUnit = adUnit;
      this.request = request;
   }

   @Override
   public final Object get() {
      // Both branches format the same four values: the ad unit id, the request's string form, the
      // reserved count and the limit for request.format. Only the leading word differs.
      switch (this.kind) {
         case 0:
            {
               AdWaterfall manager = this.manager;
               String adUnitId = this.adUnit.getId();
               AdResult request = this.request;
               // The counts are read at get time, so a message built before the reservation
               // changes reports the values current when it is rendered. A null count prints as
               // "null" through %s.
               Integer reserved = manager.getReservedCount(request.format);
               AdsFormat format = request.format;
               Object[] args = new Object[]{adUnitId, request, reserved, manager.getLimit(format)};
               return String.format("Reserve ad (networkAdUnitId - %s, %s, %s / %s)", args);
            }
         default:
            {
               AdWaterfall manager = this.manager;
               String adUnitId = this.adUnit.getId();
               AdResult request = this.request;
               Integer reserved = manager.getReservedCount(request.format);
               AdsFormat format = request.format;
               Object[] args = new Object[]{adUnitId, request, reserved, manager.getLimit(format)};
               return String.format("UnReserve ad (networkAdUnitId - %s, %s, %s / %s)", args);
            }
      }
   }
}
