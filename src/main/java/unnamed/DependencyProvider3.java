/*
 * Holds two providers in one class, picked by the constructor used. Kind 0 measures the default
 * display of the application's window manager into a DisplayMetrics. Kind 1 builds a Picasso
 * instance that reports through an ImageListener and downloads with an OkHttp client carrying a
 * LoggingInterceptor. Both read their inputs from injected providers on each get and build a new
 * object every time.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DependencyProvider3 implements Provider {
    public final int kind;
    public final Object source; // AppSessionManager or ApplicationProvider
    public final Provider provider;

    public DependencyProvider3(AppSessionManager module, Provider delegate) {
        this.kind = 0;
        this.source = module;
        this.provider = delegate;
    }

    public DependencyProvider3(ModuleTag tag, ApplicationProvider delegate, Provider imageListener) {
        this.kind = 1;
        this.source = delegate;
        this.provider = imageListener;
    }

    @Override
    public final Object get() {
        Picasso picasso;
        switch (this.kind) {
            case 0:
                AppSessionManager appSessionManager = (AppSessionManager) this.source;
                Context context = (Application) this.provider.get();
                // Throws NullPointerException when the module is null and otherwise has no effect.
                appSessionManager.getClass();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
                return displayMetrics;
            // Reached for kind 1, the only other value either constructor sets.
            default:
                Application application = (Application) ((ApplicationProvider) this.source).get();
                ImageListener imageListener = (ImageListener) this.provider.get();
                OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor()).build();
                Picasso.Builder builder = new Picasso.Builder(application);
                builder.listener(imageListener).downloader(new OkHttp3Downloader(okHttpClient));
                picasso = builder.build();
                FileUtils.checkNotNull(picasso, "Cannot return null from a non-@Nullable @Provides method");
                return picasso;
        }
    }
}
