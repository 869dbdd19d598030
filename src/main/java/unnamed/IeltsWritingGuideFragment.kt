package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The IELTS writing guide page (ListUtils2.newTestFragment opens it with the "test" argument): each task's common
 * mistakes and techniques (IeltsWritingTaskEntity.guide), laid out as the speaking guide lays out its topics.
 */
@AndroidEntryPoint
class IeltsWritingGuideFragment : HiltFragment11<NoOpTask>() {

    override val viewModel: NoOpTask by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val test = requireArguments().getSerializableCompat("test", IeltsWritingTestEntity::class.java)!!
        setHeader(getString(R.string.ielts_writing_result_open_guide), test.title)
        test.tasks.forEach { task ->
            addTopicSection(task.tag, R.string.ielts_speaking_guide_mistakes, task.guide.mistakes)
            addTopicSection(task.tag, R.string.ielts_speaking_guide_techniques, task.guide.techniques)
        }
    }

    /** A card of titled notes under "<task tag> · <title>"; an empty list adds nothing. */
    private fun addTopicSection(tag: String, @StringRes titleRes: Int, topics: List<TitledNoteEntity>) {
        if (topics.isEmpty()) return
        val ctx = requireContext()
        val card = TutorUi.createCard(ctx, 10, 12)
        card.addView(ctx.createStyledText("$tag · ${getString(titleRes)}", 15f, bold = true))
        topics.forEach { topic ->
            if (topic.title.isNotBlank()) card.addView(ctx.createStyledText(topic.title, 13.5f, bold = true))
            if (topic.note.isNotBlank()) card.addView(ctx.createStyledText(topic.note, 13f, R.color.reading_text_secondary).apply { setLineSpacing(0f, 1.35f) })
        }
        contentContainer().addView(card)
    }
}
