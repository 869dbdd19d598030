/*
 * Holds a key and the two values found for it, and builds, but does not throw, the
 * IllegalArgumentException that reports the clash.
 */
package unnamed;

public final class DuplicateKeyChecker {
    public DuplicateKeyChecker(Object obj, Object obj2, Object obj3) {
        key = obj;
        firstValue = obj2;
        secondValue = obj3;
    }

  public final IllegalArgumentException duplicateKeyException() {
    // String.valueOf renders null as "null". For example, key "a" with values 1 and 2 gives
    // "Multiple entries with same key: a=1 and a=2".
    String printableKey = String.valueOf(key);
    String printableFirstValue = String.valueOf(firstValue);
    String printableSecondValue = String.valueOf(secondValue);
    // The capacity is only a size hint; the builder grows if the text is longer.
    StringBuilder sb = new StringBuilder(printableKey.length() + 1 + printableFirstValue.length() + " and ".length() + printableKey.length() + 1 + printableSecondValue.length());
    sb.append("Multiple entries with same key: ");
    sb.append(printableKey);
    sb.append("=");
    sb.append(printableFirstValue);
    sb.append(" and ");
    sb.append(printableKey);
    sb.append("=");
    sb.append(printableSecondValue);
    return new IllegalArgumentException(sb.toString());
  }

  public final Object key;
  public final Object firstValue;
  public final Object secondValue;
}
