package unnamed

/** The tutor persona changed (the bootstrap's voice, or the voice picked): the screen shows its name and avatar. */
class PersonaChanged(@JvmField val persona: TutorPersona) : BaseKeyedEntry()
