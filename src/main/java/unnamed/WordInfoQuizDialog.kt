/*
 * Shows a quiz word's details in a bottom sheet after an answer. The result state picks the header
 * title, colour and icon: 1 is correct, 2 is incorrect, anything else is neutral. Below the header
 * come chips for part of speech and level, UK and US phonetics with tap-to-play audio, an image,
 * an English definition and example, and an optional native-language section. newInstance stores
 * the Word and the state in the arguments, which the lazy getters read once. A non-zero state
 * blocks dismissal by back or outside tap, onStart forces the sheet expanded, and onDestroyView
 * releases the player, the disposables and the binding, so every `binding!!` use must fall between
 * onCreateView and onDestroyView.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.feed.AudioHostRemapper
import com.bumptech.glide.Glide
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.Word
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WordInfoQuizDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the fetch callback in bindExampleSection
     * checks it for null before rebinding.
     */
    private var binding: ResultViewHolder3? = null
    /**
     * Null until setResultListener is called; until then the two bottom buttons do nothing when
     * tapped.
     */
    private var resultListener: AnswerInfoListener? = null
    private val disposables = ObfuscatedTask(14)
    /**
     * Read from the arguments on first access and cached afterwards; null when the arguments or
     * the "arg_word" entry are missing.
     */
    private val wordLazy: Word? by lazy { arguments?.getParcelable<Word>("arg_word") }
    /**
     * Falls back to 0, the neutral state, when there are no arguments; a missing key also reads as
     * 0 through Bundle.getInt.
     */
    private val resultStateLazy: Int by lazy { arguments?.getInt("arg_result_state") ?: 0 }

    companion object {
        @JvmStatic
        fun newInstance(
            word: Word,
            resultState: Int
        ): WordInfoQuizDialog = WordInfoQuizDialog().apply {
                // These keys must match the ones read by wordLazy and resultStateLazy.
                arguments = Bundle().apply {
                    putParcelable("arg_word", word)
                    putInt("arg_result_state", resultState)
                }
            }

        /**
         * Returns the first value that is neither null nor blank, trimmed. Returns "" when none
         * qualifies. Example: (null, "", " ab ") gives "ab".
         */
        fun firstNonBlank(vararg values: String?): String {
            for (value in values) {
                if (!value.isNullOrBlank()) return value.trim()
            }
            return ""
        }
        /**
         * Adds surrounding slashes unless the value already both starts and ends with one; empty
         * input stays empty. Examples: "ab" gives "/ab/", "/ab/" is unchanged, and "/ab" gives
         * "//ab/".
         */
        fun wrapWithSlashes(value: String): String {
            if (value.isEmpty()) return ""

            val s = value
            val startsWithSlash = s.startsWith("/")
            val endsWithSlash = s.endsWith("/")

            return if (startsWithSlash && endsWithSlash) {
                value
            } else {
                "/$value/"
            }
        }
    }

    /**
     * Holds at most one player, because each new playback and onDestroyView release the previous
     * one.
     */
    private var audioPlayer: MediaPlayer? = null

    /** Plays one pronunciation; a new tap replaces the sound still playing. */
    fun playWordAudio(url: String?) {
        if (url.isNullOrEmpty()) return
        audioPlayer?.release()
        audioPlayer = MediaPlayer().apply {
            // The URL passes through AudioHostRemapper before it is used.
            setDataSource(AudioHostRemapper.getInstance().rewriteAudioUrl(url))
            setOnPreparedListener { it.start() }
            // Preparing asynchronously and starting in the prepared callback keeps the main thread
            // free while the audio loads.
            prepareAsync()
        }
    }

    fun setResultListener(listener: AnswerInfoListener) {
        resultListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val GREY_RATE = getResultState()
        // States 1 and 2 (any non-zero value) make the sheet non-dismissible; state 0 allows an
        // outside tap to cancel it.
        val nonDismissible = GREY_RATE != 0
        dialog.setCanceledOnTouchOutside(!nonDismissible)

        // Returning true for the back key's release consumes it so the dialog stays open.
        // Returning false leaves the default back handling in place.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) nonDismissible
            else false
        }
        return dialog
    }

    override fun getTheme(): Int = R.style.QuizWordInfoBottomSheet

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner makes data-binding observers stop with the view rather than
        // with the fragment.
        binding = DataBindingUtil.inflate<ResultViewHolder3>(inflater, R.layout.dialog_word_info_quiz, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset before the binding is cleared in this teardown.
        disposables.reset()
        audioPlayer?.release()
        audioPlayer = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Any failure while configuring the sheet is swallowed, so the dialog still shows with the
        // default sheet behaviour.
        try {
            setupBottomSheet()
        } catch (_: Throwable) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resultState = getResultState()
        // For example, state 2 gives the incorrect title, the incorrect colour and the incorrect
        // icon; state 0 gives the plain title, the primary text colour and no icon.
        val titleRes = when (resultState) {
            1 -> R.string.quiz_result_correct
            2 -> R.string.quiz_result_incorrect
            else -> R.string.dialog_word_info_title
        }
        binding!!.scoreLabel.setText(titleRes)

        val resultState3 = getResultState()
        val answerColorRes = when (resultState3) {
            1 -> R.color.dialog_learn_correct_bg_new
            2 -> R.color.dialog_learn_incorrect_bg_new
            else -> R.color.home_text_primary
        }
        val answerColor = requireContext().getColor(answerColorRes)
        binding!!.scoreLabel.setTextColor(answerColor)

        val resultState2 = getResultState()
        val iconRes = when (resultState2) {
            1 -> R.drawable.ic_correct_svg
            2 -> R.drawable.ic_incorrect_svg
            else -> 0
        }
        if (iconRes != 0) {
            // 24 dp converted to pixels; at density 2.0 this is 48 px.
            val sizePx = (24 * resources.displayMetrics.density).toInt()
            // mutate keeps the tint from changing other users of the same drawable. Explicit
            // bounds are needed because setCompoundDrawablesRelative uses the drawable's own
            // bounds.
            val drawable: Drawable? =
                requireContext().getDrawable(iconRes)
                    ?.mutate()
                    ?.apply {
                        setBounds(0, 0, sizePx, sizePx)
                        setTint(answerColor)
                    }

            binding!!.scoreLabel.setCompoundDrawablesRelative(drawable, null, null, null)
        } else {
            binding!!.scoreLabel.setCompoundDrawablesRelative(null, null, null, null)
        }

        with(binding!!) {
            val levelChip = noteLabel
            val typeChip = extraLabel
            // Both values are trimmed and become "" when the word or the field is null, so the
            // emptiness checks below cover null too.
            val rawPos: String = getWord()?.type?.trim().orEmpty()
            val level: String = getWord()?.level?.trim().orEmpty()

            // Text, background and stroke colour resources for the part of speech
            val (textColorRes, bgColorRes, strokeColorRes) = WordTypeChipColors.forType(rawPos)
            val context = requireContext()

            // The level chip below also uses these part-of-speech colours, so its look follows the
            // word type, not the level.
            if (rawPos.isNotEmpty()) {
                typeChip.visibility = View.VISIBLE
                val displayPos = rawPos.replaceFirstChar { it.uppercase() }
                typeChip.text = displayPos

                typeChip.setTextColor(context.getColor(textColorRes))
                (typeChip.background?.mutate() as? GradientDrawable)?.apply {
                    setColor(context.getColor(bgColorRes))
                    setStroke(1, context.getColor(strokeColorRes))
                }
            } else {
                typeChip.visibility = View.GONE
            }

            if (level.isNotEmpty()) {
                levelChip.visibility = View.VISIBLE
                levelChip.text = level.uppercase()

                levelChip.setTextColor(context.getColor(textColorRes))
                (levelChip.background?.mutate() as? GradientDrawable)?.apply {
                    setColor(context.getColor(bgColorRes))
                    setStroke(1, context.getColor(strokeColorRes))
                }
            } else {
                levelChip.visibility = View.GONE
            }

            // A 4 dp gap is added only when both chips are visible; otherwise the margin is reset
            // to 0.
            val levelMarginPx = if (level.isNotEmpty() && rawPos.isNotEmpty()) {
                (4 * resources.displayMetrics.density).toInt()
            } else 0

            (typeChip.layoutParams as? LinearLayout.LayoutParams)?.marginStart = levelMarginPx

            // The chip row is hidden when the word has neither a type nor a level.
            sectionOne.visibility =
                if (rawPos.isNotEmpty() || level.isNotEmpty()) View.VISIBLE else View.GONE

            if (rawPos.isNotEmpty()) tipLabel.setTextColor(context.getColor(textColorRes))
        }

        val audioEnd = binding!!.iconEnd
        val audioStart = binding!!.iconStart
        val sectionFour = binding!!.sectionFour
        val sectionThree = binding!!.sectionThree
        val word = getWord()

        binding!!.tipLabel.text = word?.wordForQuiz ?: ""

        if (word == null) {
            sectionThree.visibility = View.GONE
            sectionFour.visibility = View.GONE
        } else {
            // Preference order is backend value, then local value, then the shared phonetic, so UK
            // and US can both show the same generic phonetic.
            val ukText = firstNonBlank(
                word.backendUkPhonetics,
                word.ukPhonetics,
                word.phonetic
            )
            val usText = firstNonBlank(
                word.backendUsPhonetics,
                word.usPhonetics,
                word.phonetic
            )

            binding!!.levelLabel.text = wrapWithSlashes(ukText)  // UK用 levelLabel
            binding!!.streakLabel.text = wrapWithSlashes(usText) // US用 streakLabel

            val ukAudioUrl = word.ukAudioForQuiz
            val noAudioUk = ukAudioUrl.isNullOrEmpty()

            val usAudioUrl = word.usAudioForQuiz
            val noAudioUs = usAudioUrl.isNullOrEmpty()

            // A row shows if it has phonetic text or audio; the speaker icon shows only when there
            // is audio.
            sectionThree.visibility = if (ukText.isNotEmpty() || !noAudioUk)
                View.VISIBLE else View.GONE
            sectionFour.visibility = if (usText.isNotEmpty() || !noAudioUs)
                View.VISIBLE else View.GONE

            audioStart.visibility = if (!noAudioUk) View.VISIBLE else View.GONE
            audioEnd.visibility = if (!noAudioUs) View.VISIBLE else View.GONE
            audioStart.setOnClickListener {
                // The click reads the URL from the word at tap time and passes it to
                // playWordAudio, which ignores a null or empty URL.
                playWordAudio(word.ukAudioForQuiz)
            }
            audioEnd.setOnClickListener {
                playWordAudio(word.usAudioForQuiz)
            }
        }

        val imageWord = getWord()
        val imagePath = imageWord?.image

        if (imageWord == null || imagePath.isNullOrEmpty()) {
            binding!!.badgeFrame.visibility = View.GONE
        } else {
            binding!!.badgeFrame.visibility = View.VISIBLE

            val context = requireContext()
            // The same drawable serves as placeholder and error image, so a failed load looks like
            // a missing image.
            Glide.with(context)
                .load(AudioHostRemapper.getInstance().rewriteImageUrl(imageWord.image))
                .placeholder(R.drawable.ic_no_image_rec)
                .error(R.drawable.ic_no_image_rec)
                .into(binding!!.badgeIcon)
        }

        bindExampleSection()

        binding!!.scrollContainer.let { view ->
            view.viewTreeObserver.addOnPreDrawListener(PreDrawListener(view, 1))
        }

        val word2 = getWord()
        val srTime = word2?.srTime

        // A word with an srTime whose state is above 0 gets the remind caption; every other case,
        // including a null word or srTime, gets the skip caption.
        val captionRes = if (word2 != null && srTime != null) srTime.state.let {
            if (it > 0) R.string.remind_this_word else R.string.btn_skip
        }
        else R.string.btn_skip

        binding!!.subtitleView.setText(captionRes)
        // Both bottom buttons pass the clicked view to the listener and do not dismiss the sheet
        // here.
        binding!!.subtitleView.setOnClickListener { v ->
            resultListener?.onRemindThisWord(v)
        }

        binding!!.titleView.setOnClickListener { v ->
            resultListener?.onWordIAlreadyKnow(v)
        }
    }

    fun getResultState(): Int = resultStateLazy

    fun getWord(): Word? = wordLazy

    /**
     * Returns early when the dialog or its sheet view is not present. All window insets are
     * consumed on the decor view, and the bottom padding of the sheet and its parent is cleared.
     * The sheet is then locked open by making it non-hideable and expanded.
     */
    fun setupBottomSheet() {
        val bs = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        dialog?.window?.decorView?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, _ -> WindowInsetsCompat.CONSUMED }
            ViewCompat.requestApplyInsets(root)
        }
        bs.fitsSystemWindows = false
        bs.setPadding(bs.paddingLeft, bs.paddingTop, bs.paddingRight, 0)
        (bs.parent as? View)?.let {
            it.fitsSystemWindows = false
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
        }
        val behavior = BottomSheetBehavior.from(bs).apply {
            isHideable = false
            skipCollapsed = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Posted to rowBottom so it runs on the UI thread after the current message, with the
        // behaviour configured above.
        binding!!.rowBottom.post(SwitchRunnable3(13, binding!!.rowBottom, behavior))

        // setOnClickListener replaces any click listener already on the outside-touch area.
        dialog?.findViewById<View>(R.id.touch_outside)?.setOnClickListener(ReadAllClickListener(behavior, 15))
    }

    /**
     * Binds the English section from the word alone, then the native-language section unless it is
     * skipped. Finally it asks disposables to fetch word details and runs itself again when the
     * fetch calls back.
     */
    fun bindExampleSection() {
        val word = getWord()
        val timeView = binding!!.timeLabel
        val countView = binding!!.countLabel
        val example2View = binding!!.sectionTwo

        if (word == null) {
            example2View.visibility = View.GONE
            countView.visibility = View.GONE
            timeView.visibility = View.GONE
            return
        }

        // The definition falls back to backendExample, so with no note the definition and the
        // example can show the same text.
        val definitionText = firstNonBlank(word.note, word.backendExample)
        val exampleText = firstNonBlank(word.exampleForQuiz, word.example, word.backendExample)

        binding!!.statusLabel.text = "EN"
        binding!!.footerLabel.text = definitionText
        if (exampleText.isNotEmpty()) {
            countView.visibility = View.VISIBLE
            // Both the blank target and the quiz word are coloured wherever they occur, ignoring case.
            val color = requireContext().getColor(R.color.high_light)
            countView.text = SpannableString(exampleText).apply {
                // Escaping makes regex characters in the target match literally. Example: in "Run,
                // run!" with target "run", the matches cover 0..2 and 5..7, giving spans [0,3) and
                // [5,8); adding 1 is needed because the span end is exclusive.
                for (target in listOf(word.exampleBlankTarget, word.wordForQuiz)) {
                    if (target.isNullOrEmpty()) continue
                    Regex(Regex.escape(target), RegexOption.IGNORE_CASE).findAll(exampleText).forEach {
                        setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        } else {
            countView.visibility = View.GONE
        }

        val userSettings = AppPreferences.getInstance().getUserSetting()
        // Order of choice is the user setting, then the primary language, then "en".
        val nativeLang = userSettings?.nativeLanguage?.trim().orEmpty().ifEmpty {
            AppPreferences.getInstance().getPrimaryLanguage()?.trim().orEmpty().ifEmpty {
                    "en"
                }
        }
        // True only when the word counts as downloaded-edited and the quiz-translate-edited
        // preference is off.
        val downloadedLang =
            if (ObfuscatedTask.isWordDownloadedEdited(word) && !AppPreferences.getInstance()
                    .isQuizTranslateEditedWord()
            ) {
                true
            } else {
                false
            }

        // Returning here skips the localized rows and also the fetch below.
        if (nativeLang.equals("en", ignoreCase = true) || downloadedLang) {
            example2View.visibility = View.GONE
            timeView.visibility = View.GONE
            return
        }

        val localizedNote = firstNonBlank(word.backendLocalizeNote, word.localizeNote)
        val localizedExample =
            firstNonBlank(word.backendLocalizeExample, word.localizeExample)

        if (localizedNote.isNotEmpty()) {
            example2View.visibility = View.VISIBLE
            binding!!.detailLabel.text = nativeLang.uppercase()
            binding!!.actionLabel.text = localizedNote
        } else {
            example2View.visibility = View.GONE
        }

        // The text is set even when the row is hidden, so a later rebind starts from current
        // values.
        timeView.visibility = if (localizedExample.isNotEmpty()) View.VISIBLE else View.GONE
        timeView.text = localizedExample

        val localizeLangStr = nativeLang.equals("en", ignoreCase = true)

        // The callback rebinds only while the view exists; a callback after onDestroyView finds
        // binding null and does nothing.
        disposables.fetchWordDetails(word, localizeLangStr) {
            if (binding != null) bindExampleSection()
        }
    }
}
