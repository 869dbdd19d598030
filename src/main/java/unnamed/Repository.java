package unnamed;

/**
 * The AI conversation (vocab master) repository: conversations, topics, suggestions and speak
 * sessions. Its use cases hold it and reach the API through the implementation.
 */
public interface Repository {
}
