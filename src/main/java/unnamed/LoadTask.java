package unnamed;

public final class LoadTask extends ApiRequest3 {
    public ApiService loader;
    public String key;

    @Override
    public final void execute() {
        // loader and key must be set first, or this throws NullPointerException.
        this.loader.getExercisePack(this.key).enqueue(this);
    }
}
