/*
 * Writes two documents to the Firestore "kol_review" collection in reverse order. It then checks
 * that KolReviewRepositoryImpl.fetchKolReviews emits them sorted by their order field.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvotec.englisheveryday.entities.KOLReview;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J78's KOL review videos: read from Firestore "kol_review" (the local stand-in), in their order. */
@RunWith(RobolectricTestRunner.class)
public class KolReviewRepositoryImplTest {

    /**
     * One review document holding an order number, a thumbnail URL built from the videoId, and the
     * videoId itself.
     */
    private static Map<String, Object> review(long order, String videoId) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("order", order);
        doc.put("thumb", "https://img.local.test/" + videoId + ".jpg");
        doc.put("videoId", videoId);
        return doc;
    }

    @Test
    public void reviewsComeInTheirOrder() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // Order 2 is written before order 1, so insertion order alone would give the wrong
        // sequence.
        firestore.collection("kol_review").document("b").set(review(2, "vid-two"));
        firestore.collection("kol_review").document("a").set(review(1, "vid-one"));
        // Idles the main looper so that callbacks queued by the two writes run before the query.
        shadowOf(Looper.getMainLooper()).idle();

        TestObserver<List<KOLReview>> reviews = new KolReviewRepositoryImpl(firestore).fetchKolReviews().test();
        // The fetch answers through the main looper, so the looper is idled again before the
        // values are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The first emission is the whole list. If nothing has been emitted yet, get(0) throws.
        List<KOLReview> list = reviews.values().get(0);
        assertEquals(2, list.size());
        assertEquals("vid-one", list.get(0).getVideoId());
        assertEquals(2, list.get(1).getOrder());
    }
}
