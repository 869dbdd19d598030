/*
 * Holds one Repository reference, set at construction and never replaced.
 */
package unnamed;

public final class RepositoryHolder3 {

    public final Repository repository;

    public RepositoryHolder3(Repository repo) {
        this.repository = repo;
    }

}
