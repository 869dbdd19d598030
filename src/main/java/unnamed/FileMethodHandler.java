/*
 * Routes file method calls by name to AppUtils2 helpers, handing each helper the reply channel
 * along with the arguments it needs.
 */
package unnamed;

public final class FileMethodHandler {
    public String channelName;
    public final StorageRegistry storage = new StorageRegistry();

    // Routes a file method call by name; unknown methods are ignored.
    public static void dispatchCall(MethodReply channel, String method, n38 arguments) {
        // Read methods take only the path argument, while write methods also take data; both are
        // cast to String, so a value of another type throws ClassCastException here.
        switch(method) {
            case "readDefaults":
                AppUtils2.readDefaults(channel, (String)arguments.get("path"));
                return;
            case "readFile":
                AppUtils2.readFileBytes(channel, (String)arguments.get("path"));
                return;
            case "writeDefaults":
                AppUtils2.writeDefaults(channel, (String)arguments.get("path"), (String)arguments.get("data"));
                return;
            case "writeFile":
                AppUtils2.writeFileBytes(channel, (String)arguments.get("path"), (String)arguments.get("data"));
                return;
            default:
        }
    }
}
