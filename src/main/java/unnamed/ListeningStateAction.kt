/*
 * Acts as one callback for a ListeningSessionFragment, and caseIndex picks what it does with the
 * payload. It rebuilds the visible section and answer progress, paints tape playback, and reacts
 * to part ends, rewinds, phase changes, timer ticks, skipped parts and submit events. Every branch
 * reads through owner (requireBinding, navState, viewModel, test) and writes to views or to
 * viewModel state. Case 0 keeps owner.shownSection and viewModel.scrollPositions in step across
 * calls, so section changes and scroll positions are remembered. Case 3 is the only branch that
 * returns something other than Unit.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.new4english.learnenglish.R
import kotlin.math.max

/** ListeningSessionFragment の各 observer をまとめたコールバック。caseIndex で処理を切り替える。 */
class ListeningStateAction(val owner: ListeningSessionFragment, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // The Int payload is only cast, and a non-Int payload throws here; what to show
                // comes from navState, not from the value.
                p0 as Int
                val binding = owner.requireBinding()
                val scroll = binding.scrollView
                // The full rebuild runs only when the shown section differs from
                // navState.currentSection; otherwise only the dynamic refresh further down runs.
                if (owner.shownSection != owner.navState().currentSection) {
                    // 前のセクションのスクロール位置を保存する
                    if (owner.shownSection >= 0) {
                        val prevIdx = owner.shownSection
                        // Only scrollY is kept, as the pair's first value; the second is always 0
                        // here.
                        owner.viewModel().scrollPositions[prevIdx] = scroll.scrollY to 0
                    }
                    owner.shownSection = owner.navState().currentSection
                    val groupsContainer = binding.groupsContainer
                    val introView = binding.sectionIntro
                    // If section is null, the header and groups stay as they were, but
                    // shownSection has already moved and the scroll restore below still runs.
                    val section: IeltsDtoSection? = owner.test().section(owner.navState().currentSection)
                    if (section != null) {
                        binding.sectionHeader.text = "${section.tag} · ${owner.getString(R.string.ielts_hub_questions, section.questionRange)}"
                        binding.sectionTitle.text = section.title
                        introView.text = section.intro
                        introView.visibility = if (!section.intro.isBlank()) View.VISIBLE else View.GONE
                        // Clearing both the container and the renderer keeps the renderer tied to
                        // this section's group views only, which renderer.refresh() later updates.
                        groupsContainer.removeAllViews()
                        owner.renderer.clear()
                        val groups = owner.test().groupsIn(section.index)
                        for (group in groups) {
                            val groupView = owner.renderer.render(owner.test(), group)
                            (groupView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = owner.dp(14)
                            groupsContainer.addView(groupView)
                        }
                        owner.refreshControls()
                    }
                    // 保存済みのスクロール位置をレイアウト後に復元する
                    val posY = owner.viewModel().scrollPositions[owner.shownSection]?.first ?: 0
                    // post delays the scroll until after the newly added group views have been
                    // laid out.
                    scroll.post {
                        binding.scrollView.scrollTo(0, posY)
                    }
                    // 最初のセクションを初めて表示したときに一度だけ通知する
                    if (owner.shownSection == 0 && !owner.firstSectionLogged) {
                        owner.firstSectionLogged = true
                        val firstSection = owner.test().section(0)
                        if (firstSection != null) {
                            SectionTracker.onSectionOpened(owner.test(), firstSection, false)
                        }
                    }
                }
                // --- 動的更新 ---
                owner.renderer.refresh()
                val bottom = binding.transfer
                binding.answeredText.text = owner.getString(R.string.ielts_test_answered_of, owner.navState().answeredCount(), owner.navState().questionCount())
                // This is an integer percentage, so 7 answered of 40 gives 700 / 40 = 17; with
                // zero questions it is 0 and no division happens.
                binding.answerProgress.progress = if (owner.navState().questionCount() > 0) owner.navState().answeredCount() * 100 / owner.navState().questionCount() else 0
                val tape = owner.viewModel().tapeState.value
                if (tape != null) {
                    owner.showPart(tape.part, tape.ended)
                    owner.renderTape(tape)
                }
                // as? gives null when no fragment has this tag or it is of another type, and then
                // updateBlocks is skipped.
                val sheet = owner.childFragmentManager.findFragmentByTag("IeltsNavGridSheet") as? IeltsNavGridSheet
                sheet?.updateBlocks()
                // The transfer panel is refreshed only while it is visible.
                if (bottom.panel.visibility == View.VISIBLE) {
                    owner.refreshTransfer()
                }
            }

            1 -> {
                val s = p0 as TapeState
                val binding = owner.requireBinding()
                val rewindButton = binding.rewindButton
                val context = owner.requireContext()
                val test = owner.test()
                val part = s.part
                val ended = s.ended
                val elapsed = s.elapsedSec
                val section = test.section(part)
                binding.nowPlaying.text = owner.getString(R.string.ielts_listen_now_playing, section?.tag.orEmpty())
                binding.nowPlayingTitle.text = section?.title.orEmpty()
                binding.elapsedTime.text = ListeningSessionFragment.formatTime(elapsed)
                // Worked example: with frac 0.5, the bars with i / 48 <= 0.5 (i = 0 to 24, so 25
                // bars) get the played colour. Because 0 / 48 <= 0, bar 0 is painted played even
                // when frac is 0.
                val frac = if (s.totalSec > 0) elapsed.toFloat() / s.totalSec else 0f
                val playedColor = context.getColor(R.color.reading_brand_600)
                val restColor = context.getColor(R.color.reading_track_bg)
                // 48 本の波形バーを再生済みの割合まで塗る
                for ((i, seg) in owner.waveBars.withIndex()) {
                    (seg.background as GradientDrawable).setColor(if (i.toFloat() / 48 <= frac) playedColor else restColor)
                }
                // パートごとの進捗: 済んだパートは満杯、再生中のパートは位置に応じた割合
                for ((i, dot) in owner.partBars.withIndex()) {
                    val partSection = owner.test().section(i)
                    val duration = partSection?.audioDurationSec ?: 0
                    // Example: part = 1, positionSec = 90, duration = 360 gives part 0 at 1, part
                    // 1 at 0.25 and later parts at 0; coerceIn caps a position beyond the duration
                    // at 1.
                    val fill = when {
                        i < part -> 1f
                        i > part || duration <= 0 -> 0f
                        else -> (s.positionSec.toFloat() / duration).coerceIn(0f, 1f)
                    }
                    // The fill is applied through a command posted to the dot's own queue, not set
                    // directly.
                    dot.post(DeferredViewCommand(dot, fill, 0))
                }
                owner.showPart(part, ended)
                owner.renderTape(s)
                // The rewind button is dimmed once the tape has ended.
                rewindButton.alpha = if (ended) 0.4f else 1f
                // The label says resume only when paused partway (not playing, not ended, elapsed
                // > 0); in every other case it says rewind.
                binding.rewindLabel.setText(if (!s.playing && !ended && elapsed > 0) R.string.ielts_listen_resume else R.string.ielts_listen_rewind)
                binding.rewindBadge.visibility = View.GONE
                rewindButton.setPadding(owner.dp(10), 0, owner.dp(10), 0)
            }

            2 -> {
                owner.viewModel().onPartEnded(p0 as Int)
                // 音声がすべて終わっていれば確認フェーズへ進める
                val ied = owner.viewModel()
                // The phase moves to CHECKING only after onPartEnded has recorded the part, so the
                // finished check sees that part.
                if (ied.isAudioFinished()) {
                    ied.phase.value = TestState.CHECKING
                }
            }

            3 -> {
                // Returns the stored answer for the given question index from navState.
                return owner.navState().answerAt(p0 as Int)
            }

            4 -> {
                val rewound = p0 as Boolean
                if (rewound) {
                    val ied = owner.viewModel()
                    val reason = ied.currentAttempt
                    // The seek and rewindUsed only happen with an active attempt and audio not
                    // finished, but the toast below shows whenever rewound is true.
                    if (reason != null && !ied.isAudioFinished()) {
                        reason.rewindUsed = true
                        val player = ied.player
                        if (player != null) {
                            val ex = player.exoPlayer
                            if (!player.released) {
                                // 10 秒巻き戻す（先頭より前には戻さない）
                                ex.seekTo(player.currentIndex(), max(0L, ex.currentPosition - 10L * 1000L), 10, false)
                                player.notifySeek()
                            }
                        }
                        // refreshTape runs even when no player was found or it was released.
                        ied.refreshTape()
                    }
                    Toast2.info(owner.requireContext(), owner.getString(R.string.ielts_listen_rewound_toast_short), Toast.LENGTH_SHORT).show()
                }
            }

            5 -> {
                val ph = p0 as TestState
                val binding = owner.requireBinding()
                // The checking views follow whether the audio is finished, while the transfer
                // panel follows the phase value itself.
                val checking = owner.viewModel().isAudioFinished()
                binding.transfer.panel.visibility = if (ph == TestState.TRANSFER) View.VISIBLE else View.GONE
                binding.playerControls.visibility = if (checking) View.GONE else View.VISIBLE
                binding.timerChip.visibility = if (checking) View.VISIBLE else View.GONE
                binding.checkNotice.visibility = if (checking) View.VISIBLE else View.GONE
                owner.refreshControls()
                if (ph == TestState.TRANSFER) owner.refreshTransfer()
            }

            6 -> {
                val sec = p0 as Int
                val binding = owner.requireBinding()
                val t = ListeningSessionFragment.formatTime(sec)
                binding.transfer.timer.text = t
                binding.timerText.text = t
                // The late colours start at 120 seconds: 121 shows normal colours, 120 shows late
                // colours.
                val urgent = sec <= 120
                // The pair is destructured into the background and foreground colour resource ids
                // used below.
                val (bg, fg) = if (urgent) R.color.ielts_timer_late_bg to R.color.ielts_timer_late_fg else R.color.reading_surface_page to R.color.reading_text_secondary
                binding.timerChip.backgroundTintList = TintUtils.colorList(bg, owner.requireContext())
                binding.timerText.setTextColor(owner.requireContext().getColor(fg))
                binding.timerIcon.imageTintList = TintUtils.colorList(fg, owner.requireContext())
                binding.transfer.timer.setTextColor(owner.requireContext().getColor(if (urgent) R.color.ielts_timer_late_fg else R.color.reading_text_primary))
            }

            7 -> {
                Toast2.info(owner.requireContext(), owner.getString(R.string.ielts_test_time_up), Toast.LENGTH_LONG).show()
            }

            8 -> {
                val part = p0 as Int
                // An unknown part index returns early with no toast.
                val sec = owner.test().section(part)?.tag ?: return Unit
                Toast2.info(owner.requireContext(), owner.getString(R.string.ielts_listen_part_skipped, sec), Toast.LENGTH_SHORT).show()
            }

            9 -> {
                val part = p0 as Int
                val tag = owner.test().section(part)?.tag
                if (tag == null) return Unit
                // The confirmation gets a runner that carries the part index and its tag.
                owner.confirm(ConfirmKind.PART_BACK, ActionRunner2(owner, part, tag))
            }

            10 -> {
                // The Int payload is cast but not used; the error toast text is fixed.
                p0 as Int
                Toast2.error(owner.requireContext(), owner.getString(R.string.ielts_listen_audio_error), Toast.LENGTH_SHORT).show()
            }

            else -> {
                // Any caseIndex outside 0 to 10 lands here and expects a SubmitEvent payload, so
                // any other type throws.
                val ae = p0 as SubmitEvent
                // Singleton events are matched by equality, while SessionEvent and
                // IeltsSessionClosedEvent3 are matched by type because they carry data.
                when (ae) {
                    IeltsSessionClosedEvent -> owner.hideLoading()
                    IeltsNavigatorEvent -> owner.showLoading()
                    SharedInstanceHolder4 -> {
                        owner.hideLoading()
                        // The lock dialog opens only while an activity is attached, and its
                        // callback hides loading again.
                        owner.activity?.let { FeatureLock.showLockDialog(it, "ieltsListeningTest", FeatureLock.forSkill(it, SkillType.LISTENING)) { owner.hideLoading() } }
                    }
                    IeltsErrorEvent -> {
                        owner.hideLoading()
                        AlertBuilder(owner.requireContext())
                            .setMessage(R.string.ielts_test_submit_error)
                            .setPositiveButton(R.string.ielts_home_retry) { _, _ -> owner.retrySubmit() }
                            .setNegativeButton(R.string.ielts_test_quit_cancel, null)
                            .show()
                    }
                    is SessionEvent -> {
                        owner.hideLoading()
                        // With no report host, only the loading indicator is hidden.
                        val ut = owner.reportHost() ?: return Unit
                        ReportNavigator.openReport(owner, ut, owner.test(), ae.result, ae.detail)
                    }
                    IeltsSessionClosedEvent2 -> {
                        owner.hideLoading()
                        ReportNavigator.openReportList(owner)
                    }

                    is IeltsSessionClosedEvent3 -> {
                        owner.hideLoading()
                        // ホストがあればそちらで開き、なければ画面遷移で開く
                        val speakingHost: SpeakingHost? = owner.speakingHostLazy.value
                        if (speakingHost != null) {
                            speakingHost.openSection(ae.section.id)
                        } else {
                            val section = ae.section
                            // The unit id is built from "listening" and the test id, then passed
                            // through UnitIds.resolve.
                            val unitId = UnitIds.resolve(UnitIds.build(null, "listening", owner.test().id))
                            IeltsNavigator.start(owner, owner.test(), section, unitId)
                        }
                    }
                }
            }
        }
        // Every branch except case 3 ends here or returns Unit early.
        return Unit
    }
}
