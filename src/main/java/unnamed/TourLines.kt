package unnamed

/** The tour's opening line, formatted with the persona's name (home_tour_welcome). */
object WelcomeLine : TourLine

/** The tour's closing line, naming two of the other tools (home_tour_other_pair). */
object OtherToolsLine : TourLine
