package unnamed

/** A screen that hosts the IELTS writing tool sheet as a child; the sheet reads the writing state through it. */
interface ToolHostFragment
