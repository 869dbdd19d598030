/*
 * Acts as the fragment-level Hilt component: it stores the singleton, activity-retained and
 * activity components passed by its builder and answers each AppFragmentComponent inject call for
 * its fragment type. Most inject methods return without touching the fragment. Three of them set
 * members, taking a repository or the settings router from singletonComponent. The fragment's
 * view-model factory comes from the activity component. Child view components are built through a
 * TaggedDispatcher that receives the three parents plus this component.
 */
package unnamed;

import com.evvotec.englisheveryday.domain_refactor.usecase.learnsettings.GetLearnSettingsUseCase_Factory;
import com.evvotec.englisheveryday.domain_refactor.usecase.learnsettings.SaveLearnSettingsUseCase_Factory;
import com.evvotec.englisheveryday.features.vocabulary.QuizSettingFragment_MembersInjector;

import com.evvotec.englisheveryday.features.vocabulary.VocabularySearchFragment;
import app.dictionary.AnhVietFragment;
import app.favorites.AccountHistoryFragment;
import app.feedback.ModeChoiceDialog;
import app.feedback.ReviewScheduleDialog;
import app.feedback.WordAnswerDialog;
import app.feedback.WrongAnswerDialog;
import com.evvotec.englisheveryday.features.save.ItemPickerDialogFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingsFragment;
import com.evvotec.englisheveryday.features.dictionary.FullMeaningFragment;
import com.evvotec.englisheveryday.features.dictionary.GlosbeFragment;
import com.evvotec.englisheveryday.features.dictionary.GoogleSearchFragment;
import com.evvotec.englisheveryday.features.save.ShortDictBottomSheet;
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment2;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment5;
import com.evvotec.englisheveryday.features.vocabulary.WordLearnFragment;
import com.evvotec.englisheveryday.features.vocabulary.WordReviewFragment;
import app.bookdetail.BookDetailFragment;
import app.dialog.LessonDialogFragment;
import app.dictionary.lookup.CompactMeaningDialog;
import app.exercise.ui.ExercisePackFragment;
import app.exercise.ui.LearnModeListDialog;
import app.exercise.ui.LevelListDialog;
import app.feedback.ChoiceDialogFragment;
import app.feedback.WordFeedbackDialog;
import app.listening.ListeningListFragment;
import app.listening.PackDetailFragment;
import app.news.StoryPackDetailFragment;
import app.translation.TranslationResultFragment;
import app.ui.list.RecyclerListFragment;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceFragment;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceSourceFragment;
import com.evvotec.englisheveryday.features.game.GameFragment;
import com.evvotec.englisheveryday.features.game.ConnectWordFragment;
import com.evvotec.englisheveryday.features.home.BlogsFragment;
import com.evvotec.englisheveryday.features.home.NotificationsFragment;
import com.evvotec.englisheveryday.features.home.SelveBexListFragment;
import com.evvotec.englisheveryday.features.intro.IntroSlideFragment;
import com.evvotec.englisheveryday.features.newsdetail.HighlightBottomSheet;
import com.evvotec.englisheveryday.features.purchase.KOLReviewVideoDialogFragment;
import com.evvotec.englisheveryday.features.video.VideoPackDetailFragment;
import com.evvotec.englisheveryday.features.video.VideoPackListFragment;
import com.evvotec.englisheveryday.features.vocabulary.BaseVocabularyFragment;
import com.evvotec.englisheveryday.features.vocabulary.CreateVocabFolderFragment;
import com.evvotec.englisheveryday.features.vocabulary.FlashCardFragment;
import com.evvotec.englisheveryday.features.vocabulary.InsetsHelper;
import com.evvotec.englisheveryday.features.vocabulary.FolderDetailFragment;
import com.evvotec.englisheveryday.features.vocabulary.LearnedWordsFragment;
import com.evvotec.englisheveryday.features.vocabulary.QuizHostFragment;
import com.evvotec.englisheveryday.features.vocabulary.QuizVocabWritingFragment;
import com.evvotec.englisheveryday.features.vocabulary.SelveBexFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment4;
import com.evvotec.englisheveryday.features.vocabulary.FolderDialogFragment;
import com.evvotec.englisheveryday.features.vocabulary.WordCardFragment;
import com.evvotec.englisheveryday.features.vocabulary.WordQuizFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabSettingsFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyNativeAdFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPacksFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularySettingsFragment;
import com.evvotec.englisheveryday.features.vocabulary.WordDetailFragment;
import com.evvotec.englisheveryday.features.vocabulary.WordListFragment;
import com.evvotec.englisheveryday.features.vocabulary.WordListFragment2;
import com.evvotec.englisheveryday.features.vocabulary.WordPracticeFragment;
import com.evvotec.englisheveryday.features.writer.WriterDetailFragment;
import com.evvotec.englisheveryday.features.offline.OfflineListFragment;
import app.bookdetail.MyBooksFragment;
import app.streak.DurationPickerDialog;
import com.evvotec.englisheveryday.fragments.BaseContainerFragment;
import dialogs.DuelResultDialog;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component of one fragment: it holds the singleton, activity-retained and activity
 * components, which fragment bases read through singletonComponent and activityComponent when they
 * inject. None of the fragments injected through the methods below has injected members, so their
 * bodies set nothing; the fragment still passes through this component.
 */
public final class FragmentComponentImpl extends AppFragmentComponent {
    /**
     * Read by the three inject methods that set members, which draw their values from this
     * component's providers.
     */
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelKeysComponent activityComponent;
    /**
     * A self-reference handed to each TaggedDispatcher, so view components built under this
     * fragment can reach this component.
     */
    public final FragmentComponentImpl fragmentComponent = this;

    /**
     * Only the three parents are stored and the fragment argument is not kept, so two components
     * built from the same parents hold the same references whatever fragment they were built for.
     */
    public FragmentComponentImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            ViewModelKeysComponent activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Java chooses among the many inject overloads by the argument's static type, so a caller
     * holding the fragment only as a Fragment cannot reach this method without a cast.
     */
    @Override
    public void inject(BookDetailFragment bookDetailFragment) {
    }

    /**
     * Takes an app.dashboard.OxfordPage, written fully qualified because that class is not
     * imported; callers match this method by that parameter type, whatever its name.
     */
    @Override
    public void injectHistoryFragment(app.dashboard.OxfordPage oxfordPage) {
    }

    @Override
    public void inject(com.evvotec.englisheveryday.features.brief.BriefWordFragment briefWordFragment) {
    }

    @Override
    public void inject(app.items.ChatFragment chatFragment) {
    }

    @Override
    public void inject(app.news.StoryPackListFragment storyPackListFragment) {
    }

    @Override
    public void inject(app.grammar.GrammarListFragment grammarListFragment) {
    }

    @Override
    public void inject(app.shadowing.RecordShadowingFragment recordShadowingFragment) {
    }

    @Override
    public void inject(app.grammar.GrammarDetailFragment grammarDetailFragment) {
    }

    @Override
    public void inject(LessonDialogFragment lessonDialogFragment) {
    }

    @Override
    public void inject(CompactMeaningDialog compactMeaningDialog) {
    }

    @Override
    public void injectExercisePackFragment(ExercisePackFragment exercisePackFragment) {
    }

    @Override
    public void injectLearnModeListDialog(LearnModeListDialog learnModeListDialog) {
    }

    @Override
    public void injectLevelListDialog(LevelListDialog levelListDialog) {
    }

    @Override
    public void inject(ChoiceDialogFragment choiceDialogFragment) {
    }

    @Override
    public void injectFeedbackDialog(WordFeedbackDialog wordFeedbackDialog) {
    }

    @Override
    public void injectListeningList(ListeningListFragment listeningListFragment) {
    }

    @Override
    public void injectPackDetail(PackDetailFragment packDetailFragment) {
    }

    @Override
    public void injectStoryPackDetailFragment(StoryPackDetailFragment storyPackDetailFragment) {
    }

    @Override
    public void inject(TranslationResultFragment translationResultFragment) {
    }

    @Override
    public void inject(RecyclerListFragment recyclerListFragment) {
    }

    @Override
    public void injectFragment(EditorChoiceFragment editorChoiceFragment) {
    }

    @Override
    public void injectFragment(EditorChoiceSourceFragment editorChoiceSourceFragment) {
    }

    @Override
    public void injectGameFragment(GameFragment gameFragment) {
    }

    @Override
    public void injectConnectWordFragment(ConnectWordFragment connectWordFragment) {
    }

    @Override
    public void inject(IntroSlideFragment introSlideFragment) {
    }

    @Override
    public void injectHighlightBottomSheet(HighlightBottomSheet highlightBottomSheet) {
    }

    @Override
    public void inject(KOLReviewVideoDialogFragment kOLReviewVideoDialogFragment) {
    }

    @Override
    public void injectVideoPackDetail(VideoPackDetailFragment videoPackDetailFragment) {
    }

    @Override
    public void injectVideoPackList(VideoPackListFragment videoPackListFragment) {
    }

    @Override
    public void injectBaseVocabularyFragment(BaseVocabularyFragment baseVocabularyFragment) {
    }

    @Override
    public void inject(FolderDetailFragment folderDetailFragment) {
    }

    @Override
    public void inject(VocabFolderFragment4 vocabFolderFragment) {
    }

    @Override
    public void inject(FolderDialogFragment folderDialogFragment) {
    }

    @Override
    public void inject(WordCardFragment wordCardFragment) {
    }

    @Override
    public void injectWordQuizFragment(WordQuizFragment wordQuizFragment) {
    }

    @Override
    public void inject(VocabularyNativeAdFragment vocabularyNativeAdFragment) {
    }

    @Override
    public void inject(QuizHostFragment quizHostFragment) {
    }

    @Override
    public void inject(QuizVocabWritingFragment quizVocabWritingFragment) {
    }

    @Override
    public void inject(SelveBexFragment selveBexFragment) {
    }

    @Override
    public void inject(CreateVocabFolderFragment createVocabFolderFragment) {
    }

    @Override
    public void inject(FlashCardFragment flashCardFragment) {
    }

    @Override
    public void injectVocabFragment(VocabFolderFragment vocabFolderFragment) {
    }

    @Override
    public void inject(InsetsHelper insetsHelper) {
    }

    @Override
    public void inject(WordPracticeFragment wordPracticeFragment) {
    }

    @Override
    public void inject(VocabularyPacksFragment vocabularyPacksFragment) {
    }

    @Override
    public void inject(VocabSettingsFragment vocabSettingsFragment) {
    }

    @Override
    public void injectVocabularySettingsFragment(VocabularySettingsFragment vocabularySettingsFragment) {
    }

    @Override
    public void injectWordDetailFragment(WordDetailFragment wordDetailFragment) {
    }

    @Override
    public void injectLearnedWordsFragment(LearnedWordsFragment learnedWordsFragment) {
    }

    @Override
    public void inject(WordListFragment2 wordListFragment2) {
    }

    @Override
    public void injectWordListFragment(WordListFragment wordListFragment) {
    }

    @Override
    public void injectWriterDetailFragment(WriterDetailFragment writerDetailFragment) {
    }

    @Override
    public void injectOfflineListFragment(OfflineListFragment offlineListFragment) {
    }

    @Override
    public void inject(MyBooksFragment myBooksFragment) {
    }

    @Override
    public void injectFragment(app.fragments2.ListeningFragment listeningFragment) {
    }

    @Override
    public void injectSearchResult(app.bookdetail.SearchResultFragment searchResultFragment) {
    }

    @Override
    public void inject(DurationPickerDialog durationPickerDialog) {
    }

    /**
     * A subclass passed with static type BaseContainerFragment lands on this empty method, because
     * overloads are resolved at compile time and not by the object's runtime class.
     */
    @Override
    public void inject(BaseContainerFragment baseContainerFragment) {
    }

    @Override
    public void inject(DuelResultDialog duelResultDialog) {
    }

    @Override
    public void injectMembers(ConfirmDialogFragment confirmDialogFragment) {
    }

    @Override
    public void inject(BlogsFragment blogsFragment) {
    }

    @Override
    public void inject(SelveBexListFragment selveBexListFragment) {
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectPurchaseFragment(PurchaseFragment purchaseFragment) {
    }

    @Override
    public void injectAccountHistoryFragment(AccountHistoryFragment accountHistoryFragment) {
    }

    @Override
    public void inject(AnhVietFragment anhVietFragment) {
    }

    @Override
    public void inject(com.evvotec.englisheveryday.features.account.AccountSettingsFragment accountSettingsFragment) {
        // One of the three inject methods with a body: the members injector writes the fragment's
        // user-info repository from singletonComponent.luckySpinRepository(), the same source that
        // WordLearnFragment's lucky-wheel injection uses below.
        com.evvotec.englisheveryday.features.account.AccountSettingsFragment_MembersInjector.injectUserInfoRepository(
                accountSettingsFragment, singletonComponent.luckySpinRepository());
    }

    @Override
    public void injectDictionarySettingsFragment(DictionarySettingsFragment dictionarySettingsFragment) {
    }

    @Override
    public void injectFullMeaningFragment(FullMeaningFragment fullMeaningFragment) {
    }

    @Override
    public void injectGlosbeFragment(GlosbeFragment glosbeFragment) {
    }

    @Override
    public void injectGoogleSearchFragment(GoogleSearchFragment googleSearchFragment) {
    }

    @Override
    public void inject(WordReviewFragment wordReviewFragment) {
    }

    @Override
    public void inject(ModeChoiceDialog modeChoiceDialog) {
    }

    @Override
    public void inject(ReviewScheduleDialog reviewScheduleDialog) {
    }

    @Override
    public void inject(ShortDictBottomSheet shortDictBottomSheet) {
    }

    @Override
    public void injectVocabFolderFragment(VocabFolderFragment2 vocabFolderFragment2) {
    }

    @Override
    public void inject(VocabFolderFragment5 vocabFolderFragment5) {
    }

    @Override
    public void inject(WordLearnFragment wordLearnFragment) {
        // Writes the lucky-wheel member from singletonComponent.luckySpinRepository(), the same
        // call AccountSettingsFragment's injection makes; it runs once for each injected fragment.
        com.evvotec.englisheveryday.features.vocabulary.WordLearnFragment_MembersInjector.injectLuckyWheel(
                wordLearnFragment, singletonComponent.luckySpinRepository());
    }

    @Override
    public void inject(WordAnswerDialog wordAnswerDialog) {
    }

    @Override
    public void inject(DownloadedVocabFragment downloadedVocabFragment) {
    }

    @Override
    public void inject(WrongAnswerDialog wrongAnswerDialog) {
    }

    @Override
    public void inject(ItemPickerDialogFragment itemPickerDialogFragment) {
    }

    @Override
    public void injectDictionaryFragment(DictionaryFragment dictionaryFragment) {
    }

    @Override
    public void injectNewsPaperListFragment(NewsPaperListFragment newsPaperListFragment) {
    }

    @Override
    public void injectExercisePackDetailFragment2(ExercisePackDetailFragment2 exercisePackDetailFragment2) {
    }

    @Override
    public void injectAllTopicFragment(AllTopicFragment allTopicFragment) {
    }

    @Override
    public void injectExercisePackDetailFragment(ExercisePackDetailFragment exercisePackDetailFragment) {
    }

    @Override
    public void injectSuggestionWebsiteFragment(SuggestionWebsiteFragment suggestionWebsiteFragment) {
    }

    @Override
    public void injectWebsiteContainerFragment(WebsiteContainerFragment websiteContainerFragment) {
    }

    /**
     * Takes unnamed.VideoPackDetailFragment, fully qualified because the single-type import of the
     * video feature's VideoPackDetailFragment shadows this package's class of the same simple
     * name. injectVideoPackDetail above takes that imported class instead.
     */
    @Override
    public void injectVideoPackDetailFragment(unnamed.VideoPackDetailFragment videoPackDetailFragment) {
    }

    @Override
    public void injectHistoryListFragment(HistoryListFragment historyListFragment) {
    }

    @Override
    public void injectExercisesCompletedFragment(ExercisesCompletedFragment exercisesCompletedFragment) {
    }

    @Override
    public void injectIeltsSkillHubFragment2(IeltsSkillHubFragment2 ieltsSkillHubFragment2) {
    }

    @Override
    public void injectVocabularySearchFragment(VocabularySearchFragment vocabularySearchFragment) {
    }

    /** Both learn-settings use cases wrap the singleton's learn-settings repository (its router). */
    @Override
    public void injectQuizSettingFragment(QuizSettingFragment quizSettingFragment) {
        // settingsRouterProvider.get() is called separately for each use case and cast to
        // DataSourceFactory2. Both use cases share one router only if that provider hands back the
        // same instance on each call.
        QuizSettingFragment_MembersInjector.injectGetLearnSettingsUseCase(quizSettingFragment,
                GetLearnSettingsUseCase_Factory.newInstance((DataSourceFactory2) singletonComponent.settingsRouterProvider.get()));
        QuizSettingFragment_MembersInjector.injectSaveLearnSettingsUseCase(quizSettingFragment,
                SaveLearnSettingsUseCase_Factory.newInstance((DataSourceFactory2) singletonComponent.settingsRouterProvider.get()));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment gets the same Hilt view-model factory
        // setup as its activity, not one built from anything held here.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * TaggedDispatcher is the builder of the view-with-fragment component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Builds a new builder on each call, carrying all four components; fragmentComponent is
        // this instance, so views built through it reach the same fragment-level component.
        return new TaggedDispatcher(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);
    }
}
