/*
 * Shows one word in a swipeable set of dictionary tabs and, when asked, saves that word to search
 * history. onViewCreated reads the word and flags from the saved state or the fragment arguments,
 * then gets the ordered dictionary list. On first use that list is seeded from the remote JSON
 * config; when the config version is newer, the saved list is merged with it. The list is then
 * turned into two parallel lists, fragments and tabTitles, which are handed to
 * DictionaryPagerAdapter and linked to the TabLayout. setupTabs later rebuilds the same lists and
 * adapter from the saved list alone, so it depends on onViewCreated having created the views and
 * lists first.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.DictionaryConfig;
import com.evvotec.englisheveryday.entities.DictionarySource;

import app.pager2.DictionaryPagerAdapter;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import app.database.HistoryWordDao;
import app.dictionary.AnhVietFragment;
import unnamed.DictionaryFragment;
import unnamed.OxfordDictionaryFragment;
import unnamed.OxfordDictionaryFragment2;
import unnamed.OxfordDictionaryFragment3;
import app.resources2.ToastUtils;
import app.translation.TranslationResultFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@AndroidEntryPoint
public class FullMeaningFragment extends Hilt_FullMeaningFragment {

  private String word;
  private String example;

  /**
   * When true, onViewCreated queues an async insert of word into the history table.
   */
  private boolean needSave = true;
  TabLayout tabLayout;
  /**
   * When true, a ParagraphTranslateFragment page built from example and word is put in front of
   * all other tabs.
   */
  private boolean hasParagraph;
  private ViewPager viewPager;
  DictionaryPagerAdapter pagerAdapter;
  /**
   * Kept index-aligned with tabTitles: entry i of each list is page i and its title, and every
   * insert below touches both lists at the same position.
   */
  List<Fragment> fragments;
  List<String> tabTitles;
  /**
   * The user's ordered source list as stored in AppPrefs; it is also rewritten here when seeded or
   * merged with a newer config.
   */
  List<DictionarySource> dictionarySources;
  /**
   * Tab position of the GoogleSearchFragment, read by the page listener to pause its web view when
   * another tab is shown.
   */
  private int googleSearchIndex = 3;
  private String emptyText = "";
  private boolean isReady = false;
  private boolean simpleMode = false;

  /**
   * Holds the most recently built Oxford page, overwritten each time the tabs are built.
   */
  private DictionaryPage oxfordPage;
  private DictionaryPage anhVietPage;

  /**
   * True only when example equals the fixed marker string; a null example gives false because
   * equals is called on the literal. In that mode the glosbe, google_search and google_translate
   * pages are not placed in list order but are inserted at the front by a later block.
   */
  private boolean isGlosbeKeyExample() {
    if ("GLOSBE_KEY_sample_1122".equals(example)) {
      return true;
    }
    return false;
  }

  /**
   * trim() runs before anything else, so a null word throws here. hasParagraph is not written, so
   * loadArguments leaves it false.
   */
  public static FullMeaningFragment newInstance(String word, String example, boolean needSave) {
    //trim surrounding whitespace from word
    word = word.trim();

    Bundle extras = new Bundle();

    extras.putString("extra_word", word);
    extras.putString("extra_example", example);
    extras.putBoolean("extra_need_save", needSave);

    FullMeaningFragment fullMeaningFragment = new FullMeaningFragment();
    fullMeaningFragment.setArguments(extras);
    return fullMeaningFragment;
  }

  /**
   * Same as newInstance, but also stores hasParagraph so the fragment shows the paragraph page
   * first.
   */
  public static FullMeaningFragment newInstanceWithParagraph(
      String word, String example, boolean hasParagraph, boolean needSave) {
    //trim surrounding whitespace from word
    word = word.trim();

    Bundle extras = new Bundle();

    extras.putString("extra_word", word);
    extras.putString("extra_example", example);
    extras.putBoolean("extra_has_paragraph", hasParagraph);
    extras.putBoolean("extra_need_save", needSave);

    FullMeaningFragment fullMeaningFragment = new FullMeaningFragment();
    fullMeaningFragment.setArguments(extras);
    return fullMeaningFragment;
  }

  /**
   * Reads state from the given bundle, or from the fragment arguments when it is null or does not
   * hold the word. Flags
   * missing from the source keep their field defaults: needSave true, hasParagraph and simpleMode
   * false.
   */
  private void loadArguments(Bundle bundle) {

    // Saved state is used only if it holds the word; otherwise every value comes from the
    // arguments, so a bundle without extra_word never overrides them.
    if (bundle != null && bundle.containsKey("extra_word")) {
      word = bundle.getString("extra_word");
      example = bundle.getString("extra_example");

      if (bundle.containsKey("extra_has_paragraph")) {
        hasParagraph = bundle.getBoolean("extra_has_paragraph");
      }

      if (bundle.containsKey("extra_need_save")) {
        needSave = bundle.getBoolean("extra_need_save");
      }

      if (bundle.containsKey("extra_simple")) {
        simpleMode = bundle.getBoolean("extra_simple");
      }
    } else {
      // With neither a usable bundle nor arguments, word and example stay null and the flags keep
      // their defaults.
      if (getArguments() == null) {
        return;
      }
      word = getArguments().getString("extra_word");
      example = getArguments().getString("extra_example");

      if (getArguments().containsKey("extra_has_paragraph")) {
        hasParagraph = getArguments().getBoolean("extra_has_paragraph", false);
      }

      if (getArguments().containsKey("extra_need_save")) {
        needSave = getArguments().getBoolean("extra_need_save", true);
      }

      if (getArguments().containsKey("extra_simple")) {
        simpleMode = getArguments().getBoolean("extra_simple", false);
      }
    }
  }

  public FullMeaningFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_full_meaning, container, false);
  }


  @Override
  public void onResume() {
    super.onResume();
    // Logged on every resume, not only on first display, so returning from another screen counts
    // again.
    AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_full_meaning");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must run first, because every page factory below takes word or example, and the tab layout
    // depends on hasParagraph.
    loadArguments(savedInstanceState);
    viewPager = view.findViewById(R.id.vp_word_dict);
    tabLayout = view.findViewById(R.id.full_dict_tab_layout);
    fragments = new ArrayList<>();
    tabTitles = new ArrayList<>();
    // A null or empty result selects the first-run path, which seeds the list from the remote
    // config; any other result selects the sync-and-build path.
    dictionarySources = AppPrefs.getInstance().getOrderedDictionarySources();
    Gson gson = new Gson();
    // Stored config version, compared with the remote version to decide whether the saved list
    // must be merged.
    int verDict = AppPrefs.getInstance().getVerDict();
    DictionaryConfig dictionaryConfig;
    // Malformed JSON is treated like a missing config: it becomes null and a toast is shown. On
    // first run no dictionary tabs are then built, and only the settings and paragraph pages can
    // appear.
    try {
      dictionaryConfig = gson.fromJson(RemoteConfigManager.getInstance().getAndroidDictionariesV2(), DictionaryConfig.class);
    } catch (JsonParseException e) {
      dictionaryConfig = null;
    }
    if (dictionaryConfig == null) {
      int value = R.string.message_config_dict_error;
      ToastUtils.makeText(App.getInstance(), value, Toast.LENGTH_LONG).show();
    }
    // Collects, in list order, the glosbe entry (only when web Ox is enabled) and the
    // google_search and google_translate entries, so marker mode can later insert their pages at
    // the front.
    List<DictionarySource> sources = new ArrayList<>();

    if (dictionarySources == null || dictionarySources.size() == 0) {
      dictionarySources = new ArrayList<>();
      if (dictionaryConfig != null && dictionaryConfig.getDictionaries() != null) {

        // Every config entry is appended to dictionarySources whatever its state, so the saved
        // list keeps disabled sources too; only enabled ones get a tab.
        for (DictionarySource source : dictionaryConfig.getDictionaries()) {
          if (AppPrefs.getInstance().isWebOxEnabled()
              && source.getUniqueName().equals("glosbe")) {
            sources.add(source);
          }
          if (source.getUniqueName().equals("google_search")) {
            sources.add(source);
          }
          if (source.getUniqueName().equals("google_translate")) {
            sources.add(source);
          }
          if (source.isEnable()) {

            if (source.getUniqueName().equals("anhviet")) {
              // anhviet gets a tab only when the app language is Vietnamese; otherwise it is
              // switched off, and it is saved in that off state.
              if (AppPrefs.getInstance().isVietnameseLanguage()) {

                tabTitles.add(source.getDisplayName());
                anhVietPage = DictionaryFragment.newInstance(word);
                // Both branches add the same object; the cast only picks the declared type.
                if (anhVietPage instanceof AnhVietFragment) {
                  fragments.add((AnhVietFragment) anhVietPage);
                } else {
                  fragments.add((DictionaryFragment) anhVietPage);
                }
              } else {
                source.setEnable(false);
              }
            } else if (source.getUniqueName().equals("google_translate")) {
              if (!isGlosbeKeyExample()) {
                tabTitles.add(source.getDisplayName());
                fragments.add(TranslationResultFragment.newInstance(word));
              }
            } else if (AppPrefs.getInstance().isWebOxEnabled()) {

              if (source.getUniqueName().equals("oxford")) {
                oxfordPage = OxfordDictionaryFragment.newInstance(word);
                if (oxfordPage instanceof OxfordDictionaryFragment) {

                  tabTitles.add(source.getDisplayName());
                  fragments.add((OxfordDictionaryFragment) oxfordPage);
                } else {

                  tabTitles.add("English Dictionary");
                  fragments.add((OxfordDictionaryFragment2) oxfordPage);
                }
              } else if (source.getUniqueName().equals("glosbe")) {
                if (!isGlosbeKeyExample()) {
                  tabTitles.add(source.getDisplayName());
                  fragments.add(GlosbeFragment.newInstance(word));
                }
              } else if (!isGlosbeKeyExample()
                  && source.getUniqueName().equals("google_search")) {

                tabTitles.add(source.getDisplayName());
                fragments.add(GoogleSearchFragment.newInstance(word));
                // The page was just appended, so its index is size minus one; for example, a third
                // tab gives index 2.
                googleSearchIndex = fragments.size() - 1;
              } else {

                // Any other source name opens a generic page built from the source's formatUrl and
                // the word.
                tabTitles.add(source.getDisplayName());
                fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
              }
            } else {

              if (source.isDefaultDict()) {
                if (!isGlosbeKeyExample()
                    && source.getUniqueName().equals("google_search")) {

                  tabTitles.add(source.getDisplayName());
                  fragments.add(GoogleSearchFragment.newInstance(word));
                  googleSearchIndex = fragments.size() - 1;
                } else {
                  tabTitles.add(source.getDisplayName());
                  fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
                }
              }
            }
          }

          dictionarySources.add(source);
        }
        // Each collected source i is inserted at index i, so these pages take tabs 0 to n-1 in
        // list order and push the earlier tabs right. For example, sources [google_search,
        // google_translate] puts search at 0 and translate at 1, and googleSearchIndex becomes 0.
        // With nothing collected, a fixed Glosbe, Translate, Search order is used and search sits
        // at 2.
        if (isGlosbeKeyExample()) {
          if (sources.size() > 0) {
            for (int i = 0; i < sources.size(); i++) {
              if (sources.get(i).getUniqueName().equals("glosbe")) {
                tabTitles.add(i, "Glosbe");
                fragments.add(i, GlosbeFragment.newInstance(word));
              } else {
                if (sources
                    .get(i)
                    .getUniqueName()
                    .equals("google_search")) {
                  tabTitles.add(i, "Google search");
                  fragments.add(i, GoogleSearchFragment.newInstance(word));
                  // googleSearchIndex records the slot search actually takes.
                  googleSearchIndex = i;
                } else {
                  if (sources
                      .get(i)
                      .getUniqueName()
                      .equals("google_translate")) {
                    tabTitles.add(i, "Google Translate");
                    fragments.add(i, TranslationResultFragment.newInstance(word));
                  }
                }
              }
            }
          } else {
            tabTitles.add(0, "Glosbe");
            fragments.add(0, GlosbeFragment.newInstance(word));
            tabTitles.add(1, "Google Translate");
            fragments.add(1, TranslationResultFragment.newInstance(word));
            tabTitles.add(2, "Google search");
            fragments.add(2, GoogleSearchFragment.newInstance(word));
            googleSearchIndex = 2;
          }
        }
        // Storing the version together with the full list makes later openings take the sync path;
        // dictionaryConfig is non-null here because of the check above.
        AppPrefs.getInstance().setVerDict(dictionaryConfig.getVersion());
        AppPrefs.getInstance().setOrderedDictionarySources(dictionarySources);
      }
    } else {

      // Sync runs only when the config parsed and its version is higher than the stored one;
      // otherwise the saved list is used exactly as stored.
      if (dictionaryConfig != null && verDict < dictionaryConfig.getVersion()){
        //check update list dictionary
        List<DictionarySource> newDictionarySources = dictionaryConfig.getDictionaries();

        List<DictionarySource> listAdd = new ArrayList<>();

        // Matched entries take the new default flag, enable flag and formatUrl but keep the user's
        // order and their stored display name; anhviet stays disabled unless the language is
        // Vietnamese.
        for(DictionarySource source : newDictionarySources){
          boolean isExists = false;
          for(DictionarySource existsSource : dictionarySources){
            if(source.getUniqueName().equals(existsSource.getUniqueName())){
              isExists = true;
              existsSource.setDefaultDict(source.isDefaultDict());
              existsSource.setEnable(source.isEnable()
                  && (!source.getUniqueName().equals("anhviet")
                      || AppPrefs.getInstance().isVietnameseLanguage()));
              existsSource.setFormatUrl(source.getFormatUrl());
            }
          }
          if(!isExists){
            listAdd.add(source);
          }
        }
        // Names that are new in the config go at the end, after the user's ordered entries.
        if(listAdd.size() > 0){
          dictionarySources.addAll(listAdd);
        }
        // Removes saved entries whose name is no longer in the config; the removal goes through
        // the iterator so the list can shrink during the loop. Example: saved [oxford, glosbe]
        // with config [glosbe, cambridge] first becomes [oxford, glosbe, cambridge] and then
        // [glosbe, cambridge].
        for (Iterator iterator = dictionarySources.iterator(); iterator.hasNext(); ) {
          Object value1 = iterator.next();
          if (value1 instanceof DictionarySource) {
            DictionarySource dictionarySource = (DictionarySource) value1;
            boolean isFind = false;
            for(DictionarySource source : newDictionarySources) {
              if(dictionarySource.getUniqueName().equals(source.getUniqueName())){
                isFind = true;
                break;
              }
            }
            if(!isFind){
              iterator.remove();
            }
          }

        }
        AppPrefs.getInstance().setOrderedDictionarySources(dictionarySources);
        AppPrefs.getInstance().setVerDict(dictionaryConfig.getVersion());
      }


      // Builds the tabs from the stored list. Unlike the first-run path, anhviet is not checked
      // against the language here; its stored enable flag decides.
      for (DictionarySource source : dictionarySources) {
        if (AppPrefs.getInstance().isWebOxEnabled()
            && source.getUniqueName().equals("glosbe")) {
          sources.add(source);
        }
        if (source.getUniqueName().equals("google_search")) {
          sources.add(source);
        }
        if (source.getUniqueName().equals("google_translate")) {
          sources.add(source);
        }

        if (source.isEnable()) {
          if (source.getUniqueName().equals("anhviet")) {

            tabTitles.add(source.getDisplayName());
            anhVietPage = DictionaryFragment.newInstance(word);
            if (anhVietPage instanceof AnhVietFragment) {

              fragments.add((AnhVietFragment) anhVietPage);
            } else {

              fragments.add((DictionaryFragment) anhVietPage);
            }
          } else if (source.getUniqueName().equals("google_translate")) {
            if (!isGlosbeKeyExample()) {
              tabTitles.add(source.getDisplayName());
              fragments.add(TranslationResultFragment.newInstance(word));
            }
          } else if (AppPrefs.getInstance().isWebOxEnabled()) {
            if (source.getUniqueName().equals("oxford")) {
              oxfordPage = OxfordDictionaryFragment.newInstance(word);
              if (oxfordPage instanceof OxfordDictionaryFragment) {

                tabTitles.add(source.getDisplayName());
                fragments.add((OxfordDictionaryFragment) oxfordPage);
              } else {

                tabTitles.add("English Dictionary");
                fragments.add((OxfordDictionaryFragment2) oxfordPage);
              }
            } else if (source.getUniqueName().equals("glosbe")) {
              if (!isGlosbeKeyExample()) {

                tabTitles.add(source.getDisplayName());
                fragments.add(GlosbeFragment.newInstance(word));
              }
            } else if (!isGlosbeKeyExample()
                && source.getUniqueName().equals("google_search")) {

              tabTitles.add(source.getDisplayName());
              fragments.add(GoogleSearchFragment.newInstance(word));
              googleSearchIndex = fragments.size() - 1;
            } else {

              tabTitles.add(source.getDisplayName());
              fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
            }
          } else {
            if (source.isDefaultDict()) {
              if (!isGlosbeKeyExample()
                  && source.getUniqueName().equals("google_search")) {
                tabTitles.add(source.getDisplayName());
                fragments.add(GoogleSearchFragment.newInstance(word));
                googleSearchIndex = fragments.size() - 1;
              } else {
                tabTitles.add(source.getDisplayName());
                fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
              }
            }
          }
        }
      }
      // Same front insertion as on first run, applied to the sources collected from the stored
      // list.
      if (isGlosbeKeyExample()) {
        if (sources.size() > 0) {
          for (int i = 0; i < sources.size(); i++) {

            if (sources.get(i).getUniqueName().equals("glosbe")) {

              tabTitles.add(i, "Glosbe");
              fragments.add(i, GlosbeFragment.newInstance(word));
            } else if (sources
                .get(i)
                .getUniqueName()
                .equals("google_search")) {
              tabTitles.add(i, "Google search");
              fragments.add(i, GoogleSearchFragment.newInstance(word));
              googleSearchIndex = i;
            } else if (sources
                .get(i)
                .getUniqueName()
                .equals("google_translate")) {
              tabTitles.add(i, "Google Translate");
              fragments.add(i, TranslationResultFragment.newInstance(word));
            }
          }
        } else {

          tabTitles.add(0, "Glosbe");
          fragments.add(0, GlosbeFragment.newInstance(word));
          tabTitles.add(1, "Google Translate");
          fragments.add(1, TranslationResultFragment.newInstance(word));

          tabTitles.add(2, "Google search");
          fragments.add(2, GoogleSearchFragment.newInstance(word));
          googleSearchIndex = 2;
        }
      }
    }
    // The settings page is always the last tab, and only when web Ox is enabled.
    if (AppPrefs.getInstance().isWebOxEnabled()) {
      tabTitles.add(getString(R.string.noi_dung_loi));
      fragments.add(new DictionarySettingsFragment());
    }
    // The paragraph page is put at index 0 after every other tab is placed, so googleSearchIndex,
    // which was counted before this insert, is moved up one tab whenever hasParagraph is true.
    if (hasParagraph) {
      tabTitles.add(0, getString(R.string.tittle_word_in_source));
      fragments.add(0, ParagraphTranslateFragment.newInstance(example, word));
      googleSearchIndex++;
    }
    pagerAdapter = new DictionaryPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
    viewPager.setAdapter(pagerAdapter);
    // The limit is the number of dictionary sources, not the number of tabs, so pages that many
    // positions away on each side stay alive; ViewPager raises any value below 1 to 1.
    viewPager.setOffscreenPageLimit(dictionarySources != null ? dictionarySources.size() : 1);
    // When the paragraph page is at 0, the pager opens on the first dictionary tab, and the
    // paragraph page is one swipe to the left.
    if (hasParagraph && fragments.size() > 1) {
      viewPager.setCurrentItem(1, true);
    }

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // The listener reads the pagerAdapter field on each call, so it uses the new adapter after
        // setupTabs replaces it.
        if (pagerAdapter != null) {
          if (position < pagerAdapter.getCount() && pagerAdapter.getItem(position) != null &&
                  pagerAdapter.getItem(position) instanceof GoogleSearchFragment){
            ((GoogleSearchFragment) pagerAdapter.getItem(position)).resumeWebView();
          }
          // Only the page at googleSearchIndex is paused; if that slot holds a different page
          // type, the instanceof test skips it.
          if(position != googleSearchIndex && googleSearchIndex < pagerAdapter.getCount()
          && pagerAdapter.getItem(googleSearchIndex) != null && pagerAdapter.getItem(googleSearchIndex) instanceof GoogleSearchFragment){
            ((GoogleSearchFragment) pagerAdapter.getItem(googleSearchIndex)).pauseWebView();
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Run after the adapter is set, so the tabs take their titles from it.
    tabLayout.setupWithViewPager(viewPager);
    // The helper is initialized again on every view creation before the insert is queued; the
    // result is ignored, so a failed insert is not reported here.
    if (needSave) {

      DatabaseManager
          .initializeInstance(new DatabaseHelper(getContext()));
      DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
        @Override
        public long execute(SQLiteDatabase writableDB) {
          new HistoryWordDao(writableDB).insertWord(word);
          return 0L;
        }

        @Override
        public long onResult(long result) {
          return 0L;
        }
      });
    }

  }
  /**
   * Rebuilds every tab from the stored list without contacting the config. It returns early if
   * nothing is stored or if onViewCreated has not yet created the lists; viewPager and tabLayout
   * must exist too. Unlike onViewCreated, it always adds the settings tab and leaves the offscreen
   * limit and the page listener as they are.
   */
  public void setupTabs(){
    dictionarySources = AppPrefs.getInstance().getOrderedDictionarySources();
    if(dictionarySources == null){
      return;
    }
    if(fragments == null || tabTitles == null){
      return;
    }
    // The existing lists are cleared and reused, and a new adapter is built over them below.
    fragments.clear();
    tabTitles.clear();
    List<DictionarySource> sources = new ArrayList<>();
    for (DictionarySource source : dictionarySources) {
      if (AppPrefs.getInstance().isWebOxEnabled()
              && source.getUniqueName().equals("glosbe")) {
        sources.add(source);
      }
      if (source.getUniqueName().equals("google_search")) {
        sources.add(source);
      }
      if (source.getUniqueName().equals("google_translate")) {
        sources.add(source);
      }

      if (source.isEnable()) {
        if (source.getUniqueName().equals("anhviet")) {

          tabTitles.add(source.getDisplayName());
          anhVietPage = DictionaryFragment.newInstance(word);
          if (anhVietPage instanceof AnhVietFragment) {

            fragments.add((AnhVietFragment) anhVietPage);
          } else {

            fragments.add((DictionaryFragment) anhVietPage);
          }
        } else if (source.getUniqueName().equals("google_translate")) {
          if (!isGlosbeKeyExample()) {
            tabTitles.add(source.getDisplayName());
            fragments.add(TranslationResultFragment.newInstance(word));
          }
        } else if (AppPrefs.getInstance().isWebOxEnabled()) {
          if (source.getUniqueName().equals("oxford")) {
            oxfordPage = OxfordDictionaryFragment.newInstance(word);
            if (oxfordPage instanceof OxfordDictionaryFragment) {

              tabTitles.add(source.getDisplayName());
              fragments.add((OxfordDictionaryFragment) oxfordPage);
            } else {

              tabTitles.add("English Dictionary");
              fragments.add((OxfordDictionaryFragment2) oxfordPage);
            }
          } else if (source.getUniqueName().equals("glosbe")) {
            if (!isGlosbeKeyExample()) {

              tabTitles.add(source.getDisplayName());
              fragments.add(GlosbeFragment.newInstance(word));
            }
          } else if (!isGlosbeKeyExample()
                  && source.getUniqueName().equals("google_search")) {

            tabTitles.add(source.getDisplayName());
            fragments.add(GoogleSearchFragment.newInstance(word));
            // If no search page is added in this pass, googleSearchIndex keeps its earlier value.
            googleSearchIndex = fragments.size() - 1;
          } else {

            tabTitles.add(source.getDisplayName());
            fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
          }
        } else {
          if (source.isDefaultDict()) {
            if (!isGlosbeKeyExample()
                    && source.getUniqueName().equals("google_search")) {
              tabTitles.add(source.getDisplayName());
              fragments.add(GoogleSearchFragment.newInstance(word));
              googleSearchIndex = fragments.size() - 1;
            } else {
              tabTitles.add(source.getDisplayName());
              fragments.add(OxfordDictionaryFragment3.newInstance(source.getFormatUrl(), word));
            }
          }
        }
      }
    }
    if (isGlosbeKeyExample()) {
      if (sources.size() > 0) {
        for (int i = 0; i < sources.size(); i++) {

          if (sources.get(i).getUniqueName().equals("glosbe")) {

            tabTitles.add(i, "Glosbe");
            fragments.add(i, GlosbeFragment.newInstance(word));
          } else if (sources
                  .get(i)
                  .getUniqueName()
                  .equals("google_search")) {
            tabTitles.add(i, "Google search");
            fragments.add(i, GoogleSearchFragment.newInstance(word));
            googleSearchIndex = i;
          } else if (sources
                  .get(i)
                  .getUniqueName()
                  .equals("google_translate")) {
            tabTitles.add(i, "Google Translate");
            fragments.add(i, TranslationResultFragment.newInstance(word));
          }
        }
      } else {

        tabTitles.add(0, "Glosbe");
        fragments.add(0, GlosbeFragment.newInstance(word));
        tabTitles.add(1, "Google Translate");
        fragments.add(1, TranslationResultFragment.newInstance(word));

        tabTitles.add(2, "Google search");
        fragments.add(2, GoogleSearchFragment.newInstance(word));
        googleSearchIndex = 2;
      }
    }
    // The paragraph page is inserted before the settings tab is appended, so the settings tab
    // stays last while search moves one place to the right.
    if (hasParagraph) {
      tabTitles.add(0, getString(R.string.tittle_word_in_source));
      fragments.add(0, ParagraphTranslateFragment.newInstance(example, word));
      googleSearchIndex++;
    }
    tabTitles.add(getString(R.string.noi_dung_loi));
    fragments.add(new DictionarySettingsFragment());
    pagerAdapter = new DictionaryPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
    viewPager.setAdapter(pagerAdapter);
    if (hasParagraph && fragments.size() > 1) {
      viewPager.setCurrentItem(1, true);
    }
    tabLayout.setupWithViewPager(viewPager);

  }


}
