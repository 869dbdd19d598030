/*
 * Static tables for an onboarding flow, built once in the class initializer. They hold the
 * selectable native languages, four goals each carrying a follow-up question, sub-topics and
 * topics indexed by id, a list of colors, six levels and five top-level prompts. Each prompt pairs
 * a key with English text, where ** marks emphasised words, a string resource and a raw resource.
 * The maps keep insertion order, so iterating them follows the declaration order below.
 */
package unnamed;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class OnboardingConfig {
   public static final List languages;
   public static final Object goals;
   public static final LinkedHashMap subTopicsById;
   public static final LinkedHashMap topicsById;
   /**
    * Ints converted from the long literals further down.
    */
   public static final ArrayList levelColors;
   public static final List levels;
   public static final Option2 askLanguage;
   public static final Option2 askGoal;
   public static final Option2 askLevel;
   public static final Option2 askTopic;
   public static final Option2 summary;

   static {
      // Each language has a code, a name resource, its name written in that language, a flag icon
      // and a last value. The last value is null for en, hi and pt and equals the code for most
      // entries; only tl differs, carrying fil.
      OnboardingLanguage[] languageArray = new OnboardingLanguage[]{
              new OnboardingLanguage("en", R.string.lang_en, "English", R.drawable.ic_onb_flag_en, null),
              new OnboardingLanguage("vi", R.string.lang_vi, "Ti\u1ebfng Vi\u1ec7t", R.drawable.ic_onb_flag_vi, "vi"),
              new OnboardingLanguage("hi", R.string.lang_hi, "\u0939\u093f\u0928\u094d\u0926\u0940", R.drawable.ic_onb_flag_hi, null),
              new OnboardingLanguage("zh-Hans", R.string.lang_zh_hans, "\u7b80\u4f53\u4e2d\u6587", R.drawable.ic_onb_flag_zh_hans, "zh-Hans"),
              new OnboardingLanguage("zh-Hant", R.string.lang_zh_hant, "\u7e41\u9ad4\u4e2d\u6587", R.drawable.ic_onb_flag_zh_hant, "zh-Hant"),
              new OnboardingLanguage("pt", R.string.lang_pt, "Portugu\u00eas", R.drawable.ic_onb_flag_pt, null),
              new OnboardingLanguage("id", R.string.lang_id, "Bahasa Indonesia", R.drawable.ic_onb_flag_id, "id"),
              new OnboardingLanguage("ja", R.string.lang_ja, "\u65e5\u672c\u8a9e", R.drawable.ic_onb_flag_ja, "ja"),
              new OnboardingLanguage("es", R.string.lang_es, "Espa\u00f1ol", R.drawable.ic_onb_flag_es, "es"),
              new OnboardingLanguage("tr", R.string.lang_tr, "T\u00fcrk\u00e7e", R.drawable.ic_onb_flag_tr, "tr"),
              new OnboardingLanguage("de", R.string.lang_de, "Deutsch", R.drawable.ic_onb_flag_de, "de"),
              new OnboardingLanguage("ko", R.string.lang_ko, "\ud55c\uad6d\uc5b4", R.drawable.ic_onb_flag_ko, "ko"),
              new OnboardingLanguage("fr", R.string.lang_fr, "Fran\u00e7ais", R.drawable.ic_onb_flag_fr, "fr"),
              new OnboardingLanguage("ru", R.string.lang_ru, "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", R.drawable.ic_onb_flag_ru, "ru"),
              new OnboardingLanguage("ar", R.string.lang_ar, "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", R.drawable.ic_onb_flag_ar, "ar"),
              new OnboardingLanguage("tl", R.string.lang_tl, "Filipino", R.drawable.ic_onb_flag_tl, "fil"),
              new OnboardingLanguage("th", R.string.lang_th, "\u0e44\u0e17\u0e22", R.drawable.ic_onb_flag_th, "th")};
      languages = CollectionsKt.listOf(languageArray);

      // Each goal holds its id, a label resource, a follow-up question keyed ask_sub_ plus that
      // id, an icon, and background and foreground colors.
      Goal testGoal = new Goal("test", R.string.onb_goal_certificate,
              new Option2("ask_sub_test", "Nice! Which **test** are you taking?", R.string.onb_line_ask_sub_certificate,
                      R.raw.onb_ask_sub_test_v3),
              R.drawable.ic_onb_graduation_hat_01, R.color.onb_goal_test_bg, R.color.onb_goal_test_fg);
      Goal careerGoal = new Goal("career", R.string.onb_goal_work,
              new Option2("ask_sub_career", "Cool! What **field** do you work in?", R.string.onb_line_ask_sub_work,
                      R.raw.onb_ask_sub_career_v3),
              R.drawable.ic_onb_briefcase_01, R.color.onb_goal_career_bg, R.color.onb_goal_career_fg);
      Goal commGoal = new Goal("comm", R.string.onb_goal_communication,
              new Option2("ask_sub_comm", "Let's talk! What do you want to **practice**?",
                      R.string.onb_line_ask_sub_communication, R.raw.onb_ask_sub_comm_v3),
              R.drawable.ic_onb_message_chat_circle, R.color.onb_goal_comm_bg, R.color.onb_goal_comm_fg);
      Goal schoolGoal = new Goal("school", R.string.onb_goal_school,
              new Option2("ask_sub_school", "Great! Which **school level** are you in?", R.string.onb_line_ask_sub_school,
                      R.raw.onb_ask_sub_school_v3),
              R.drawable.ic_onb_book_closed, R.color.onb_goal_school_bg, R.color.onb_goal_school_fg);
      Pair[] goalPairs = new Pair[]{new Pair("test", testGoal), new Pair("career", careerGoal), new Pair("comm", commGoal),
              new Pair("school", schoolGoal)};
      // mapOf with pairs yields a map that keeps insertion order. Each key repeats its goal's own
      // id, so a lookup by goal id returns that goal.
      goals = MapsKt.mapOf(goalPairs);

      // Seven sub-topics, four with ids prefixed comm_ and three prefixed school_, each with an
      // id, an English label and a string resource.
      Iterable subTopics = CollectionsKt.listOf(
              new OnbSubTopic[]{new OnbSubTopic("comm_daily", "Everyday conversation", R.string.onb_sub_comm_daily),
              new OnbSubTopic("comm_travel", "Travel", R.string.onb_sub_comm_travel),
              new OnbSubTopic("comm_work", "Workplace communication", R.string.onb_sub_comm_work),
              new OnbSubTopic("comm_confidence", "Speaking confidence", R.string.onb_sub_comm_confidence),
              new OnbSubTopic("school_thcs", "Middle school", R.string.onb_sub_school_thcs),
              new OnbSubTopic("school_thpt", "High school", R.string.onb_sub_school_thpt),
              new OnbSubTopic("school_graduation", "Graduation exam prep", R.string.onb_sub_school_graduation)});
      // collectionSizeOrDefault gives the list size, 7. mapCapacity scales it up for the load
      // factor, and since the result is still under 16 it is raised to 16.
      int subTopicCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(subTopics, 10));
      if (subTopicCapacity < 16) {
         subTopicCapacity = 16;
      }

      LinkedHashMap subTopicMap = new LinkedHashMap<>(subTopicCapacity);

      // Keyed by id in list order. A repeated id would overwrite the earlier value but keep its
      // first position.
      for (Object subTopic : subTopics) {
         subTopicMap.put(((OnbSubTopic) subTopic).id, subTopic);
      }

      subTopicsById = subTopicMap;

      // Topic ids are upper-case constants, each with a label resource and an icon.
      Iterable topics = CollectionsKt.listOf(
              new OnbTopic[]{new OnbTopic("DAILY_LIFE", R.string.onb_topic_life, R.drawable.ic_onb_home_line),
              new OnbTopic("TRAVEL", R.string.onb_topic_travel, R.drawable.ic_onb_plane),
              new OnbTopic("ENTERTAINMENT", R.string.onb_topic_entertainment, R.drawable.ic_onb_film_01),
              new OnbTopic("SPORTS", R.string.onb_topic_sport, R.drawable.ic_onb_trophy_01),
              new OnbTopic("EDUCATION", R.string.onb_topic_education, R.drawable.ic_onb_graduation_hat_01),
              new OnbTopic("WORK", R.string.onb_topic_work, R.drawable.ic_onb_briefcase_01),
              new OnbTopic("BUSINESS", R.string.onb_topic_business, R.drawable.ic_onb_line_chart_up_01),
              new OnbTopic("TECHNOLOGY", R.string.onb_topic_technology, R.drawable.ic_onb_monitor_01),
              new OnbTopic("SCIENCE", R.string.onb_topic_science, R.drawable.ic_onb_beaker_01),
              new OnbTopic("ENVIRONMENT", R.string.onb_topic_environment, R.drawable.ic_onb_globe_01),
              new OnbTopic("HEALTH", R.string.onb_topic_health, R.drawable.ic_onb_heart),
              new OnbTopic("SOCIETY", R.string.onb_topic_society, R.drawable.ic_onb_users_01)});
      // Same sizing as for sub-topics. With twelve topics mapCapacity already returns at least 16,
      // so the floor has no effect here.
      int topicCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(topics, 10));
      if (topicCapacity < 16) {
         topicCapacity = 16;
      }

      LinkedHashMap topicMap = new LinkedHashMap<>(topicCapacity);

      for (Object topic : topics) {
         topicMap.put(((OnbTopic) topic).id, topic);
      }

      topicsById = topicMap;

      // All five values exceed Integer.MAX_VALUE, so the narrowing cast below keeps their low 32
      // bits and yields negative ints. For example, 4294617056 minus 4294967296 gives -350240.
      Iterable colorValues = CollectionsKt.listOf(new Long[]{4290622718L, 4294423162L, 4286892799L, 4285784739L, 4294617056L});
      ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorValues, 10));

      for (Number colorValue : (Iterable<Number>) colorValues) {
         colors.add(Integer.valueOf((int) colorValue.longValue()));
      }

      levelColors = colors;
      // Six levels from A1 to C2. Each pairs background and foreground colors with a code, a label
      // and a name, plus a last string: B1 and B2 share intermediate, and C1 and C2 share
      // advanced.
      levels = CollectionsKt.listOf(
              new Topic2[]{new Topic2(R.color.onb_level_a1_bg, R.color.onb_level_a1_fg, "a1", "A1", "Beginner", "beginner"),
              new Topic2(R.color.onb_level_a2_bg, R.color.onb_level_a2_fg, "a2", "A2", "Elementary", "elementary"),
              new Topic2(R.color.onb_level_b1_bg, R.color.onb_level_b1_fg, "b1", "B1", "Intermediate", "intermediate"),
              new Topic2(R.color.onb_level_b2_bg, R.color.onb_level_b2_fg, "b2", "B2", "Upper Intermediate", "intermediate"),
              new Topic2(R.color.onb_level_c1_bg, R.color.onb_level_c1_fg, "c1", "C1", "Advanced", "advanced"),
              new Topic2(R.color.onb_level_c2_bg, R.color.onb_level_c2_fg, "c2", "C2", "Mastery", "advanced")});
      // The top-level prompts have the same shape as the goals' follow-up questions: key, English
      // text with ** emphasis, string resource and raw resource.
      askLanguage = new Option2("ask_lang", "Tell me your **native language**.", R.string.onb_line_ask_lang,
              R.raw.onb_ask_lang_v3);
      askGoal = new Option2("ask_goal", "What is your **English goal**?", R.string.onb_line_ask_goal,
              R.raw.onb_ask_goal_v3);
      askLevel = new Option2("ask_level", "Choose your **English level**.", R.string.onb_line_ask_level,
              R.raw.onb_ask_level_v3);
      askTopic = new Option2("ask_topic", "Almost done! Pick **at least 3** favorite topics.", R.string.onb_line_ask_topic,
              R.raw.onb_ask_topic_v3);
      summary = new Option2("summary", "Awesome! You're **all set**.", R.string.onb_line_summary,
              R.raw.onb_summary_v3);
   }
}
