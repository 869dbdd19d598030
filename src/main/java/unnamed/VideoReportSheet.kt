/*
 * Shows a sheet where the user reports a problem with a video, optionally tied to the subtitle
 * line on screen. show() builds the arguments and adds the sheet, and onCreateView places the
 * report body inside the base sheet shell. onViewCreated builds one chip per report type and wires
 * the note counter and submit button. Submit sends the chosen type with the note, sentence and
 * time, then closes without waiting for the reply.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.FlexboxLayout
import com.new4english.learnenglish.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoReportSheet : VideoSheetBase() {

    /**
     * Key of the chosen chip, for example "sub_wrong". It is null until a chip is tapped and is
     * not saved across recreation.
     */
    private var selectedType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val sheet = createSheetView(inflater, container, getString(R.string.video_report_title), null)
        // The body is inflated against the body container for its layout params but with
        // attachToRoot false, so the next line adds it exactly once.
        val body = inflater.inflate(R.layout.sheet_video_report_body, findSheetBody(sheet), false)
        findSheetBody(sheet).addView(body)
        return sheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Null or missing arguments become empty strings. A report without a subtitle line
        // therefore hides the quote box and sends an empty sentence and time.
        val sentence = args.getString("sentence").orEmpty()
        val time = args.getString("time").orEmpty()

        view.findViewById<View>(R.id.report_sub_box)
            .setVisibility(if (sentence.isBlank()) View.GONE else View.VISIBLE)
        view.findViewById<TextView>(R.id.report_sub_header)
            .setText(getString(R.string.video_report_current_sub, time))
        view.findViewById<TextView>(R.id.report_sub_text)
            .setText("“" + sentence + "”")

        val submitButton = view.findViewById<TextView>(R.id.report_submit)
        val typesFlex = view.findViewById<FlexboxLayout>(R.id.report_types)
        // The click handler below casts every child of typesFlex to TextView, so the flex must
        // hold only these chips.
        for (item in REPORT_TYPES) {
            val chip = TextView(requireContext()).apply {
                text = getString(item.second)
                textSize = 13f
                setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.video_ctrl_tint))
                setBackgroundResource(R.drawable.bg_video_chip)
                setPadding(dpToPx(12), dpToPx(7), dpToPx(12), dpToPx(7))
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(0, dpToPx(4), dpToPx(8), dpToPx(4)) }
                // Selection is single choice: each child is compared by identity with the tapped
                // chip and restyled as active or inactive. For example, tapping the sync chip sets
                // selectedType to "sub_out_of_sync".
                setOnClickListener { v ->
                    selectedType = item.first
                    for (i in 0 until typesFlex.getChildCount()) {
                        val tv = typesFlex.getChildAt(i) as TextView
                        val active = tv === v
                        tv.setTextColor(
                            if (active) ContextCompat.getColor(tv.getContext(), R.color.white)
                            else ContextCompat.getColor(tv.getContext(), R.color.text_secondary)
                        )
                        tv.setBackgroundResource(
                            if (active) R.drawable.bg_video_chip_active else R.drawable.bg_video_chip
                        )
                    }
                    submitButton.setEnabled(true)
                    submitButton.setAlpha(1f)
                }
            }
            typesFlex.addView(chip)
        }

        // selectedType is always null here because only chip clicks set it, so submit starts
        // disabled and dimmed to 0.4 alpha.
        submitButton.setEnabled(selectedType != null)
        submitButton.setAlpha(if (selectedType != null) 1f else 0.4f)

        val noteEdit = view.findViewById<EditText>(R.id.report_note)
        val counter = view.findViewById<TextView>(R.id.report_note_count)
        noteEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the note length in characters, for example "3" after typing "abc". A null
            // Editable counts as 0.
            override fun afterTextChanged(s: Editable?) {
                counter.setText((s?.length ?: 0).toString())
            }
        })

        submitButton.setOnClickListener {
            // The chosen type and the note go to the video reports, with the line on screen.
            ApiClients.getApi().reportVideo(hashMapOf("videoId" to args.getString("video_id").orEmpty(),
                "practice" to args.getString("practice").orEmpty(), "type" to selectedType.orEmpty(),
                "note" to noteEdit.text.toString(), "sentence" to sentence, "time" to time))
                .enqueue(object : Callback<ApiResponse7> {
                    override fun onResponse(call: Call<ApiResponse7>, response: Response<ApiResponse7>) {}
                    override fun onFailure(call: Call<ApiResponse7>, t: Throwable) {}
                })
            // Both callbacks are empty and the sheet closes right after enqueueing, so the outcome
            // of the report is never shown.
            dismissAllowingStateLoss()
        }

        // The event is logged only on first creation, so a configuration change that recreates the
        // sheet does not count the click twice.
        if (savedInstanceState == null) {
            CommonUtils.logPracticeEvent(
                "video_report_click",
                requireArguments().getString("video_id"),
                requireArguments().getString("practice")
            )
        }
    }

    companion object {
        /**
         * Pairs each report key sent to the server with the string resource shown on its chip;
         * list order is chip order.
         */
        private val REPORT_TYPES: MutableList<Pair<String, Int>> = mutableListOf(
            Pair("sub_wrong", R.string.video_report_error_sub_wrong),
            Pair("sub_out_of_sync", R.string.video_report_error_sub_sync),
            Pair("answer_wrong", R.string.video_report_error_answer),
            Pair("translation_wrong", R.string.video_report_error_translation),
            Pair("video_error", R.string.video_report_error_video),
            Pair("other", R.string.video_report_error_other)
        )

        fun show(
            activity: FragmentActivity, videoId: String, practice: String?,
            sentence: String?, time: String?
        ) {
            val fm: FragmentManager = activity.getSupportFragmentManager()
            // Committing the fragment after state is saved would throw, and a finishing activity
            // cannot host the sheet, so both cases return silently.
            if (fm.isStateSaved() || activity.isFinishing()) return
            // The shared tag prevents a second sheet while one is already attached.
            if (fm.findFragmentByTag("video_report_sheet") != null) return
            val sheet = VideoReportSheet()
            val args = HashUtils2.bundleOf("video_id", videoId, "practice", practice)
            args.putString("sentence", sentence)
            args.putString("time", time)
            sheet.setArguments(args)
            sheet.show(fm, "video_report_sheet")
        }
    }
}
