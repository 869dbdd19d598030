package unnamed;

public final class SettingsNavigator extends ApiRequest3 {
    public ApiService router;
    public String key;

    @Override
    public final void execute() {
        // This request is the callback of the chem story call made for key.
        this.router.getChemStory(this.key).enqueue(this);
    }
}
