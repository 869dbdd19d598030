package com.evvotec.englisheveryday;

/**
 * Exposes the base URLs of one fixed environment as constants resolved once, when the class is
 * initialized.
 */
public class ApiConfig {

    /**
     * The backend's base URL: the system property backend.url, else the stand-in server of
     * stubs/backend on this machine. Every host of the app's REST calls is built from it.
     */
    public static final String BASE_URL = System.getProperty("backend.url", "http://127.0.0.1:18480/");
    /** The game socket's URL: the system property socket.url, else the stand-in room server beside the backend's. */
    public static final String SOCKET_URL = System.getProperty("socket.url", "http://127.0.0.1:18481/");
    /** Google's web translator (translate_a/single): the system property translate.url, else its own host. */
    public static final String TRANSLATE_URL = System.getProperty("translate.url", "https://translate.googleapis.com/");

    /**
     * Each environment pairs a web base URL with a service base URL.
     */
    private enum Environment {
        DEV("https://dev.lexicon-site.example/", "http://dev.reader-web.example:8090"),
        PRODUCT(BASE_URL, BASE_URL);

        private final String webBaseUrl;
        private final String serviceBaseUrl;

        Environment(String webBaseUrl, String serviceBaseUrl) {
            this.webBaseUrl = webBaseUrl;
            this.serviceBaseUrl = serviceBaseUrl;
        }

        static String getWebBaseUrl(Environment environment) {
            return environment.webBaseUrl;
        }

        static String getServiceBaseUrl(Environment environment) {
            return environment.serviceBaseUrl;
        }
    }

    /**
     * Changing this constant switches both URLs together, since both fields below read it.
     */
    private static final Environment environment = Environment.PRODUCT;

    public static final String webBaseUrl = Environment.getWebBaseUrl(environment);
    public static final String serviceBaseUrl = Environment.getServiceBaseUrl(environment);

}
