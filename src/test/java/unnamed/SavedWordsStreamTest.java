package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The vocabulary repository's saved-words stream (read by the vocab list and home view models) emits
 * word lists, not the Firestore store's pair.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedWordsStreamTest {
    @Test
    public void observeWordsEmitsAList() {
        // The Firestore store, nobody signed in: it answers at once with empty lists.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefers", Context.MODE_PRIVATE).edit()
                .putBoolean("useFireStoreDb", true).commit();
        VocabularyApi noApi = (VocabularyApi) Proxy.newProxyInstance(VocabularyApi.class.getClassLoader(),
                new Class<?>[]{VocabularyApi.class}, (p, m, a) -> null);
        Object words = new VocabularyRepository(noApi).observeWords().timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertTrue(words instanceof java.util.List);
    }
}
