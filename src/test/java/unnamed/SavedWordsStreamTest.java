package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The vocabulary repository's saved-words stream (read by the vocab list and home view models) emits
 * word lists, not the Firestore store's pair. Reached by name: skipped while the start group is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedWordsStreamTest {
    @Test
    public void observeWordsEmitsAList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<?> repository;
        try {
            repository = Class.forName("unnamed.VocabularyRepository");
        } catch (ClassNotFoundException e) {
            repository = null;
        }
        Assume.assumeTrue("VocabularyRepository and App are not in the build yet", repository != null
                && app.getClass().getName().equals("com.evvotec.englisheveryday.App"));
        // The Firestore store, nobody signed in: it answers at once with empty lists.
        app.getSharedPreferences("AppPrefers", Context.MODE_PRIVATE).edit().putBoolean("useFireStoreDb", true).commit();
        Class<?> api = Class.forName("unnamed.VocabularyApi");
        Object noApi = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (p, m, a) -> null);
        Object source = repository.getConstructor(api).newInstance(noApi);
        Observable<?> words = (Observable<?>) repository.getMethod("observeWords").invoke(source);
        assertTrue(words.timeout(5, TimeUnit.SECONDS).blockingFirst() instanceof List);
    }
}
