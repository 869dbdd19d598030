package unnamed;

/**
 * Receives the Facebook profile read by a Graph "me" request: name, e-mail, user id and picture
 * URL, or four nulls when the request failed or returned nothing.
 */
public interface GraphCallback {
    void onResult(String name, String email, String id, String pictureUrl);
}
