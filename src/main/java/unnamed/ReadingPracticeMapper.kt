package unnamed

/**
 * Maps an article's practice (ReadingPracticeDto) to ReadingPractice. ReadingPracticeDtoToEntityMapper_Factory builds it
 * as ReadingPracticeDtoToEntityMapper(0). Unknown modes and sentences without text are left out, an unknown status is
 * NONE, and a missing dictation rule or part of it takes DictationRule's defaults.
 */
class ReadingPracticeMapper(@JvmField val kind: Int) {

    fun map(dto: ReadingPracticeDto): ReadingPractice {
        val status = BuildStatus.values().firstOrNull { it.name.equals(dto.status?.trim(), ignoreCase = true) } ?: BuildStatus.NONE
        val rule = dto.dictationRule
        return ReadingPractice(
            newsId = dto.newsId.orEmpty(),
            status = status,
            availableModes = dto.availableModes.orEmpty().mapNotNull { mode(it) },
            doneModes = dto.doneModes.orEmpty().mapNotNull { mode(it) }.toSet(),
            dictationRule = DictationRule(
                rule?.getMatchThreshold() ?: DictationRule.DEFAULT_THRESHOLD,
                rule?.getStripPattern()?.takeIf { it.isNotEmpty() } ?: DictationRule.DEFAULT_STRIP_PATTERN
            ),
            sentences = dto.sentences.orEmpty().mapNotNull { s ->
                val text = s.text?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                PracticeSentenceEntity(
                    order = s.order ?: 0,
                    text = text,
                    startMs = s.startTime ?: 0L,
                    endMs = s.endTime ?: 0L,
                    blankWord = s.blankWord,
                    blankOffset = s.blankOffset,
                    options = s.options.orEmpty()
                )
            }.sortedBy { it.order },
        )
    }

    private fun mode(apiValue: String): PracticeMode? = PracticeMode.values().firstOrNull { it.apiValue == apiValue }
}
