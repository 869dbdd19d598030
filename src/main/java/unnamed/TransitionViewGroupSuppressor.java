package unnamed;

import android.view.ViewGroup;

public final class TransitionViewGroupSuppressor extends TransitionListenerBase {

  public final ViewGroup viewGroup;

  /**
   * Set by onTransitionStart, which already unsuppresses layout itself.
   */
  public boolean started = false;

  public TransitionViewGroupSuppressor(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  @Override
  public void onTransitionPause() {
    HtmlText.setLayoutSuppressed(viewGroup, false);
  }

  @Override
  public void onTransitionResume() {
    HtmlText.setLayoutSuppressed(viewGroup, true);
  }

  @Override
  public void onTransitionStart(Transition transition) {
    HtmlText.setLayoutSuppressed(viewGroup, false);
    started = true;
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    // Layout is unsuppressed here only when the start callback never ran.
    if (!started) {
      HtmlText.setLayoutSuppressed(viewGroup, false);
    }
    transition.D(this);
  }
}
