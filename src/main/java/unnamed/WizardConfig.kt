package unnamed

/**
 * What the free talk create view (TutorChatView) draws, taken from the session by the screen: the lookups ([config],
 * as FreeTalkActivity.buildTutorCallbacks), the difficulty choices ([selected]), the scenario made ([options], null
 * until it comes), [showHints] while a request runs (the choices are off), [enabled] when the scenario did not come
 * from the wizard (only its card shows), the tutor, the wizard's answers, the title of the scenario being made ([key]),
 * the topics ([items]), [loading] while the scenario is re-made, and [size], which changes when a new scenario is asked.
 */
class WizardConfig(
    @JvmField val config: TutorSessionState2,
    @JvmField val selected: ArrayList<DifficultyOption>,
    @JvmField val options: FreeTalkScenario?,
    @JvmField val showHints: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val persona: TutorPersona,
    @JvmField val wizard: FreeTalkWizard,
    @JvmField val key: String,
    @JvmField val items: List<FreeTalkTopic>,
    @JvmField val loading: Boolean,
    @JvmField val size: Int,
)
