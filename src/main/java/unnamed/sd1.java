/*
 * Extends Disposable3 with a Throwable-taking boolean method and a parent-job getter.
 */
package unnamed;

public interface sd1 extends Disposable3 {
    boolean b(Throwable th);

    CoroutineJob getParent();
}
