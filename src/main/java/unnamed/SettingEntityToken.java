package unnamed;

/**
 * Subclassing keeps SettingEntity as the generic superclass argument, which would otherwise be
 * erased at runtime.
 */
final class SettingEntityToken extends TypeToken<SettingEntity> {
    public SettingEntityToken() {
    }
}
