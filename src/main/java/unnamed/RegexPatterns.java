package unnamed;

public abstract class RegexPatterns {
   /**
    * Read as a regex, this accepts one or more ASCII letters or digits and nothing else.
    */
   public static final FormatterSpec PATTERN_ALNUM = new FormatterSpec("[a-zA-Z0-9]+");
}
