/*
 * Empty final class that declares no fields, methods or constructors.
 */
package app.vocab;

public final class Placeholder {}
