package unnamed;

public interface SearchApi {
    /**
     * The request goes to the full url given, with input sent as query parameter q.
     */
    @RequestMethod
    ApiCall<WebTranslator> search(@DynamicUrl final String url, @QueryParam("q") final String input);
}
