package unnamed;

/* Which kind of filter is set; `FILTERTYPE_NOT_SET` when none is. */
public enum FilterType {
  /**
   * Declaration order fixes each constant's ordinal().
   */
  COMPOSITE_FILTER,
  FIELD_FILTER,
  UNARY_FILTER,
  FILTERTYPE_NOT_SET
}
