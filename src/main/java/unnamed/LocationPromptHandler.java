/*
 * Location permission prompt action. showPrompt requests the permission unless a guard check or a
 * null callback stops it, and handleResult forwards the result code to the held handler.
 */
package unnamed;

public final class LocationPromptHandler extends PermissionPromptAction {

    public final DispatchHolder promptHandler;

    public LocationPromptHandler(DispatchHolder promptHandler) {
        this.promptHandler = promptHandler;
    }

    @Override
    public final void showPrompt(PromptResultCallback prompt) {
        // A true result from this check cancels the prompt before any request is made.
        if (com.onesignal.y.U("promptLocation()"))
            return;

        if (prompt == null)
            return;

        LocationPermissionPrompter.requestPermission(prompt);
    }

    @Override
    public final void handleResult(int value) {
        promptHandler.onPermissionResult(value);
    }

    @Override
    public final SyncTrigger getType() {
        return SyncTrigger.PROMPT_LOCATION;
    }
}
