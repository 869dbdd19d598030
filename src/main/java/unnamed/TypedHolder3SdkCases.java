package unnamed;

import com.facebook.ads.MediaView;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** Methods that the shrinker merged into {@link TypedHolder3} from the Facebook Audience Network SDK's MediaViewListener (the SDK is not served); the class no longer implements it. */
final class TypedHolder3SdkCases {
   private TypedHolder3SdkCases() {
   }

   /**
    * Completion is forwarded only if a mediation callback has been set.
    */
   static void onComplete(TypedHolder3 self, MediaView view) {
      MediationNativeAdCallback callback = ((FacebookRtbNativeAd)self.target).c;
      if (callback != null) {
         callback.onVideoComplete();
      }
   }

   static void onEnterFullscreen(TypedHolder3 self, MediaView view) {
   }

   static void onExitFullscreen(TypedHolder3 self, MediaView view) {
   }

   static void onFullscreenBackground(TypedHolder3 self, MediaView view) {
   }

   static void onFullscreenForeground(TypedHolder3 self, MediaView view) {
   }

   static void onPause(TypedHolder3 self, MediaView view) {
   }

   static void onPlay(TypedHolder3 self, MediaView view) {
   }

   static void onVolumeChange(TypedHolder3 self, MediaView view, float volume) {
   }

}
