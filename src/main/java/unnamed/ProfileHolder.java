/*
 * Keeps the DecorViewWrapper it is given, fixed at construction.
 */
package unnamed;

public final class ProfileHolder {
    public final DecorViewWrapper host;

    public ProfileHolder(DecorViewWrapper host) {
        this.host = host;
    }
}
