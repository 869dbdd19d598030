/*
 * Holds the fixed set of route strings that name the app's screens. The set is built once, when
 * the class loads, from a string array, and is read through the static field only. The class is
 * abstract and declares no other members, so it is never instantiated.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Set;

/**
 * Screen identifiers used across the app.
 */
public abstract class AppScreenRoutes {

    /**
     * ArraysKt.toSet turns the array into a Set, so a lookup such as screenRoutes.contains("home")
     * is true. Strings compare by exact, case-sensitive equality, so "Home" is false. Any repeated
     * entry would be kept only once. A new screen is matched only after its route string is added
     * to this array.
     */
    public static final Set<String> screenRoutes = ArraysKt.toSet(new String[]{"home", "vocab", "news_list", "reading_group", "listening_group", "game", "speak", "conversation", "chatgpt_main", "news", "news_detail", "news_by_topic", "reading_article", "reading_hub", "reading_entry", "news_dashboard", "news_website_list", "group_topic", "search_news", "popular_web", "browser", "favorite_news", "downloaded_news", "song_ngu_detail", "song_ngu_by_topic", "song_ngu_all", "stories_detail", "feature_story_pack", "stories_list", "story_detail", "story_video", "vocab_pack", "feature_vocab_pack", "selvebex_detail", "selvebex_parent_detail", "vocab_pack_all", "vocab_search", "vocab_by_tag", "personal_vocab_create", "personal_vocab_enter_code", "personal_vocab_detail", "vocab_leaderboard", "dict_full_meaning", "dictionary", "dictionary_manager", "search_history", "excercise", "all_excercise", "exercises_main", "exercises_detail", "feature_exercise_pack", "grammar", "listening_list", "listening_detail", "feature_podcast_pack", "listening_entry", "listening_all", "favorite_podcasts", "video", "videos_by_category", "videos_by_channel", "videos_list", "video_detail", "feature_video_pack", "search_video", "music", "youtube_connected", "favorite_videos", "video_history", "book", "books_by_category", "books_list", "books_detail", "book_entry", "your_books", "book_download", "pdf_reader", "blog", "social_writer", "short_writer_list", "short_writing_detail", "favorite_short_writing", "favorite_blogs", "game_pvp", "game_solo", "game_bot_list", "account", "profile", "login", "signup", "notifications", "favorites", "downloads", "paywall", "payment", "paywall_master", "ielts_home", "ielts_test_hub", "ielts_reading_test", "ielts_listening_test", "ielts_result", "ielts_review", "ielts_writing_hub", "ielts_speaking_hub", "ielts_writing_result", "ielts_speaking_result", "ielts_mock_hub", "ielts_arena", "ielts_mini", "ielts_mini_result", "selvebex_list", "bireader_list", "entertainment", "grammar_main", "shorts_list", "ai_tutor", "mission", "home_notification", "invite_friend", "promotion", "user_feedback", "marketing"});
}
