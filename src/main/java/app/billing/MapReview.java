/*
 * Kotlin function that casts its input to KOLReview and returns PaywallFragment.playKolVideoStatic
 * for the held fragment.
 */
package app.billing;

import com.evvotec.englisheveryday.entities.KOLReview;
import kotlin.jvm.functions.Function1;


public final class MapReview implements Function1 {
   public final PaywallFragment owner;

   public MapReview(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.playKolVideoStatic(this.owner, (KOLReview)value);
   }
}
