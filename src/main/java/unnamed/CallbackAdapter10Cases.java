package unnamed;

/** Kinds 14, 15 of {@link CallbackAdapter10}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackAdapter10Cases {
    // from CallbackAdapter10, public void accept(...)
   public void accept(Object value) {
      switch(this.kind) {
      case 14:
         ((ConsumerCallback)this.target).invoke(value);
         return;
      case 15:
         ((ConsumerCallback)this.target).invoke(value);
         return;
      }
   }
}
