package unnamed

enum class PronRating {
    EXCELLENT, GOOD, FAIR, POOR;

    companion object {
        /**
         * An accuracy score wins when present: 90 and up is excellent, 80 to 89 good, 60 to 79 fair,
         * below 60 poor. Without one, a word with no error type (or "None") is good and any error
         * type is poor.
         */
        @JvmStatic
        fun of(errorType: String?, accuracy: Number?): PronRating {
            if (accuracy != null) {
                val score = accuracy.toDouble()
                return when {
                    score >= 90 -> EXCELLENT
                    score >= 80 -> GOOD
                    score >= 60 -> FAIR
                    else -> POOR
                }
            }
            return if (errorType == null || errorType.equals("None", true)) GOOD else POOR
        }
    }
}
