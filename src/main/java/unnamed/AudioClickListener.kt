/*
 * One click listener whose behaviour is chosen by kind, with its three untyped arguments cast to
 * whatever that kind expects. Kind 1 opens the reading practice hub for an article, kind 2 retries
 * a finished practice, and kind 3 runs a search from a tapped suggestion. Kind 4 plays a related
 * video from the completion dialog, and any other kind passes a string to a vocabulary callback.
 * Nothing is checked when the listener is built, so a mismatch between kind and arguments shows up
 * only on click.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.Video

class AudioClickListener(
    val kind: Int,
    val firstArg: Any,
    val secondArg: Any,
    val thirdArg: Any
) : View.OnClickListener {

    /**
     * Takes kind last and thirdArg before secondArg, then reorders them into the primary
     * constructor, so callers of this form must keep that order; secondArg is typed String here.
     */
    constructor(firstArg: Any, thirdArg: Any, secondArg: String, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg)

    override fun onClick(view: View) {
        // Each branch casts without checking, so a listener built with the wrong argument types
        // for its kind throws ClassCastException on the first click, not at construction.
        when (kind) {
            // Kind 0 (no caller builds it; QuizStateHolder exists nowhere): moved to AudioClickListenerCases.
            1 -> {
                val data = firstArg as ReadingArticleEntity
                val fragment = thirdArg as ReaderFragment
                val source = secondArg as String
                Analytics4.logAnalyticsEvent("content_practice_click", *arrayOf(
                    "content_id", data.id,
                    "content_type", "article"
                ))
                // The safe call skips the refresh when the reader has no audio controller.
                fragment.audioController?.refreshPlayingState()
                val id = data.id
                val fm = fragment.parentFragmentManager
                val hub = ReadingPracticeHubFragment().apply {
                    arguments = Bundle().apply {
                        putString("news_id", id)
                        putString("audio_source", source)
                    }
                }
                // The hub is added only while the manager can still commit; after state is saved,
                // commit would throw IllegalStateException, so the click is dropped instead.
                if (!fm.isStateSaved) {
                    // add keeps the reader underneath, and the back-stack entry lets Back pop the
                    // hub and return to it.
                    FragmentTransactionHelper.withAnimations(fm, R.anim.enter_from_right, R.anim.exit_to_left)
                        .add(R.id.container_all, hub, "ReadingPracticeHubFragment")
                        .addToBackStack("ReadingPracticeHubFragment")
                        .commit()
                }
            }
            2 -> {
                val result = firstArg as PracticeResultEntity
                val fragment = thirdArg as ReadingPracticeResultFragment
                val source = secondArg as String
                val newsId = result.newsId
                val mode = result.mode
                Analytics4.logAnalyticsEvent(
                    "content_practice_retry_click",
                    "content_id", newsId,
                    "practice_type", mode.apiValue
                )
                // Retry reopens the exercise in the same mode as the finished result (DispatchAction
                // kind 17); the exercise tells the backend it started.
                DispatchAction(fragment, result, source, 17).invoke()
            }
            3 -> {
                val fragment = firstArg as ReadingSearchFragment
                val query = secondArg as String
                val view2 = thirdArg as TextView
                fragment.binding.edtSearch.setText(query)
                // Puts the cursor after the inserted text, e.g. a 5-character query leaves it at
                // index 5.
                fragment.binding.edtSearch.setSelection(query.length)
                fragment.viewModel.search(query)
                val imn = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The tapped view's window token is used to close the keyboard once the search has
                // started; flag 0 adds no extra hide conditions.
                imn.hideSoftInputFromWindow(view2.windowToken, 0)
            }
            4 -> {
                val fragment = firstArg as VideoCompleteDialog
                val host = secondArg as VideoCompleteHost
                val video = thirdArg as Video
                fragment.logAction("related_video")
                // Dismissal with state loss allowed still closes the dialog when state is already
                // saved, before the video is handed to the host.
                fragment.dismissAllowingStateLoss()
                host.onVideoSelected(video)
            }
            else -> {
                val btn = firstArg as LinearLayout
                val block1 = thirdArg as VocabPracticeCallback
                val text = secondArg as String
                // A disabled button swallows the click, so the callback runs only while btn is
                // enabled.
                if (btn.isEnabled) block1.invoke(text)
            }
        }
    }
}
