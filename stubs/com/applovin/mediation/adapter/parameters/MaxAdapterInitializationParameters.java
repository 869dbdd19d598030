// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which is not served here.
// Written from the app's merged classes, which name this type only; no ad is loaded or shown.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
