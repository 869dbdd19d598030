/*
 * Builds and hands out image-loading objects. getInstance creates the shared registry once from
 * the application context and then lets each module found by getGlideModules register with it.
 * getManager returns a manager tied to a fragment, or an application-wide one when called off the
 * main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Static members of {@link ComponentRegistry} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ComponentRegistryCases
{
    public static ComponentRegistry getInstance(Context context) {
        if (instance == null) {
            // The second null check inside the class lock stops two threads that both passed the
            // first check from each building a registry.
            synchronized (ComponentRegistry.class) {
                if (instance == null) {
                    // Only the application context is used, so the registry never holds on to the
                    // Activity or Fragment context passed in.
                    Context applicationContext = context.getApplicationContext();
                    RegistryBuilder builder = new RegistryBuilder(applicationContext);
                    ArrayList<RegistryModule> modules = getGlideModules(applicationContext);
                    instance = builder.build();
                    for (RegistryModule module : modules) {
                        module.register(instance);
                    }
                }
            }
        }
        return instance;
    }

    public static ArrayList<RegistryModule> getGlideModules(Context context) {
        ArrayList<RegistryModule> modules = new ArrayList<>();
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            BaseBundle bundle = applicationInfo.metaData;
            // metaData is null when the manifest declares none, which yields an empty list. Each
            // key whose value is exactly the string "GlideModule" is parsed as a module class
            // name.
            if (bundle != null) {
                for (String str : bundle.keySet()) {
                    if ("GlideModule".equals(applicationInfo.metaData.get(str))) {
                        modules.add(ModuleParser.parse(str));
                    }
                }
            }
            return modules;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is wrapped in an unchecked exception, so callers need no checked
            // handling.
            throw new RuntimeException("Unable to find metadata to parse GlideModules", e);
        }
    }

    public static ImageManager getManager(Fragment fragment) {
        ImageLoader3 g = ImageLoader3.INSTANCE;
        if (fragment.getActivity() == null) {
            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
        } else if (Looper.myLooper() != Looper.getMainLooper()) {
            return g.getApplicationManager(fragment.getActivity().getApplicationContext());
        } else {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentActivity activity = fragment.getActivity();
            ManagerHolder holder = g.getManagerHolder(childFragmentManager);
            ImageManager manager = holder.manager;
            // The manager is created on the first call for this child FragmentManager, using the
            // holder's lifecycle, and is reused on later calls.
            if (manager == null) {
                manager = new ImageManager(activity, holder.lifecycle);
                holder.manager = manager;
            }
            return manager;
        }
    }
}
