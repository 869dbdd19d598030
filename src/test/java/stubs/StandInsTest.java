package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
/**
 * The stand-ins in stubs/ do the work the app asks of them: the local Realtime Database and Firestore store, query
 * and tell listeners; Auth keeps accounts; Remote Config answers defaults and fetched values; Messaging hands a
 * token and a message to the app's service; a shown rewarded ad hands its reward.
 */
public class StandInsTest {
    public static class Word {
        public String id;
        public String text;
        public long count;

        public Word() {
        }

        Word(String id, String text, long count) {
            this.id = id;
            this.text = text;
            this.count = count;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void realtimeDatabase() throws Exception {
        DatabaseReference folder = FirebaseDatabase.c().g("stand_in_test").j("u1").j("vocab");
        List<DataSnapshot> seen = new ArrayList<>();
        folder.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) { seen.add(s); }
            public void onCancelled(DatabaseError e) { }
        });
        List<String> events = new ArrayList<>();
        folder.addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot s, String p) { events.add("added " + s.getKey()); }
            public void onChildChanged(DataSnapshot s, String p) { events.add("changed " + s.getKey()); }
            public void onChildRemoved(DataSnapshot s) { events.add("removed " + s.getKey()); }
            public void onChildMoved(DataSnapshot s, String p) { }
            public void onCancelled(DatabaseError e) { }
        });
        idle();
        assertFalse(seen.get(0).exists());
        folder.child("w1").setValue(new Word("w1", "apple", 3));
        folder.j("w2").o(new Word("w2", "banana", 1));
        folder.child("w1").child("count").setValue(5);
        idle();
        DataSnapshot last = seen.get(seen.size() - 1);
        assertEquals(2, last.getChildrenCount());
        Word w1 = last.child("w1").getValue(Word.class);
        assertEquals("apple", w1.text);
        assertEquals(5, w1.count);
        assertEquals(Arrays.asList("added w1", "added w2", "changed w1"), events);

        folder.child("w2").n();
        idle();
        assertEquals("removed w2", events.get(events.size() - 1));
        String key = folder.push().getKey();
        assertEquals(20, key.length());
        folder.child("list").setValue(Arrays.asList("a", "b"));
        DataSnapshot[] list = new DataSnapshot[1];
        folder.child("list").c(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) { list[0] = s; }
            public void onCancelled(DatabaseError e) { }
        });
        idle();
        assertEquals(Arrays.asList("a", "b"), list[0].getValue(new GenericTypeIndicator<List<String>>() { }));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local/realtime-database.json");
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("apple"));
    }

    @Test
    public void firestore() {
        CollectionReference words = FirebaseFirestore.f().c("stand_in_test").N("u1").o("list_vocab");
        List<QuerySnapshot> seen = new ArrayList<>();
        ListenerRegistration reg = words.whereEqualTo("folderId", "f1").addSnapshotListener((s, e) -> seen.add(s));
        idle();
        assertTrue(seen.get(0).isEmpty());
        words.document("w1").set(new Word("w1", "apple", 1));
        Map<String, Object> m = new HashMap<>();
        m.put("folderId", "f1");
        m.put("text", "banana");
        m.put("count", 7);
        words.document("w2").set(m);
        words.document("w1").K(Collections.singletonMap("folderId", "f1"), SetOptions.c());
        words.document("w1").update("count", 3);
        idle();
        QuerySnapshot last = seen.get(seen.size() - 1);
        assertEquals(2, last.size());
        QuerySnapshot ordered = words.orderBy("count", com.google.firebase.firestore.Query.Direction.DESCENDING).limit(1).get().getResult();
        assertEquals("w2", ordered.getDocuments().get(0).getId());
        DocumentSnapshot w1 = words.document("w1").get().getResult();
        assertEquals("apple", w1.toObject(Word.class).text);
        assertEquals(Long.valueOf(3), w1.getLong("count"));
        assertEquals("f1", w1.getString("folderId"));
        reg.remove();
        words.document("w2").p();
        assertFalse(words.document("w2").r().getResult().d());
        assertFalse(words.document("nope").update("x", 1).isSuccessful());
    }

    @Test
    public void auth() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        assertTrue(auth.i("stand-in-test@example.com", "secret1").isSuccessful());
        String uid = auth.getCurrentUser().getUid();
        auth.j();
        assertNull(auth.getCurrentUser());
        assertFalse(auth.signInWithEmailAndPassword("stand-in-test@example.com", "wrong").isSuccessful());
        assertEquals(uid, auth.signInWithEmailAndPassword("stand-in-test@example.com", "secret1").getResult().getUser().getUid());
        auth.signOut();
    }

    @Test
    public void remoteConfig() throws Exception {
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        rc.setDefaultsAsync(Collections.singletonMap("stand_in_test_num", (Object) 3));
        assertEquals(3, rc.getLong("stand_in_test_num"));
        assertEquals("", rc.getString("missing"));
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-local");
        dir.mkdirs();
        Files.write(new File(dir, "remote-config.json").toPath(), "{\"stand_in_test_num\": 9, \"stand_in_test_flag\": true}".getBytes());
        assertTrue(rc.fetchAndActivate().getResult());
        assertEquals(9, rc.getLong("stand_in_test_num"));
        assertTrue(rc.getBoolean("stand_in_test_flag"));
    }

    public static class Receiver extends FirebaseMessagingService {
        static final List<String> got = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onNewToken(String token) {
            got.add("token " + token);
        }

        @Override
        public void onMessageReceived(RemoteMessage message) {
            got.add("message " + message.getNotification().getTitle() + " " + message.getData());
        }
    }

    @Test
    public void messaging() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ComponentName cn = new ComponentName(app, Receiver.class);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cn, new IntentFilter("com.google.firebase.MESSAGING_EVENT"));
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, FirebaseMessaging.getInstance().getToken().getResult());
        Bundle b = new Bundle();
        b.putString("gcm.notification.title", "Hi");
        b.putString("screen", "vocab");
        assertTrue(FirebaseMessaging.deliverMessage(app, new RemoteMessage(b)));
        // Robolectric records started services; start them as the system would: one running service takes them all.
        android.content.Intent started;
        Service s = null;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (s == null) s = org.robolectric.Robolectric.buildService(Receiver.class, started).create().get();
            s.onStartCommand(started, 0, 1);
        }
        for (int i = 0; i < 50 && Receiver.got.size() < 2; i++) Thread.sleep(20);
        assertEquals(Arrays.asList("token " + token, "message Hi {screen=vocab}"), Receiver.got);
    }

    @Test
    public void rewardedAdHandsItsReward() {
        List<String> events = new ArrayList<>();
        RewardedAd.load(RuntimeEnvironment.getApplication(), "unit", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() { events.add("dismissed"); }
                });
                ad.show(null, (RewardItem r) -> events.add("reward " + r.getAmount()));
            }
        });
        idle();
        assertEquals(Arrays.asList("reward 1", "dismissed"), events);
    }

    @Test
    public void dynamicLinkGivesTheDeepLinkOfTheIntent() {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://example.page.link/?link=https%3A%2F%2Fexample.com%2F%3Fobject%3Dnews%26id%3D7"));
        android.net.Uri link = FirebaseDynamicLinks.getInstance().getDynamicLink(intent).getResult().getLink();
        assertEquals("news", link.getQueryParameter("object"));
        assertEquals("7", link.getQueryParameter("id"));
        assertNull(FirebaseDynamicLinks.getInstance().getDynamicLink(new android.content.Intent()).getResult());
    }

    /** The app's own AudioHostRemapper follows what the local Realtime Database holds under synced_folders. */
    @Test
    public void appFollowsTheRealtimeConfig() {
        DatabaseReference config = FirebaseDatabase.getInstance().getReference("synced_folders");
        config.child("enableImgAndroid").setValue(true);
        config.child("listFolders").setValue(Arrays.asList("covers"));
        config.child("newHost").setValue("http://127.0.0.1:8080");
        app.feed.AudioHostRemapper remapper = app.feed.AudioHostRemapper.getInstance();
        remapper.listenConfig();
        idle();
        assertEquals("http://127.0.0.1:8080/covers/a.jpg", remapper.rewriteImageUrl("http://media-host.example/covers/a.jpg"));
        config.child("enableImgAndroid").setValue(false);
        idle();
        assertEquals("http://media-host.example/covers/a.jpg", remapper.rewriteImageUrl("http://media-host.example/covers/a.jpg"));
        config.removeValue();
    }
}
