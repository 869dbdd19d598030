/*
 * A FrameLayout that shows a native ad through the NativeAdRenderer it owns, keeps the renderer's
 * label view drawn above its siblings, and ties ad tracking to window attachment. setNativeAd
 * destroys the renderer's previous state, claims the ad in a shared weak map that moves the ad
 * away from any other renderer, and renders it. Attaching to a window then starts impression and
 * view tracking, and detaching stops them. Height collapses to zero until a session exists.
 * Failures in setNativeAd and in the attach and detach hooks are reported to the beacon SDK when
 * it is enabled, and the renderer is then destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class NativeAdView3 extends FrameLayout {
   /**
    * Holds the ad, session, label view, container and view tracker; this view passes it the ad and
    * lifecycle events.
    */
   public final NativeAdRenderer renderer = new NativeAdRenderer(this);

   public NativeAdView3(Context context) {
      super(context, null, 0);
      // Needed so that getChildDrawingOrder below is consulted when the children are drawn.
      this.setChildrenDrawingOrderEnabled(true);
   }

   @Override
   public final void addView(View view, int index, ViewGroup.LayoutParams params) {
      super.addView(view, index, params);
      if (view != null) {
         NativeAdRenderer renderer = this.renderer;
         ViewGroup container = renderer.adView;
         View labelView = renderer.labelView;
         // A child added after the label would cover it, so the label is moved to the last index;
         // this is skipped when the label is the view being added, sits outside the container, or
         // is already last.
         if (labelView != null
            && renderer.containerAdded
            && view != labelView
            && labelView.getParent() == container
            && container.indexOfChild(labelView) != container.getChildCount() - 1) {
            labelView.bringToFront();
         }
      }
   }

   // Draws the label view last so it stays above the other children.
   @Override
   public final int getChildDrawingOrder(int childCount, int drawingPosition) {
      NativeAdRenderer renderer = this.renderer;
      ViewGroup container = renderer.adView;
      View labelView = renderer.labelView;
      int labelIndex;
      if (labelView != null) {
         // The label counts only once the container is added and the label is its child; otherwise
         // labelIndex is -1 and the default order is kept.
         if (!renderer.containerAdded || labelView.getParent() != container) {
            labelView = null;
         }

         if (labelView != null) {
            labelIndex = container.indexOfChild(labelView);
         } else {
            labelIndex = -1;
         }
      } else {
         labelIndex = -1;
      }

      // Example: with childCount 4 and the label at index 1, positions 0, 1, 2, 3 map to children
      // 0, 2, 3, 1, so the last position draws the label and positions at or after index 1 shift
      // up by one to skip it.
      if (labelIndex >= 0 && labelIndex < childCount) {
         if (drawingPosition == childCount - 1) {
            return labelIndex;
         }
         if (drawingPosition >= labelIndex) {
            drawingPosition++;
         }
      }

      return drawingPosition;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      NativeAdRenderer renderer = this.renderer;

      try {
         NativeAd2 nativeAd = renderer.nativeAd;
         if (nativeAd != null) {
            AdSession session = renderer.session;
            // With no session yet, the ad is rendered now instead of resuming tracking.
            if (session == null) {
               renderer.renderAd(nativeAd);
               return;
            }
            // A stale session is torn down rather than resumed.
            if (NativeAdRenderer.isStale(session)) {
               renderer.destroy();
               return;
            }
            // Only an active session reports the attach to its listener, passing the format, unit
            // id and request id from the response info.
            if (session.active) {
               ImpressionTracker tracker = (ImpressionTracker) session.listener;
               AdInfo info = ((AdResponse) session.response).info;
               String unitId = info.unitId;
               String requestId = info.requestId;
               tracker.onAttached(info.format, unitId, requestId);
            }
            ViewTracker viewTracker = renderer.viewTracker;
            if (viewTracker != null) {
               viewTracker.start();
               return;
            }
         }
      } catch (Throwable throwable) {
         BeaconSdk beaconSdk = AppInitializer.beacon;
         // The beacon is used only when it is set and the mode is not DISABLED.
         if (beaconSdk == null || AppInitializer.getMode() == BeaconMode.DISABLED) {
            beaconSdk = null;
         }
         if (beaconSdk != null) {
            beaconSdk.reportError("render.layout", throwable);
         }

         // A failing destroy is swallowed so that it does not escape the lifecycle callback.
         try {
            renderer.destroy();
         } catch (Throwable ignored) {
         }
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      NativeAdRenderer renderer = this.renderer;

      try {
         ViewTracker viewTracker = renderer.viewTracker;
         if (viewTracker != null) {
            viewTracker.stop();
         }
         // Stops the tracker before detaching the session, the reverse of the attach order.
         AdSession session = renderer.session;
         if (session != null) {
            session.detach();
         }
      } catch (Throwable throwable) {
         BeaconSdk beaconSdk = AppInitializer.beacon;
         if (beaconSdk == null || AppInitializer.getMode() == BeaconMode.DISABLED) {
            beaconSdk = null;
         }
         if (beaconSdk != null) {
            beaconSdk.reportError("render.layout", throwable);
         }

         try {
            renderer.destroy();
         } catch (Throwable ignored) {
         }
      }

      // super runs after the cleanup, even when the cleanup failed.
      super.onDetachedFromWindow();
   }

   // Collapses to zero height while there is no ad session.
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if (this.renderer.session == null) {
         // Width follows the spec size, and a height of 0 hides the view without removing it.
         this.setMeasuredDimension(android.view.View.MeasureSpec.getSize(widthMeasureSpec), 0);
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   public final void setNativeAd(NativeAd2 nativeAd) {
      NativeAdRenderer renderer = this.renderer;

      try {
         // Setting the same ad again does nothing while a session exists; otherwise the old state
         // is destroyed and rendering starts over.
         if (nativeAd == renderer.nativeAd && renderer.session != null) {
            return;
         }

         renderer.destroy();
         renderer.nativeAd = nativeAd;
         if (nativeAd != null) {
            // activeRenderers maps each ad to a weak reference of its renderer and is accessed
            // under the map's lock; if a different live renderer held this ad, it is destroyed so
            // the ad moves to this view.
            WeakHashMap map = NativeAdRenderer.activeRenderers;
            synchronized (map) {
               WeakReference existing = (WeakReference) map.put(nativeAd, new WeakReference(renderer));
               if (existing != null) {
                  NativeAdRenderer provider = (NativeAdRenderer) existing.get();
                  if (provider != null) {
                     NativeAdRenderer other = provider == renderer ? null : provider;
                     if (other != null) {
                        other.destroy();
                     }
                  }
               }
            }

            // Rendering happens after the lock is released.
            renderer.renderAd(nativeAd);
         }
      } catch (Throwable throwable) {
         BeaconSdk beacon = null;
         BeaconSdk candidate = AppInitializer.beacon;
         if (candidate != null && AppInitializer.getMode() != BeaconMode.DISABLED) {
            beacon = candidate;
         }
         if (beacon != null) {
            beacon.reportError("render.layout", throwable);
         }

         try {
            renderer.destroy();
         } catch (Throwable ignored) {
         }
      }
   }
}
