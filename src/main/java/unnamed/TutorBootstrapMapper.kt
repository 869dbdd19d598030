@file:JvmName("TutorBootstrapMapper")

package unnamed

/**
 * The bootstrap as received, as the session uses it (MultiActionLambda, FreeTalkStageHandler): a tutor without a
 * voice or a name, a greeting without text and a difficulty without a key are left out, absent flags are off,
 * absent limits take TutorLimits' defaults, and the conversation to resume is read as TutorResponseParser reads it.
 */
fun TutorBootstrapDto.toBootstrap(): TutorBootstrap {
    val defaults = TutorLimits()
    val l = limits
    return TutorBootstrap(
        settings = settings?.toSettings() ?: TutorSettings(),
        tutors = tutors.orEmpty().mapNotNull { dto ->
            val voice = dto.voice?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val name = dto.name?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val theme = dto.theme?.let { TutorTheme(it.toPalette(), it.dark?.toPalette()) }
            TutorPersona(voice, name, dto.avatarUrl, dto.accent, theme)
        },
        greeting = greeting?.let { dto ->
            val line = dto.getLine()
            line.text?.takeIf { it.isNotBlank() }?.let { TutorGreeting(dto.context.orEmpty(), GreetingMessage(line.phraseId, it, line.translation, line.audioUrl)) }
        },
        resume = resume?.let { TutorResponseParser.parseConversation(it) },
        flags = TutorFlags(flags?.guest ?: false, flags?.speakLocked ?: false, flags?.historyEnabled ?: false, flags?.shadowingLocked, flags?.freetalkLocked),
        explainLanguages = explainLanguages.orEmpty(),
        limits = TutorLimits(
            l?.recordMaxSecWord ?: defaults.recordMaxSecWord,
            l?.recordMaxSecSentence ?: defaults.recordMaxSecSentence,
            l?.recordMaxSecTurn ?: defaults.recordMaxSecTurn,
            l?.backgroundMaxSec ?: defaults.backgroundMaxSec,
            l?.pronGoodScore ?: defaults.pronGoodScore,
            l?.shadowingNudgeSec ?: defaults.shadowingNudgeSec,
            l?.shadowingStillThereSec ?: defaults.shadowingStillThereSec,
            l?.freetalkSilentPromptSec ?: defaults.freetalkSilentPromptSec,
            l?.freetalkIdleTimeoutSec ?: defaults.freetalkIdleTimeoutSec,
            l?.freetalkP11AutoCloseSec ?: defaults.freetalkP11AutoCloseSec,
            l?.adRewardAsks ?: defaults.adRewardAsks,
        ),
        difficulties = difficulties.orEmpty().mapNotNull { dto -> dto.key?.let { TutorDifficulty(it, dto.cefr, dto.freetalkMaxTurns) } },
    )
}

private fun TutorThemeDto.toPalette() = TutorPalette(primaryColor, bubbleBorderColor, tintColor)

/** A mode's opening as received (ChatCallback kind 0): the greeting line read as the bootstrap's, the chips' texts (the greeting's when the mode has none). */
fun TutorModeOpenDto.toModeOpen(): TutorModeOpen = TutorModeOpen(
    sessionId,
    greeting?.getLine()?.let { line -> line.text?.takeIf { it.isNotBlank() }?.let { GreetingMessage(line.phraseId, it, line.translation, line.audioUrl) } },
    (chips ?: greeting?.chips)?.mapNotNull { it.takeIf { it.isJsonPrimitive }?.asString }.orEmpty(),
)
