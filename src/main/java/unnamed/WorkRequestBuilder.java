/*
 * Holder with untyped public fields that getInstance creates once and then shares process-wide.
 */
package unnamed;




public final class WorkRequestBuilder {
    public static WorkRequestBuilder sharedInstance;
    // Selects which role this instance plays; set by the constructor used.
    public final int kind;
    public Object store;
    public boolean flag = false;
    public Object value;
    public Object state;

    public WorkRequestBuilder() {
        // This is the only constructor, so every instance has kind 2.
        this.kind = 2;
    }

    public static WorkRequestBuilder getInstance() {
        // The first call builds the shared object with state "none" and flag false; later calls
        // return that same object.
        if (sharedInstance == null) {
            WorkRequestBuilder registeredInstances = new WorkRequestBuilder();
            registeredInstances.state = "none";
            registeredInstances.flag = false;
            sharedInstance = registeredInstances;
        }
        return sharedInstance;
    }

}
