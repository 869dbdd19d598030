package unnamed;

/**
 * Base of the preference wrappers (AppPreferences): the preferences file and its editor, which
 * callers cast to SharedPreferences and SharedPreferences.Editor.
 */
public class PrefsEditor {
    public Object prefs;
    public Object editor;
}
