/*
 * Plays one of two roles, chosen by constructor. Built with a p04 and a counter, it is a Task
 * continuation for fetching a token. Built with an int and an AdError2, it is an InsetsMapper
 * whose get builds a message string. owner is cast to whatever its role needs, so calling the
 * other role's method throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TokenTaskContinuation implements InsetsMapper, Continuation {
    public final Object owner;
    public final int tokenVersion;

    public TokenTaskContinuation(int i, AdError2 adError2) {
        this.tokenVersion = i;
        this.owner = adError2;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        p04 credentialsProvider = (p04) this.owner;
        int i = this.tokenVersion;
        synchronized (credentialsProvider) {
            // The counter is compared while holding the provider's lock. If it changed, for
            // example 3 was captured but it is now 4, the old result is dropped and a fresh
            // getToken task is returned. Otherwise success yields the result's getName() and
            // failure passes the exception on.
            if (i != credentialsProvider.tokenCounter) {
                mvf.log(1, "FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return credentialsProvider.getToken();
            }
            if (task.isSuccessful()) {
                return Tasks.forResult(((HeaderEntry) task.getResult()).getName());
            }
            return Tasks.forException(task.getException());
        }
    }

    public TokenTaskContinuation(p04 credentialsProvider, int i) {
        this.owner = credentialsProvider;
        this.tokenVersion = i;
    }

    @Override // unnamed.InsetsMapper
    public final Object get() {
        AdError2 adError2 = (AdError2) this.owner;
        // With the int 2, for example, this gives "Sending error event to server - 2, error - "
        // followed by the error's string form.
        return "Sending error event to server - " + this.tokenVersion + ", error - " + adError2;
    }
}
