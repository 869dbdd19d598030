/*
 * Singleton BaseAdapter2 destination labelled "Feedback". Every instance equals every other by
 * type alone, and the constant hash keeps hashCode consistent with that.
 */
package unnamed;

public final class FeedbackDestination extends BaseAdapter2 {

   public static final FeedbackDestination INSTANCE;
   public String toString() {
      return "Feedback";
   }

   public int hashCode() {
      return 944919566;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return !(other instanceof FeedbackDestination) ? false : true;
      }
   }

   public FeedbackDestination() {
      super(0);
   }

   static {
      FeedbackDestination instance = new FeedbackDestination();
      INSTANCE = instance;
   }
}
