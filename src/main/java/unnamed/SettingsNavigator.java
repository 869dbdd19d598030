package unnamed;

public final class SettingsNavigator extends ApiRequest3 {
    public ApiService router;
    public String key;

    @Override
    public final void execute() {
        // This request subscribes itself to the router call made for key.
        this.router.getChemStory(this.key).subscribe(this);
    }
}
