// Stand-in for androidx.webkit.ScriptHandler (androidx.webkit:webkit, not served): the handle of a document-start
// script, which the IELTS arena removes before it loads another page.
package androidx.webkit;

public interface ScriptHandler {
    void remove();
}
