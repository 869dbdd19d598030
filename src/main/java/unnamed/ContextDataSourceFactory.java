/*
 * Factory whose data sources wrap a source from a delegate HTTP factory together with the
 * application context. Both kinds build the same ContextDataSource and differ only in
 * construction: the ContextWrapper form also sets the delegate's user agent to "speak".
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextDataSourceFactory implements DataSourceFactory {

    public final int kind;

    public final Context appContext;

    public final HttpDataSourceFactory delegate;


    @Override
    public final DataSource createDataSource() {
        // Both branches are identical; kind only records which constructor was used.
        switch (this.kind) {

        case 0: {

        final DataSource upstream = this.delegate.createDataSource();
        final Context context = this.appContext;
        return new ContextDataSource(context, upstream);

            }

        default: {

        final DataSource upstream = this.delegate.createDataSource();
        final Context context = this.appContext;
        return new ContextDataSource(context, upstream);

            }

        }
    }

    public ContextDataSourceFactory(final Context appContext) {
        this.kind = 0;
        final HttpDataSourceFactory targetDevice = new HttpDataSourceFactory();
        // Keeping the application context means the factory holds no shorter-lived context such as
        // an activity.
        this.appContext = appContext.getApplicationContext();
        this.delegate = targetDevice;
    }

    public ContextDataSourceFactory(final ContextWrapper context) {
        this.kind = 1;
        final HttpDataSourceFactory targetDevice = new HttpDataSourceFactory();
        // Only this constructor sets a user agent on the delegate.
        targetDevice.userAgent = "speak";
        this.appContext = context.getApplicationContext();
        this.delegate = targetDevice;
    }

}
