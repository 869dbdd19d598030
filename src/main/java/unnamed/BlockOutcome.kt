package unnamed

/** What TutorUi.resolveBlockState makes of a blocked tutor request: a popup, a toast or a plain outcome. */
interface BlockOutcome
