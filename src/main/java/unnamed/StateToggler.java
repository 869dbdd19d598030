/*
 * Forwards active and inactive notifications to one of three targets, chosen by the kind code.
 * Kind 0 reports a tracked target's visibility to its owner's session, kind 1 resumes or pauses a
 * component, and any other kind enables or disables a loader.
 */
package unnamed;

public final class StateToggler extends ActiveStateCallback {
   public final int kind;
   /**
    * Declared as ResultProvider2 but cast to TrackedTarget, AppComponent or LoaderConfig according
    * to kind, so the object passed in must match its kind or a ClassCastException follows.
    */
   public final ResultProvider2 target;

   public StateToggler(ResultProvider2 target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onActive() {
      switch(this.kind) {
      case 0:
         ((ScreenHost)(((TrackedTarget)this.target).owner.host)).session.visibility.update((TrackedTarget)this.target, true);
         break;
      case 1:
         ((AppComponent)this.target).resume();
         break;
      default:
         ((LoaderConfig)this.target).loader.setEnabled(true);
      }

   }

   @Override
   public final void onInactive() {
      switch(this.kind) {
      case 0:
         ((ScreenHost)(((TrackedTarget)this.target).owner.host)).session.visibility.update((TrackedTarget)this.target, false);
         break;
      case 1:
         // Pausing is skipped once the component's stopped flag is set, while resuming in onActive
         // has no such check.
         if (!((AppComponent)this.target).stopped.get()) {
            ((AppComponent)this.target).pause();
         }
         break;
      default:
         ((LoaderConfig)this.target).loader.setEnabled(false);
      }

   }
}
