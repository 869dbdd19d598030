/*
 * Holds a count and an untyped payload used two ways: as a rewarded-ad listener whose payload is a
 * VideoLockSheet, and as a bounded PriorityQueue of Long values filled by offerTopK. Both
 * constructors store type, which nothing here reads.
 */
package unnamed;


import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.Continuation;
import com.new4english.learnenglish.R;

import java.util.PriorityQueue;

public final class TaggedHolder implements RewardListener {
   public final int type;
   public int count;
   public Object payload;

   public TaggedHolder(int count, Object payload, int type) {
      this.type = type;
      this.count = count;
      this.payload = payload;
   }

   /**
    * Sets the same fields as the other constructor; only the parameter order differs.
    */
   public TaggedHolder(Object payload, int count, int type) {
      this.type = type;
      this.payload = payload;
      this.count = count;
   }

   @Override
   public void onAdDismissed() {
   }

   @Override
   public void onAdFailedToShow() {
   }

   @Override
   public void onRewarded() {
      AppServices freeUsesManager = AppServices.getInstance();
      VideoLockSheet sheet = (VideoLockSheet)this.payload;
      String ky = sheet.getLockKey();
      boolean immediate = sheet.requireArguments().getBoolean("immediate");
      freeUsesManager.grantFreeUses(count, ky, immediate);
      Analytics4.logAnalyticsEvent("feature_unlock", "feature", sheet.getLockKey(), "method", "watch_ad", "source", "videos_play");
      // The action is read before dismissal and run only after it; the isAdded check keeps a
      // detached sheet from being dismissed.
      Runnable action = sheet.getUpgradeAction();
      if (sheet.isAdded()) {
         sheet.dismissAllowingStateLoss();
      }
      if (action != null) {
         action.run();
      }
   }

   @Override
   public void onAdLoadFailed(LoadAdError error) {
      VideoLockSheet self = (VideoLockSheet) this.payload;
      // A detached sheet has no context, so the toast is skipped.
      if (!self.isAdded()) {
         return;
      }
      Toast.makeText(self.requireContext(), R.string.rewarded_ad_not_loaded, Toast.LENGTH_SHORT).show();
   }

    public void offerTopK(Long x) {
        PriorityQueue<Long> queue = (PriorityQueue<Long>) this.payload;
        // Keeps at most count entries; when full, x replaces the head (the least element) only if
        // smaller, so with count 2, {3,5} and x = 1 the queue becomes {1,5}.
        if (queue.size() < this.count) {
            queue.add(x);
        } else {
            Long smallestPeek = queue.peek();
            if (x < smallestPeek) {
                queue.poll();
                queue.add(x);
            }
        }
    }
}
