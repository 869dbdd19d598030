/*
 * Extends TutorHistoryView with one method that receives a BaseDataSource request.
 */
package unnamed;

import app.presenter.BaseDataSource;

public interface ValueCallback2 extends TutorHistoryView {
    void onValueReady(BaseDataSource request);
}
