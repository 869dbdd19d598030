/*
 * Holds an AnalyticsEvent2 source; createInitialState builds a PayloadHolder2 created with 2 and
 * clears its target to null.
 */
package unnamed;

public final class RequestStateHolder {
   public final AnalyticsEvent2 source;

   public RequestStateHolder(AnalyticsEvent2 source) {
      this.source = source;
   }

   public static PayloadHolder2 createInitialState() {
      PayloadHolder2 state = new PayloadHolder2(2);
      state.target = null;
      return state;
   }
}
