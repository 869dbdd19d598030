package unnamed;

/** Kinds 2, 3, 5, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 24, 28 of {@link DelegatingCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DelegatingCallbackCases {
    // from DelegatingCallback, public void accept(...)
   public void accept(Object t) {
      switch (this.kind) {
         case 2:
            ((gn5) this.target).invoke(t);
            return;
         case 3:
            ((gn5) this.target).invoke(t);
            return;
         case 5:
            ((jo5) this.target).invoke(t);
            return;
         case 8:
            ((ko5) this.target).invoke(t);
            return;
         case 9:
            ((b42) this.target).invoke(t);
            return;
         case 11:
            ((ko5) this.target).invoke(t);
            return;
         case 12:
            ((ko5) this.target).invoke(t);
            return;
         case 13:
            ((ko5) this.target).invoke(t);
            return;
         case 14:
            ((ko5) this.target).invoke(t);
            return;
         case 15:
            ((ko5) this.target).invoke(t);
            return;
         case 17:
            ((ko5) this.target).invoke(t);
            return;
         case 18:
            ((b42) this.target).invoke(t);
            return;
         case 19:
            ((ko5) this.target).invoke(t);
            return;
         case 20:
            ((b42) this.target).invoke(t);
            return;
         case 21:
            ((b42) this.target).invoke(t);
            return;
         case 24:
            ((ko5) this.target).invoke(t);
            return;
         case 28:
            ((gq5) this.target).invoke(t);
            return;
      }
   }
    // from DelegatingCallback, public Object apply(...)
   public Object apply(Object t) {
      switch (this.kind) {
         case 16: {
            ko5 function = (ko5) this.target;
            Intrinsics.checkNotNullParameter(t, "p0");
            return (Single) function.invoke(t);
         }
      }
   }
}
