/*
 * Single-method interface that supplies a language as a string.
 */
package unnamed;

public interface LanguageProvider
{
    String getLanguage();
}
