// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk; the served versions are not taken:
// an ad network loads nothing here).
// Written from the app's merged classes, which name this type only; no ad is loaded or shown.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
