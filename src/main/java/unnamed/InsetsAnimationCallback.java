/*
 * Keeps a view visually in place while window insets animate. Before layout it records the view's
 * on-screen y. At start it translates the view by the distance layout moved it. On each frame it
 * hands the host the wrapped insets and the states of the running animations with their current
 * fractions. At the end it clears the translation. Per-animation state is created on first use and
 * removed in onEnd. DISPATCH_MODE_STOP keeps the animation from being dispatched on to the view's
 * children.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   public List<InsetsAnimationItem> unmodifiableAnimations;
   public ArrayList<InsetsAnimationItem> animationBuffer;
   /**
    * Holds one state per animation; getAnimationState adds entries lazily and only onEnd removes
    * them.
    */
   public final HashMap<WindowInsetsAnimation, InsetsAnimationItem> animationStates = new HashMap<>();
   public final TranslationCallback host;


   public InsetsAnimationCallback(TranslationCallback callback) {
      super(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP);
      this.host = callback;
   }

   /**
    * Returns the cached state for the animation, or creates and registers a new one. The delegate
    * is attached only on API 30 and above.
    */
   public final InsetsAnimationItem getAnimationState(WindowInsetsAnimation animation) {
      InsetsAnimationItem state = animationStates.get(animation);
      if (state == null) {
         state = new InsetsAnimationItem(0, null, 0L);
         if (Build.VERSION.SDK_INT >= 30) {
            state.delegate = new InsetsAnimationDelegate(animation);
         }
         animationStates.put(animation, state);
      }
      return state;
   }

   @Override
   public final void onEnd(WindowInsetsAnimation animation) {
      // The translation set in onStart is cleared and the state dropped, so the map holds only
      // animations that have not ended.
      getAnimationState(animation);
      ((View) host.view).setTranslationY(0f);
      animationStates.remove(animation);
   }

   @Override
   public final void onPrepare(WindowInsetsAnimation animation) {
      getAnimationState(animation);
      // save initial properties
      ((View) host.view).getLocationOnScreen((int[]) host.extras);
      // host.extras must be an int array of at least two elements. Index 1 is the y, which is kept
      // in host.flags for onStart to compare against.
      host.flags = ((int[]) host.extras)[1]; // y
   }

   @Override
   public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
      // The buffer and its unmodifiable view are made once and refilled on each frame, so the host
      // always reads the current list through the same view object.
      if (animationBuffer == null) {
         animationBuffer = new ArrayList<>(runningAnimations.size());
         unmodifiableAnimations = Collections.unmodifiableList(animationBuffer);
      } else {
         animationBuffer.clear();
      }
      // The loop walks from last to first, so the host's list is in reverse order of
      // runningAnimations.
      for(int i=runningAnimations.size()-1; i>=0; --i) {
         WindowInsetsAnimation runningAnimation = runningAnimations.get(i);
         InsetsAnimationItem state = getAnimationState(runningAnimation);
         final float fraction = runningAnimation.getFraction();
         state.delegate.setFraction(fraction);
         animationBuffer.add(state);
      }

      // calculate translation
      SheetInsetsHost sheetInsets = SheetInsetsHost.wrap(null, insets);
      List<InsetsAnimationItem> animations = unmodifiableAnimations;
      host.updateTranslation(sheetInsets, animations);
      return sheetInsets.toWindowInsets();
   }

   @Override
   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      getAnimationState(animation);
      InsetsValue from = InsetsValue.of(bounds.getLowerBound());
      InsetsValue to = InsetsValue.of(bounds.getUpperBound());
      ((View) host.view).getLocationOnScreen((int[]) host.extras);
      // Example: y was 1200 in onPrepare and layout moved the view to 900, so offset is 300.
      // Translating by 300 draws the view back at 1200 when the animation starts.
      host.offset = host.flags - ((int[]) host.extras)[1];
      ((View) host.view).setTranslationY(host.offset);
      BoundsFactory.prepare();
      return BoundsFactory.create(from.toPlatform(), to.toPlatform());
   }
}
