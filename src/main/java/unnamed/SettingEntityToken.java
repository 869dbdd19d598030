/*
 * A Gson TypeToken subclass that keeps the SettingEntity type argument available at runtime.
 */
package unnamed;

final class SettingEntityToken extends com.google.gson.reflect.TypeToken<SettingEntity> {
    public SettingEntityToken() {
    }
}
