/*
 * Mutable holder for native ad content, filled field by field through its public fields. It
 * exposes title, description, call to action, icon and rating through NativeAdInfo, and adds
 * subtitle, media view and disclaimer getters of its own.
 */
package unnamed;

import io.bidmachine.ImageData;
import io.bidmachine.ImageDataImpl;

public final class NativeAdData implements NativeAdInfo {
   public ScoredLabel mediaView;
   public ImageDataImpl icon;
   public ImageDataImpl cover;
   public String title;
   public String description;
   public String callToAction;
   /**
    * domain, cover, hasStar and hasVideo have no getter in this class and are reachable only as
    * public fields.
    */
   public String disclaimer;
   public String domain;
   public String subtitle;
   /**
    * Returned exactly as stored; nothing here checks its range.
    */
   public float rating;
   public boolean hasStar;
   public boolean hasVideo;

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final ScoredLabel getMediaView() {
      return this.mediaView;
   }

   public final String getDisclaimer() {
      return this.disclaimer;
   }

   @Override
   public final String getCallToAction() {
      return this.callToAction;
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final ImageData getIcon() {
      return this.icon;
   }

   @Override
   public final float getRating() {
      return this.rating;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }
}
