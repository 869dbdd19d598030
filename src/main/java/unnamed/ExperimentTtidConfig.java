/*
 * Names one flag configuration through FlagConfig's two getters, which return fixed config-name
 * and key strings, and keeps one lazily created instance shared through a synchronized
 * getInstance.
 */
package unnamed;

public final class ExperimentTtidConfig extends FlagConfig {
    public static ExperimentTtidConfig instance;

    public static synchronized ExperimentTtidConfig getInstance() {
        if (instance == null) {
            instance = new ExperimentTtidConfig();
        }
        return instance;
    }

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String getConfigKey() {
        return "experiment_app_start_ttid";
    }
}
