package unnamed;

/** Kinds 13, 29 of {@link TypedHolder3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TypedHolder3Cases {
    // from TypedHolder3, public TypedHolder3(...)
   public TypedHolder3(int type) {
      switch (type) {
         case 13:
            this.target = new PlaybackConfig(false, 5, 1.0F, 0);
            break;
         case 29:
            this.target = new ByteCursor();
            break;
      }
   }
}
