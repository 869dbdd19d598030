package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.OxfordPage;
import com.evvotec.englisheveryday.LaunchMain;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The host's read tab: the bottom bar's Read tab shows the reading tab (OxfordPage) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ReadTabJobsTest {

    /** Lets late answers land in this test's app, and clears the free quotas (process-wide lock preferences). */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        unnamed.AppServices quotas = unnamed.AppServices.getInstance();
        quotas.getPrefs().edit().clear().commit();
        quotas.setLockListCache(null);
        // The latest learning an article screen kept (the continue-learning card's), in the app's preferences object.
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().remove("KEY_RECENT_LEARNING").commit();
    }

    @AfterClass
    public static void stopBackend() {
        backend.BackendServer.stop();
    }

    /** The main screen for a signed-out user who has set up the app, with the bottom bar's Read tab picked. */
    private static OxfordPage openReadTab(Activity[] hostOut) throws InterruptedException {
        unnamed.UserSession.store.clearUser();
        Application app = RuntimeEnvironment.getApplication();
        ((android.content.SharedPreferences) unnamed.AppPreferences.getInstance().prefs).edit().putBoolean("guideline_shown", true).commit();
        HostActivity host = (HostActivity) LaunchMain.start(new Intent(app, HostActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) host.findViewById(LaunchMain.res("id", "bottom_navigation"))).setSelectedItemId(LaunchMain.res("id", "read"));
        shadowOf(Looper.getMainLooper()).idle();
        hostOut[0] = host;
        // What the host started on its way (the notification permission request) is not this test's.
        while (shadowOf(host).getNextStartedActivity() != null) { }
        Fragment tab = host.getSupportFragmentManager().findFragmentByTag("bottom_nav_" + LaunchMain.res("id", "read"));
        assertNotNull("the read tab", tab);
        return (OxfordPage) tab.getChildFragmentManager().findFragmentByTag("ReadingFragment");
    }

    /** The section list (the section's second recycler view) whose title is the given text. */
    private static RecyclerView section(View root, String title) {
        RecyclerView list = sectionView(root, title).findViewById(LaunchMain.res("id", "id_7f0a061f"));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /** The section whose title is the given text. */
    private static View sectionView(View root, String title) {
        for (String id : new String[]{"id_7f0a0651", "id_7f0a064d", "id_7f0a064e", "id_7f0a064f"}) {
            View section = root.findViewById(LaunchMain.res("id", id));
            if (LaunchMain.texts(section).contains(title)) return section;
        }
        throw new AssertionError("no section " + title + " in " + LaunchMain.texts(root));
    }

    /**
     * The Read tab shows its sections from the stand-in (News: the first news of each topic of v4/news; Books:
     * the "popular" book category of v1/bookcategories); the bilingual and chem-story sections are for Vietnamese users
     * only. Tapping a news item opens the article screen on that news, which loads it.
     */
    @Test
    public void readTabShowsItsSectionsAndOpensANews() throws Exception {
        Activity[] host = new Activity[1];
        OxfordPage page = openReadTab(host);
        assertNotNull("the reading tab in the read tab", page);
        LaunchMain.waitFor(host[0], "A new rover lands on Mars");
        // The books come in their own answer, after or before the news.
        List<String> texts = LaunchMain.waitFor(host[0], "Alice in Wonderland");
        assertTrue(texts.toString(), texts.containsAll(List.of("News", "Books", "A new rover lands on Mars", "Alice in Wonderland")));
        View root = page.requireView();
        assertFalse(texts.toString(), texts.contains("Chem Stories"));
        assertFalse(texts.toString(), texts.contains("Bilingual News"));

        RecyclerView news = section(root, "News");
        // The text can show (another section, the continue card) before the news rows are bound.
        for (int i = 0; i < 100 && news.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            news = section(root, "News");
        }
        assertTrue(news.getChildAt(0).performClick());
        Intent next = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(NewsDetailWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n-mars-1", next.getStringExtra("extra_news_id"));
        NewsDetailWebviewActivity article = (NewsDetailWebviewActivity) LaunchMain.start(next);
        for (int i = 0; i < 200 && article.news == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("A new rover lands on Mars", article.news.getRawTitle());
        article.finish();
        host[0].finish();
    }

    /** The "readNews" gate: a free user who has used up the day's free news gets the upgrade offer, not the article. */
    @Test
    public void readTabNewsStopsAFreeUserOverTheQuota() throws Exception {
        Activity[] host = new Activity[1];
        OxfordPage page = openReadTab(host);
        LaunchMain.waitFor(host[0], "A new rover lands on Mars");
        // Three other news opened today through the same gate (a free user's default limit is 3).
        for (String id : new String[]{"x-1", "x-2", "x-3"}) {
            unnamed.AppServices.getInstance().onFeatureClick("readNews", id, () -> { }, () -> { });
        }
        for (int i = 0; i < 100 && section(page.requireView(), "News").getChildCount() == 0; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        RecyclerView news = section(page.requireView(), "News");
        news.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host[0]).getNextStartedActivity());
        host[0].finish();
    }

    /**
     * A Vietnamese user (primary language vi) also gets the bilingual news (the editor's categories of
     * v2/editornewscategories, the first one selected) and the chem stories (v1/chemstories); a story opens its screen, a
     * bilingual news its article; the "readStory" gate stops a free user over the day's stories.
     */
    @Test
    public void readTabShowsBilingualNewsAndStoriesToAVietnameseUser() throws Exception {
        // The learner's language, as the language setting stores it (the app's own AppPrefs, which outlives the test).
        app.analytics.AppPrefs.getInstance().setVietnamesePrimaryLanguage();
        try {
            Activity[] host = new Activity[1];
            OxfordPage page = openReadTab(host);
            List<String> texts = LaunchMain.waitFor(host[0], "The clever fox");
            texts = LaunchMain.waitFor(host[0], "How coffee became a habit");
            assertTrue(texts.toString(), texts.containsAll(List.of("Bilingual News", "Bilingual: Life", "How coffee became a habit", "Chem Stories", "The clever fox")));
            RecyclerView stories = section(page.requireView(), "Chem Stories");
            assertTrue(stories.getChildAt(0).performClick());
            Intent next = shadowOf(host[0]).getNextStartedActivity();
            assertEquals(com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("c-fox-1", next.getStringExtra("extra_item_id"));
            // A bilingual news opens the article screen on it (the "readBilingual" gate lets a free user read).
            RecyclerView bilingual = section(page.requireView(), "Bilingual News");
            assertTrue(bilingual.getChildAt(0).performClick());
            next = shadowOf(host[0]).getNextStartedActivity();
            assertEquals(NewsDetailWebviewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("e-coffee-1", next.getStringExtra("extra_news_id"));
            // Over the day's free stories (3 others read through the same gate), a story is not opened.
            for (String id : new String[]{"s-1", "s-2", "s-3"}) {
                unnamed.AppServices.getInstance().onFeatureClick("readStory", id, () -> { }, () -> { });
            }
            stories.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(host[0]).getNextStartedActivity());
            host[0].finish();
        } finally {
            app.analytics.AppPrefs.getInstance().setPrimaryLanguage(null);
        }
    }

    /**
     * The continue-learning card: a signed-out user who read a news article for more than 5 s (the article screen keeps it
     * as the latest learning when it closes) finds it on the Read tab's card next time; the card's continue action opens
     * that article again, and its close button hides it.
     */
    @Test
    public void readTabContinuesTheLastReadNews() throws Exception {
        Activity[] host = new Activity[1];
        OxfordPage page = openReadTab(host);
        LaunchMain.waitFor(host[0], "A new rover lands on Mars");
        for (int i = 0; i < 100 && section(page.requireView(), "News").getChildCount() == 0; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        section(page.requireView(), "News").getChildAt(0).performClick();
        Intent next = shadowOf(host[0]).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<NewsDetailWebviewActivity> reading =
                org.robolectric.Robolectric.buildActivity(NewsDetailWebviewActivity.class, next).setup();
        for (int i = 0; i < 200 && reading.get().news == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(5100);
        reading.pause().stop().destroy();
        host[0].finish();

        OxfordPage again = openReadTab(host);
        View card = again.requireView().findViewById(LaunchMain.res("id", "btn_continue_action"));
        for (int i = 0; i < 200 && !(((View) card.getParent()).isShown() && LaunchMain.texts((View) card.getParent()).contains("A new rover lands on Mars")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View cardRoot = (View) card.getParent();
        assertTrue(LaunchMain.texts(cardRoot).toString(), cardRoot.isShown() && LaunchMain.texts(cardRoot).contains("A new rover lands on Mars"));
        assertTrue(card.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(NewsDetailWebviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("n-mars-1", open.getStringExtra("extra_news_id"));
        // Its close button hides the card (for this screen only).
        assertTrue(cardRoot.findViewById(LaunchMain.res("id", "btn_close_continue")).performClick());
        assertEquals(View.GONE, cardRoot.getVisibility());
        host[0].finish();
    }

    /**
     * The Books section: a book opens the book store (BookContainerFragment, in the tab) on that book's detail. The News
     * section's "See all" opens the news screen (NewsContainerFragment) over the tab.
     */
    @Test
    public void readTabOpensABookAndAllNews() throws Exception {
        Activity[] host = new Activity[1];
        OxfordPage page = openReadTab(host);
        LaunchMain.waitFor(host[0], "Alice in Wonderland");
        section(page.requireView(), "Books").getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getParentFragmentManager().findFragmentByTag("BookContainerFragment"));
        List<String> texts = LaunchMain.waitFor(host[0], "Lewis Carroll");
        assertTrue(texts.toString(), texts.contains("Lewis Carroll"));
        View seeAllNews = page.requireView().findViewById(LaunchMain.res("id", "id_7f0a0651")).findViewById(LaunchMain.res("id", "id_7f0a07b4"));
        assertTrue(seeAllNews.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getParentFragmentManager().findFragmentByTag("NewsContainerFragment"));
        host[0].finish();
    }

    /** J45: the Books section's "See all" opens the book store over the tab; a book of the store opens its detail there. */
    @Test
    public void readTabAllBooksOpensABook() throws Exception {
        Activity[] host = new Activity[1];
        OxfordPage page = openReadTab(host);
        LaunchMain.waitFor(host[0], "Alice in Wonderland");
        assertTrue(sectionView(page.requireView(), "Books").findViewById(LaunchMain.res("id", "id_7f0a07b4")).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment store = page.getParentFragmentManager().findFragmentByTag("BookContainerFragment");
        assertNotNull(store);
        View book = null;
        for (int i = 0; i < 200 && book == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            book = ReadingJobsTest.find(store.requireView(), "Robinson Crusoe");
        }
        while (!book.hasOnClickListeners()) book = (View) book.getParent();
        book.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = LaunchMain.waitFor(host[0], "Daniel Defoe");
        assertTrue(texts.toString(), texts.contains("Daniel Defoe"));
        host[0].finish();
    }
}
