/*
 * Works out, for each app in a catalog, whether its package is installed, and publishes the
 * results as one map from catalog key to install state. Only packages listed as queryable are
 * asked of the package manager; the rest stay unknown. Each update builds a fresh map and replaces
 * the published one in a single write.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InstalledAppsChecker {

    public final InstalledPackageSource packageSource;

    /**
     * Volatile, and replaced whole rather than changed in place, so readers on other threads see
     * either the old map or the new one, never a half-built one; it starts empty.
     */
    public volatile Object installStates = MapsKt.emptyMap();

    public InstalledAppsChecker(InstalledPackageSource installedPackageSource) {
        this.packageSource = installedPackageSource;
    }

    public final void updateInstallStates(AppCatalog appCatalog) {
        // A null catalog leaves the previous states in place.
        if (appCatalog != null) {
            Map map = appCatalog.entries;
            // The LinkedHashMap keeps the catalog's key order and is sized for the entry count up
            // front.
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
            Iterator<Map.Entry> it = map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry next = it.next();
                Object key = next.getKey();
                String packageName = ((CatalogEntry) next.getValue()).packageName();
                InstallState installState = InstallState.UNKNOWN;
                // An entry with no package name is stored as UNKNOWN.
                if (packageName != null) {
                    // The package source must be an AndroidInstalledPackageSource, as it is cast
                    // without a check.
                    AndroidInstalledPackageSource source = (AndroidInstalledPackageSource) this.packageSource;
                    if (source.queryablePackages.contains(packageName)) {
                        try {
                            PackageManager packageManager = source.context.getPackageManager();
                            int i = Build.VERSION.SDK_INT;
                            // From API 33 the lookup goes through the flags-object overload; older
                            // releases use the int-flags call with 0.
                            if (i >= 33) {
                                PackageManagerApi33.getPackageInfo(packageManager, packageName, PackageInfoFlagsFactory.none());
                            } else {
                                packageManager.getPackageInfo(packageName, 0);
                            }
                            installState = InstallState.INSTALLED;
                        } catch (PackageManager.NameNotFoundException e) {
                            installState = InstallState.NOT_INSTALLED;
                        } catch (RuntimeException e) {
                            // the state stays UNKNOWN
                        }
                    }
                }
                // Every catalog key gets an entry, so the new map has as many entries as the
                // catalog.
                linkedHashMap.put(key, installState);
            }
            this.installStates = linkedHashMap;
        }
    }
}
