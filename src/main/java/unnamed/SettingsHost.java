package unnamed;

/**
 * Adds nothing to BaseFunction. It serves as a type only.
 */
public interface SettingsHost extends BaseFunction {
}
