package com.evvotec.englisheveryday;

/**
 * Exposes the base URLs of one fixed environment as constants resolved once, when the class is
 * initialized.
 */
public class ApiConfig {

    /**
     * Each environment pairs a web base URL with a service base URL; the two differ in trailing
     * slash.
     */
    private enum Environment {
        DEV("https://dev.lexicon-site.example/", "http://dev.reader-web.example:8090"),
        PRODUCT("https://reader-web.example/", "https://ws.lexicon-site.example/");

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
