package unnamed

/**
 * A value that a targeting condition compares against, as the targeting JSON parser
 * (ViewModelFactoryProvider.parseValue) builds it: a number (TValue.I), a string, a boolean or none.
 */
abstract class TargetValue
