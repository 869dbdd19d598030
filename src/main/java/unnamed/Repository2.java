package unnamed;

/**
 * The IELTS repository (tests, attempts, writing and speaking sessions). Its use cases hold it and
 * reach the API through the implementation, ApiResponseParser.
 */
public interface Repository2 {
}
