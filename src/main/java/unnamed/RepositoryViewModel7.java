package unnamed;

public final class RepositoryViewModel7 extends BaseViewModel {
   public final Repository repo;

   /**
    * Keeps the repository; null is rejected here.
    */
   public RepositoryViewModel7(Repository repo) {
      super();
      NullChecks.checkNotNullParameter(repo, "repo");
      this.repo = repo;
   }
}
