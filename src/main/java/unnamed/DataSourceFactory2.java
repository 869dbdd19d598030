package unnamed;

/**
 * Gives either a default source or one built from settings.
 */
public interface DataSourceFactory2 {
    gac getDefaultSource();
    Observable3 createSource(LearnSettings config);
}
