package presenters;

/** A presenter whose screen asks it to (re)load its data. */
public interface Loadable {
    void load();
}
