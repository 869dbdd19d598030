/*
 * Sets up the vocabulary tab's views. The topic list gets a horizontal layout and an adapter that
 * wraps the topic adapter with native ad slots. The card buttons get click actions bound to this
 * fragment, and a warning line gets a red leading asterisk and italic text. LiveData observers
 * then keep the sort label, the sync banner and the topic list current. The closing block picks
 * which card sections show from the recent, stats, sync and waiting-word flags.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R

/*
 * Other version of parts of VocabTabFragment (manual block of excluded-sources.txt). These lines use
 * views that the layout the app inflates for the vocab tab does not have: fragment_tab_vocab_new is bound
 * by HomeScreenBinding2 (DataBinderMapperImpl), whose view map and VocabBinding base hold no
 * layoutVocabPacksNew (the waiting-words / fast-learn card), rvTopic, tvTimeCountDown, and whose statCard
 * (MasteryStatsBinding) has no loadCard, imgSync, clLoadingStat or nestStatCard. Lines kept as they stood,
 * in their order in the fragment.
 */
internal fun VocabTabFragment.otherVersionLines() {
        // The card stays hidden until the view model reports that loading has started.
        if (!viewModel.loadStarted) {
            binding.layoutVocabPacksNew.root.visibility = View.GONE
        }
        binding.rvTopic.adapter = NativeAdAdapter(
            topicAdapter,
            "native_vocabTopicList",
            NativeAdPlacement("native_vocabTopicList", 2),
            AnotherTopicAdapter.adViews
        )
        binding.rvTopic.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Each click action is a VocabBoardActions bound to this fragment, told apart only by its
        // number.
        binding.layoutVocabPacksNew.ivQuestionMark7.setClickAction(VocabBoardActions(this, 17))
        binding.layoutVocabPacksNew.btnLearnWaitingWord.setClickAction(VocabBoardActions(this, 18))
        binding.layoutVocabPacksNew.lnFastLearn.setClickAction(VocabBoardActions(this, 0))
        binding.layoutVocabPacksNew.lnRecentFolder7.setClickAction(VocabBoardActions(this, 1))
        val prefixWarning = "* "
        val suffixWarning = getString(R.string.msg_warning_when_learn_waiting_word)
        val finalMessage = prefixWarning + suffixWarning
        val spannable = SpannableString(finalMessage)
        val warningColor = requireContext().getColor(R.color.red)
        // The range 0 to 1 covers only the '*' of the "* " prefix, so just the asterisk turns red;
        // the italic span below covers the whole message.
        spannable.setSpan(
            ForegroundColorSpan(warningColor),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.ITALIC),
            0,
            finalMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.layoutVocabPacksNew.tvWarningWaitingWord.text = spannable
        binding.statCard.loadCard.setClickAction(VocabBoardActions(this, 4))
        binding.statCard.imgSync.setClickAction(VocabBoardActions(this, 15))
        binding.layoutVocabPacksNew.ivBackToFolder.setClickAction(VocabBoardActions(this, 16))
        // The label is the sort title, a space, then the lowercased text that isValueOrEmpty
        // returns for the state and the newest-word default.
        viewModel.sortTypeState.observe(viewLifecycleOwner) {
            val default = SelveBexUi.getString(R.string.text_sort_by_newest_word)
            val textSortBy = SelveBexUi.getString(R.string.text_tittle_sort_by)
            binding.layoutVocabPacksNew.tvDefaultSign.text = textSortBy + " " + (SelveBexUi.isValueOrEmpty(it, default).lowercase())
        }
        // hideBanner is nullable. True hides the card, false shows it with the countdown, and null
        // leaves its visibility unchanged.
        viewModel.syncBannerState.observe(viewLifecycleOwner) { (hideBanner, countDown) ->
            if (hideBanner == true) {
                binding.layoutVocabPacksNew.root.visibility = View.GONE
            }

            if (hideBanner == false) {
                binding.tvTimeCountDown.text = countDown.toString()
                binding.layoutVocabPacksNew.root.visibility = View.VISIBLE
            }
        }
        // dataLoaded is set before the list is submitted, so updateProgressVisibility, run in
        // submitList's completion callback, already sees it.
        viewModel.folders.observe(viewLifecycleOwner) { folders ->
            dataLoaded = true
            topicAdapter.submitList(folders) {
                updateProgressVisibility()
            }
        }
        // The stat card swaps its loading view for its content only when both dataLoaded and
        // statsLoaded are set.
        if (dataLoaded && statsLoaded) {
            binding.statCard.clLoadingStat.visibility = View.GONE
            binding.statCard.nestStatCard.visibility = View.VISIBLE
        }
    private val topicAdapter by lazy { AnotherTopicAdapter(this, ::openVocabPacks) }
                        binding.layoutVocabPacksNew.ivBackToFolder.visibility = View.GONE
        binding.layoutVocabPacksNew.ivBackToFolder.visibility = View.GONE
        // A null LiveData value counts as false for each of these flags.
        val hasRecent = viewModel.recentWords.value ?: false
        val hasStats = viewModel.stats.value ?: false
        val isSynced = viewModel.syncStatus.value ?: false
        val hasWaiting = viewModel.hasWaitingWords()
        // showStart and showWaiting differ only in hasWaiting, and the sync flag splits
        // showWaiting, so at most one of the start, waiting-synced and waiting-not-synced sections
        // is visible. For example, recent words with no stats, waiting words and no sync shows
        // only the not-synced section and hides fast learn.
        val showStart = hasRecent && !hasStats && !hasWaiting
        val showWaiting = hasRecent && !hasStats && hasWaiting
        val showWaitingSynced = showWaiting && isSynced
        val showWaitingNotSynced = showWaiting && !isSynced
        binding.layoutVocabPacksNew.layoutNoRecent.visibility = View.GONE
        binding.layoutVocabPacksNew.layoutStartLearn.visibility = if (showStart) View.VISIBLE else View.GONE
        binding.layoutVocabPacksNew.layoutLearnWaiting.visibility = if (showWaitingSynced) View.VISIBLE else View.GONE
        binding.layoutVocabPacksNew.layoutWaitingNotSynced.visibility = if (showWaitingNotSynced) View.VISIBLE else View.GONE
        // The stats section follows hasStats alone, whether or not there are recent words.
        binding.layoutVocabPacksNew.layoutStatsReady.visibility = if (hasStats) View.VISIBLE else View.GONE
        binding.layoutVocabPacksNew.lnFastLearn.visibility = if (showWaitingSynced) View.VISIBLE else View.GONE
}
