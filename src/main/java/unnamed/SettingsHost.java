package unnamed;

import kotlin.Function;

/**
 * Adds nothing to Function. It serves as a type only.
 */
public interface SettingsHost extends Function {
}
