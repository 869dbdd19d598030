/*
 * Routes a request by HTTP method. delete, post, put and other all fall back to get, so a subclass
 * must implement get and overrides the others only to treat them differently. For example, a
 * subclass overriding only get answers a PUT with the same response as a GET.
 */
package unnamed;

import java.util.Map;

public abstract class RequestMethodRouter {
    public RouteResponse delete(RouteRequest request, Map<String, String> headers, RequestContext context) {
        return get(request, headers, context);
    }

    public abstract RouteResponse get(RouteRequest request, Map headers, RequestContext context);

    public RouteResponse other(String method, RouteRequest request, Map<String, String> headers, RequestContext context) {
        return get(request, headers, context);
    }

    public RouteResponse post(RouteRequest request, Map<String, String> headers, RequestContext context) {
        return get(request, headers, context);
    }

    public RouteResponse put(RouteRequest request, Map<String, String> headers, RequestContext context) {
        return get(request, headers, context);
    }
}
