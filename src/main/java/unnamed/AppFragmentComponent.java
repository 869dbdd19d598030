/*
 * Gathers many fragment-level injector and entry-point interfaces into one abstract Hilt fragment
 * component, together with Hilt's own FragmentComponent, its fragment view-model-factory entry
 * point, its builder entry point for views with fragment bindings, and the GeneratedComponent
 * marker. The class body is empty: every abstract method it has comes from the interfaces it
 * implements, so a concrete subclass must supply them all. In Hilt's usual scheme, a fragment's
 * injection code casts the component it is given to its own injector interface, so an injector
 * only works if it appears in this list. Listed types without an import resolve from this same
 * package.
 */
package unnamed;

import com.evvotec.englisheveryday.features.vocabulary.WordComponent;
import app.dictionary.AnhVietFragmentInjector;
import app.favorites.AccountHistoryFragmentEntryPoint;
import app.feedback.ModeChoiceDialogInjector;
import app.feedback.ReviewScheduleInjector;
import app.feedback.WordAnswerDialogInjector;
import app.feedback.WrongAnswerDialogInjector;
import com.evvotec.englisheveryday.features.save.ItemPickerDialogFragmentInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingsFragment_GeneratedInjector;
import com.evvotec.englisheveryday.features.dictionary.FullMeaningFragment_GeneratedInjector;
import com.evvotec.englisheveryday.features.dictionary.GlosbeFragmentInjector;
import com.evvotec.englisheveryday.features.dictionary.GoogleSearchFragmentInjector;
import com.evvotec.englisheveryday.features.save.ShortDictSheetEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.ListFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentInjector3;
import com.evvotec.englisheveryday.features.vocabulary.WordFragmentInjector2;
import app.bookdetail.BookDetailEntryPoint;
import app.dialog.HiltFragmentEntryPoint;
import app.dictionary.lookup.DictFragmentEntryPoint;
import app.exercise.ui.ExercisePackFragmentInjector;
import app.exercise.ui.LearnModeListDialogInjector;
import app.exercise.ui.LevelListDialogInjector;
import app.feedback.ChoiceDialogInjector;
import app.feedback.FeedbackDialogEntryPoint;
import app.listening.ListeningListInjector;
import app.listening.PackDetailInjector;
import app.news.StoryPackDetailFragmentInjector;
import app.translation.TranslationFragmentEntryPoint;
import app.ui.list.RecyclerListFragmentEntryPoint;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceFragmentInjector;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceSourceFragmentInjector;
import com.evvotec.englisheveryday.features.game.GameFragmentEntryPoint2;
import com.evvotec.englisheveryday.features.game.GameFragmentInjector;
import com.evvotec.englisheveryday.features.intro.IntroSlideFragmentInjector;
import com.evvotec.englisheveryday.features.newsdetail.HighlightSheetInjector;
import com.evvotec.englisheveryday.features.purchase.KOLReviewVideoDialogFragmentEntryPoint;
import com.evvotec.englisheveryday.features.video.VideoPackDetailFragmentInjector;
import com.evvotec.englisheveryday.features.video.VideoPackListInjector;
import com.evvotec.englisheveryday.features.vocabulary.BaseVocabularyFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.FolderDetailFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.NativeAdFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.PracticeFragmentEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.QuizVocabWritingInjector;
import com.evvotec.englisheveryday.features.vocabulary.SelveBexFragmentEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.StudyFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentEntryPoint2;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentInjector4;
import com.evvotec.englisheveryday.features.vocabulary.VocabFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabListInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordQuizFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyFragmentInjector2;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPacksInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPreviewInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularySettingsInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordDetailFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordListFragmentInjector;
import com.evvotec.englisheveryday.features.vocabulary.QuizSettingFragment_GeneratedInjector;
import com.evvotec.englisheveryday.features.vocabulary.WordListFragment_GeneratedInjector;
import com.evvotec.englisheveryday.features.writer.WriterDetailFragmentInjector;
import com.evvotec.englisheveryday.features.offline.OfflineListFragmentEntryPoint;
import com.evvotec.englisheveryday.features.brief.BriefWordFragmentEntryPoint;
import app.bookdetail.MyBooksFragmentInjector;
import app.streak.DurationPickerDialogInjector;
import com.evvotec.englisheveryday.fragments.FragmentInjector;
import dialogs.ConfirmDialogInjector;
import dialogs.DuelResultInjector;
import home.HomeFragmentInjector;
import home.HomeListFragmentInjector;
import home.HomeSectionFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Two interfaces share the simple name FragmentInjector, so the one from app.fragments2 is written
 * with its full name while the imported one stays short. Several other interfaces are also written
 * with full names instead of imports. Where two listed interfaces declare a method with the same
 * signature, Java treats them as one abstract method, so the subclass implements it once. If such
 * methods clashed in their return types, this class would not compile. A new fragment's injector
 * has to be added to this list.
 */
public abstract class AppFragmentComponent implements BaseVocabularyFragmentInjector, BookDetailEntryPoint, app.fragments2.FragmentInjector,
        app.news.StoryPackListFragmentInjector, app.grammar.GrammarListFragmentComponent, app.grammar.GrammarDetailFragmentComponent,
        ChoiceDialogInjector, ConfirmDialogInjector, DictFragmentEntryPoint, DuelResultInjector, EditorChoiceFragmentInjector,
        EditorChoiceSourceFragmentInjector, ExercisePackFragmentInjector, FeedbackDialogEntryPoint,
        FolderDetailFragmentInjector, FragmentInjector, GameFragmentEntryPoint2, GameFragmentInjector, HighlightSheetInjector,
        HiltFragmentEntryPoint, HomeFragmentInjector, HomeListFragmentInjector, HomeSectionFragmentInjector,
        IntroSlideFragmentInjector, KOLReviewVideoDialogFragmentEntryPoint, LearnModeListDialogInjector,
        LearnVocabFragmentInjector, LevelListDialogInjector, ListeningListInjector, NativeAdFragmentInjector, PackDetailInjector,
        PracticeFragmentEntryPoint, PurchaseFragmentInjector, QuizVocabWritingInjector, ReaderFolderSheet_GeneratedInjector, RecyclerListFragmentEntryPoint,
        SelveBexFragmentEntryPoint, StoryPackDetailFragmentInjector, StudyFragmentInjector,
        TranslationFragmentEntryPoint, VideoPackDetailFragmentInjector, VocabFragmentEntryPoint2, VocabFragmentInjector,
        VocabFragmentInjector4, VocabListInjector, VocabularyFragmentInjector, VocabularyFragmentInjector2, VocabularyPacksInjector, VocabularyPreviewInjector, VoucherDialogInjector,
        VocabularySettingsInjector, WordDetailFragmentInjector, WordFragmentInjector, WordListFragmentInjector,
        WordListFragment_GeneratedInjector, app.shadowing.RecordShadowingFragmentEntryPoint, WordQuizFragmentInjector, WriterDetailFragmentInjector, OfflineListFragmentEntryPoint, MyBooksFragmentInjector, app.bookdetail.SearchResultFragmentInjector, DurationPickerDialogInjector, AccountHistoryFragmentEntryPoint, AnhVietFragmentInjector,
        DictionarySettingsFragment_GeneratedInjector, FullMeaningFragment_GeneratedInjector, GlosbeFragmentInjector,
        GoogleSearchFragmentInjector, ListFragmentInjector, ModeChoiceDialogInjector, ReviewScheduleInjector,
        ShortDictSheetEntryPoint, VocabFolderFragmentInjector, VocabFolderInjector, VocabFragmentInjector3,
        WordAnswerDialogInjector, WordFragmentInjector2, WrongAnswerDialogInjector, ItemPickerDialogFragmentInjector,
        DictionaryComponent, NewsPaperListComponent, ExercisePackDetailComponent2, AllTopicComponent,
        ExercisePackDetailComponent, SuggestionWebsiteComponent, WebsiteContainerComponent, VideoPackDetailComponent,
        ComponentBuilder, ExercisesCompletedInjector, IeltsSkillHubFragment2Injector, WordComponent,
        QuizSettingFragment_GeneratedInjector, BriefWordFragmentEntryPoint, app.dashboard.HistoryFragmentEntryPoint,
        VideoPackListInjector, app.items.ChatFragmentEntryPoint, com.evvotec.englisheveryday.features.account.AccountFragmentEntryPoint,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
