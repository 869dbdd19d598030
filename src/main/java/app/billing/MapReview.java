package app.billing;

import com.evvotec.englisheveryday.entities.KOLReview;

import functions.l_2;

/**
 * Function object that casts its input to KOLReview and passes it to playKolVideoStatic on the
 * fragment.
 */
public final class MapReview implements l_2 {
   public final PaywallFragment owner;

   public MapReview(PaywallFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      return PaywallFragment.playKolVideoStatic(this.owner, (KOLReview)value);
   }
}
