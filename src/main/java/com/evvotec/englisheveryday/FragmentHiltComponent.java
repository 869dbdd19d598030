package com.evvotec.englisheveryday;

import home.AccountDialogInjector;
import com.evvotec.englisheveryday.features.account.AccountFragmentEntryPoint;
import com.evvotec.englisheveryday.features.account.AccountFragmentInjector;
import com.evvotec.englisheveryday.features.account.AccountSheetInjector;
import com.evvotec.englisheveryday.features.bookmark.BookmarkFragmentInjector;
import com.evvotec.englisheveryday.features.brief.BriefNewsFragmentEntryPoint;
import com.evvotec.englisheveryday.features.brief.BriefWordFragmentEntryPoint;
import com.evvotec.englisheveryday.features.brief.NewsPaperPagerFragmentEntryPoint;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryFragmentComponent;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryListFragmentInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionaryDialogInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionaryFragmentInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPageFragmentInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingsFragment_GeneratedInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionarySheetInjector;
import com.evvotec.englisheveryday.features.dictionary.FormatDictFragmentInjector;
import com.evvotec.englisheveryday.features.dictionary.FullMeaningFragment_GeneratedInjector;
import com.evvotec.englisheveryday.features.dictionary.GlosbeFragmentInjector;
import com.evvotec.englisheveryday.features.dictionary.GoogleSearchFragmentInjector;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceFragmentInjector;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListFragmentInjector;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceSourceFragmentInjector;
import com.evvotec.englisheveryday.features.exercise.ExerciseFragmentInjector;
import com.evvotec.englisheveryday.features.exercise.ExerciseResultFragmentInjector;
import com.evvotec.englisheveryday.features.game.BotGameFragmentInjector;
import com.evvotec.englisheveryday.features.game.FriendBattleFragmentEntryPoint;
import com.evvotec.englisheveryday.features.game.GameFragmentEntryPoint;
import com.evvotec.englisheveryday.features.game.GameFragmentEntryPoint2;
import com.evvotec.englisheveryday.features.game.GameFragmentInjector;
import com.evvotec.englisheveryday.features.game.GameHomeFragmentInjector;
import com.evvotec.englisheveryday.features.game.GameMenuFragmentEntryPoint;
import com.evvotec.englisheveryday.features.game.RankingGameFragmentInjector;
import com.evvotec.englisheveryday.features.game.TopLevelFragmentEntryPoint;
import com.evvotec.englisheveryday.features.history.HistoryNewsFragmentComponent;
import com.evvotec.englisheveryday.features.history.HistoryVideoFragmentComponent;
import com.evvotec.englisheveryday.features.history.VideoHistoryFragment_GeneratedInjector;
import com.evvotec.englisheveryday.features.intro.IntroSlideFragmentInjector;
import com.evvotec.englisheveryday.features.newsdetail.HighlightSheetInjector;
import com.evvotec.englisheveryday.features.newsdetail.PlaybackSettingsInjector;
import com.evvotec.englisheveryday.features.offline.OfflineListFragmentEntryPoint;
import com.evvotec.englisheveryday.features.purchase.KOLReviewVideoDialogFragmentEntryPoint;
import com.evvotec.englisheveryday.features.save.ItemPickerDialogFragmentInjector;
import com.evvotec.englisheveryday.features.save.MoreExampleEntryPoint;
import com.evvotec.englisheveryday.features.save.ShortDictSheetEntryPoint;
import com.evvotec.englisheveryday.features.video.SubtitleWordsDialogInjector;
import com.evvotec.englisheveryday.features.video.VideoPackDetailFragmentInjector;
import com.evvotec.englisheveryday.features.video.VideoPackListInjector;
import com.evvotec.englisheveryday.features.video.VideoTabsFragmentInjector;
import com.evvotec.englisheveryday.features.video.youryoutube.YouTubeSubscriptionFragmentEntryPoint;
import com.evvotec.englisheveryday.features.video.youryoutube.YoutubeChannelFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.BaseVocabularyFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.FolderDetailFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.ListFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.NativeAdFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.PracticeFragmentEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.QuizVocabWritingInjector;
import com.evvotec.englisheveryday.features.vocabulary.SpacedRepetitionInfoFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.StudyFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.TeacherVocabFragmentEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.VocabEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentEntryPoint2;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentInjector2;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentInjector3;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentInjector4;
import com.evvotec.englisheveryday.features.vocabulary.VocabListInjector;
import com.evvotec.englisheveryday.features.vocabulary.SelveBexFragmentEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.VocabSorterInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyFragmentInjector2;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPacksInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPreviewInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularySearchInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularySettingsInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordDetailFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordFragmentInjector2;
import com.evvotec.englisheveryday.features.vocabulary.WordListFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordQuizFragmentInjector;
import com.evvotec.englisheveryday.features.website.SuggestionFragmentEntryPoint;
import com.evvotec.englisheveryday.features.website.WebsiteFragmentInjector;
import com.evvotec.englisheveryday.features.writer.WriterDetailFragmentInjector;
import com.evvotec.englisheveryday.features.writer.WriterListFragmentInjector;
import com.evvotec.englisheveryday.features.writer.WriterListFragmentInjector2;
import com.evvotec.englisheveryday.features.writer.WriterPostMenuFragmentInjector;
import com.evvotec.englisheveryday.fragments.FragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import anhviet.AnhVietDetailFragmentInjector;
import app.dictionary.AnhVietFragmentInjector;
import app.bookdetail.BookCategoriesEntryPoint;
import app.bookdetail.BookDetailEntryPoint;
import app.bookdetail.BookListFragmentInjector;
import books.BookReaderFragmentInjector;
import app.bookdetail.MyBooksFragmentInjector;
import app.bookdetail.SearchResultFragmentInjector;
import cards.CardFragmentInjector;
import challenge.ChallengeFragmentInjector;
import app.chanel.ChanelCategoryEntryPoint;
import app.chanel.ChanelTabsEntryPoint;
import app.chanel.ChanelVideoEntryPoint;
import app.items.ChatFragmentEntryPoint;
import app.dialog.HiltFragmentEntryPoint;
import app.dictionary.lookup.DictFragmentEntryPoint;
import drills.DrillFragmentInjector;
import app.exercise.ui.ExercisePackFragmentInjector;
import app.exercise.ui.LearnModeListDialogInjector;
import app.exercise.ui.LevelListDialogInjector;
import extras.ExtraFragmentInjector;
import app.favorites.AccountHistoryFragmentEntryPoint;
import app.favorites.BookmarkBlogComponent;
import app.favorites.FavoriteTabComponent;
import dialogs.AddFriendDialogInjector;
import dialogs.ConfirmDialogInjector;
import dialogs.DuelResultInjector;
import dialogs.EditNameDialogInjector;
import dialogs.GameFeedbackDialogInjector;
import dialogs.ImagePickerDialogInjector;
import dialogs.UserCardDialogInjector;
import dialogs.UserNameDialogInjector;
import app.grammar.GrammarDetailFragmentComponent;
import app.grammar.GrammarListFragmentComponent;
import home.HomeFragmentInjector;
import learning.LearningHomeFragmentInjector;
import learning.LearningPathFragmentInjector;
import learning.LessonDetailFragmentInjector;
import learning.LessonDialogInjector;
import learning.LessonListFragmentInjector;
import learning.LessonResultFragmentInjector;
import learning.LessonSheetInjector;
import listening.ListeningFragmentInjector;
import app.listening.ListeningListInjector;
import app.listening.PackDetailInjector;
import menus.MenuFragmentInjector;
import app.news.NewsListFragmentInjector;
import app.news.RecentPapersFragmentInjector;
import app.news.SearchFragmentInjector;
import app.news.StoryPackDetailFragmentInjector;
import app.news.StoryPackListFragmentInjector;
import overlays.OverlayFragmentInjector;
import pages.PageFragmentInjector;
import panels.PanelFragmentInjector;
import player.PlayerFragmentEntryPoint;
import player.PlayerOptionsFragmentEntryPoint;
import popups.PopupFragmentInjector;
import app.ui.list.RecyclerListFragmentEntryPoint;
import screens.ScreenFragmentInjector;
import app.shadowing.ParagraphShadowingInjector;
import app.shadowing.RecordShadowingFragmentEntryPoint;
import sheets.SheetFragmentInjector;
import app.injection.FirstFragmentInjector;
import app.injection.SecondFragmentInjector;
import app.injection.ThirdFragmentInjector;
import app.streak.DurationPickerDialogInjector;
import app.streak.StreakInfoDialogInjector;
import subtitles.SubtitleFragmentEntryPoint;
import tabs.TabFragmentInjector;
import app.dashboard.HistoryFragmentEntryPoint;
import app.translation.TranslationFragmentEntryPoint;
import app.search2.SearchFragmentEntryPoint;
import app.feedback.ChoiceDialogInjector;
import app.feedback.FeedbackDialogEntryPoint;
import app.feedback.ModeChoiceDialogInjector;
import app.feedback.ReviewScheduleInjector;
import app.feedback.WordAnswerDialogInjector;
import app.feedback.WordReviewDialogInjector;
import app.feedback.WrongAnswerDialogInjector;
import widgets.WidgetFragmentInjector;

/**
 * Hilt component for the fragment scope; collects the injectors and entry points of all fragments.
 */
@FragmentScoped
public abstract class FragmentHiltComponent implements AccountFragmentInjector,
    AccountDialogInjector,
    AccountSheetInjector,
    AccountFragmentEntryPoint,
    RecyclerListFragmentEntryPoint,
    BookmarkFragmentInjector,
    BriefNewsFragmentEntryPoint,
    NewsPaperPagerFragmentEntryPoint,
    BriefWordFragmentEntryPoint,
    ChatFragmentEntryPoint,
    ChemStoryListFragmentInjector,
    ChemStoryFragmentComponent,
    DictionaryFragmentInjector,
    FullMeaningFragment_GeneratedInjector,
    DictionarySettingsFragment_GeneratedInjector,
    FormatDictFragmentInjector,
    GlosbeFragmentInjector,
    GoogleSearchFragmentInjector,
    DictionaryDialogInjector,
    DictionarySheetInjector,
    DictionaryPageFragmentInjector,
    AnhVietFragmentInjector,
    AnhVietDetailFragmentInjector,
    DictFragmentEntryPoint,
    BookListFragmentInjector,
    BookDetailEntryPoint,
    BookCategoriesEntryPoint,
    MyBooksFragmentInjector,
    BookReaderFragmentInjector,
    SearchResultFragmentInjector,
    EditorChoiceSourceFragmentInjector,
    EditorChoiceListFragmentInjector,
    EditorChoiceFragmentInjector,
    ExerciseFragmentInjector,
    ExerciseResultFragmentInjector,
    DrillFragmentInjector,
    LearnModeListDialogInjector,
    LevelListDialogInjector,
    ExercisePackFragmentInjector,
    ParagraphShadowingInjector,
    RecordShadowingFragmentEntryPoint,
    ChallengeFragmentInjector,
    GameHomeFragmentInjector,
    BotGameFragmentInjector,
    GameFragmentEntryPoint,
    TopLevelFragmentEntryPoint,
    GameFragmentEntryPoint2,
    GameFragmentInjector,
    RankingGameFragmentInjector,
    FriendBattleFragmentEntryPoint,
    GameMenuFragmentEntryPoint,
    ConfirmDialogInjector,
    EditNameDialogInjector,
    AddFriendDialogInjector,
    UserCardDialogInjector,
    ImagePickerDialogInjector,
    UserNameDialogInjector,
    GameFeedbackDialogInjector,
    DuelResultInjector,
    TranslationFragmentEntryPoint,
    GrammarListFragmentComponent,
    GrammarDetailFragmentComponent,
    HistoryNewsFragmentComponent,
    HistoryVideoFragmentComponent,
    VideoHistoryFragment_GeneratedInjector,
    LearningHomeFragmentInjector,
    LearningPathFragmentInjector,
    LessonListFragmentInjector,
    LessonDetailFragmentInjector,
    LessonDialogInjector,
    LessonResultFragmentInjector,
    LessonSheetInjector,
    IntroSlideFragmentInjector,
    BookmarkBlogComponent,
    FavoriteTabComponent,
    AccountHistoryFragmentEntryPoint,
    HighlightSheetInjector,
    PlaybackSettingsInjector,
    OfflineListFragmentEntryPoint,
    ListeningFragmentInjector,
    ListeningListInjector,
    PackDetailInjector,
    KOLReviewVideoDialogFragmentEntryPoint,
    StoryPackListFragmentInjector,
    NewsListFragmentInjector,
    RecentPapersFragmentInjector,
    SearchFragmentInjector,
    StoryPackDetailFragmentInjector,
    ShortDictSheetEntryPoint,
    MoreExampleEntryPoint,
    ItemPickerDialogFragmentInjector,
    StreakInfoDialogInjector,
    DurationPickerDialogInjector,
    VideoPackListInjector,
    VideoTabsFragmentInjector,
    VideoPackDetailFragmentInjector,
    SubtitleWordsDialogInjector,
    PlayerFragmentEntryPoint,
    PlayerOptionsFragmentEntryPoint,
    SubtitleFragmentEntryPoint,
    ChanelTabsEntryPoint,
    ChanelVideoEntryPoint,
    ChanelCategoryEntryPoint,
    SearchFragmentEntryPoint,
    YouTubeSubscriptionFragmentEntryPoint,
    YoutubeChannelFragmentInjector,
    WordFragmentInjector,
    BaseVocabularyFragmentInjector,
    FolderDetailFragmentInjector,
    NativeAdFragmentInjector,
    VocabFragmentEntryPoint2,
    VocabListInjector,
    VocabularyPreviewInjector,
    VocabularyFragmentInjector2,
    StudyFragmentInjector,
    LearnVocabFragmentInjector,
    VocabFolderInjector,
    SelveBexFragmentEntryPoint,
    VocabularyPacksInjector,
    WordFragmentInjector2,
    VocabFragmentInjector,
    VocabFolderFragmentInjector,
    VocabEntryPoint,
    VocabularySettingsInjector,
    WordDetailFragmentInjector,
    VocabularyFragmentInjector,
    WordQuizFragmentInjector,
    VocabFragmentInjector3,
    ListFragmentInjector,
    VocabFragmentInjector4,
    QuizVocabWritingInjector,
    PracticeFragmentEntryPoint,
    VocabularySearchInjector,
    WordListFragmentInjector,
    SpacedRepetitionInfoFragmentInjector,
    VocabSorterInjector,
    TeacherVocabFragmentEntryPoint,
    VocabFragmentEntryPoint,
    VocabFragmentInjector2,
    WordAnswerDialogInjector,
    WrongAnswerDialogInjector,
    ModeChoiceDialogInjector,
    ChoiceDialogInjector,
    ReviewScheduleInjector,
    WordReviewDialogInjector,
    FeedbackDialogEntryPoint,
    SuggestionFragmentEntryPoint,
    WebsiteFragmentInjector,
    WriterListFragmentInjector,
    WriterListFragmentInjector2,
    WriterPostMenuFragmentInjector,
    WriterDetailFragmentInjector,
    FragmentInjector,
    HiltFragmentEntryPoint,
    PanelFragmentInjector,
    PageFragmentInjector,
    ScreenFragmentInjector,
    SheetFragmentInjector,
    HomeFragmentInjector,
    TabFragmentInjector,
    CardFragmentInjector,
    OverlayFragmentInjector,
    FirstFragmentInjector,
    SecondFragmentInjector,
    ThirdFragmentInjector,
    HistoryFragmentEntryPoint,
    PopupFragmentInjector,
    MenuFragmentInjector,
    WidgetFragmentInjector,
    ExtraFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
