/*
 * Holds unrelated helpers: a locked accessor for the shared CodelessMatcher, a builder that fills
 * a Bundle of event parameters from fixed values or from text found in views, a crash-report
 * sender, a Firebase Sessions token and ID fetch, a rewarded-ad binder adapter and fixed
 * factories. Only getCodelessMatcher touches shared state, the static CodelessMatcher.h. The crash
 * sender uses the file filter and comparator fields, and the other members work only from their
 * arguments and fixed values.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.facebook.internal.p0
import java.io.File
import java.io.FileFilter
import java.util.Collections
import kotlin.math.min
import org.json.JSONArray
import android.util.Log
import android.os.IBinder
import kotlinx.coroutines.tasks.await
import com.google.android.gms.internal.ads.zzcdq

/** Members of [WidgetWordStore] that are Facebook SDK code (codeless event parameters, the codeless matcher singleton, crash report upload) and a context wrapper, merged into it by the shrinker; no caller uses them. */
internal object WidgetWordStoreSdkCases {
    // 懒加载单例，每次访问都经 ExceptionHandler 保护
    @Synchronized
    fun getCodelessMatcher(): CodelessMatcher {
        val current = if (!ExceptionHandler.isDisabled(CodelessMatcher::class.java)) {
            try {
                CodelessMatcher.h
            } catch (e: Throwable) {
                ExceptionHandler.handleThrowable(CodelessMatcher::class.java, e)
                null
            }
        } else {
            null
        }
        // @Synchronized keeps two callers from both seeing null and each storing a new
        // CodelessMatcher.
        if (current == null) {
            val created = CodelessMatcher()
            if (!ExceptionHandler.isDisabled(CodelessMatcher::class.java)) {
                try {
                    CodelessMatcher.h = created
                } catch (e: Throwable) {
                    ExceptionHandler.handleThrowable(CodelessMatcher::class.java, e)
                }
            }
        }
        // The field is read again after the store, so the caller gets whatever h holds at that
        // point.
        val matcher = if (!ExceptionHandler.isDisabled(CodelessMatcher::class.java)) {
            try {
                CodelessMatcher.h
            } catch (e: Throwable) {
                ExceptionHandler.handleThrowable(CodelessMatcher::class.java, e)
                null
            }
        } else {
            null
        }
        return matcher as CodelessMatcher
    }

        /**
         * Only regular files whose names begin with "crash_log_" are listed as crash reports.
         */
        private val crashFileFilter: FileFilter =
            FileFilter { file ->
                file.isFile && file.name.startsWith("crash_log_")
            }

        /**
         * The order comes entirely from ReportData.compareTo, and the comparator is built on first
         * use.
         */
        private val crashLogComparator: Comparator<ReportData> by lazy {
            Comparator { first, second ->
                first.compareTo(second)
            }
        }

        // 按绑定的参数从视图中收集事件参数
        @JvmStatic
        fun getParameters(binding: CodelessEventBinding, rootView: View, hostView: View): Bundle {
            val bundle = Bundle()
            val parameters = Collections.unmodifiableList(binding.parameters)
            for (parameter in parameters) {
                val value = parameter.value
                // A fixed non-empty value wins and skips the view search. A parameter with neither
                // a value nor a path adds nothing, and a later parameter with the same name
                // overwrites an earlier one.
                if (value != null && value.isNotEmpty()) {
                    bundle.putString(parameter.name, value)
                    continue
                }
                if (parameter.path.size > 0) {
                    // A "relative" path starts from hostView and any other pathType from rootView.
                    // The first matched view with non-empty text supplies the value, and null or
                    // empty matches are skipped.
                    val matches = if (parameter.pathType == "relative") {
                        ViewPathMatcher.findViews(hostView, parameter.path, 0, -1, hostView.javaClass.simpleName)
                    } else {
                        ViewPathMatcher.findViews(rootView, parameter.path, 0, -1, rootView.javaClass.simpleName)
                    }
                    for (match in matches) {
                        val view = match.view ?: continue
                        val text = ViewTextUtils.textOf(view)
                        if (text.isNotEmpty()) {
                            bundle.putString(parameter.name, text)
                            break
                        }
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun sendCrashReports() {
            // When p0.x() is true, no file is read and nothing is uploaded.
            if (p0.x()) {
                return
            }

            val crashLogFiles: MutableList<ReportData> = ArrayList()
            val files = listAppCrashFiles().map { file ->
                BackgroundFactory.fromFile(file)
            }

            for (file in files) {
                // Reports that BackgroundFactory marks invalid are dropped before sorting.
                if (file.isValid()) {
                    crashLogFiles.add(file)
                }
            }

            val sortedCrashLogFiles: List<ReportData> = crashLogFiles.sortedWith(crashLogComparator)

            // send up to 5 reports
            val recentCrashLogs = JSONArray()
            // With 8 valid reports, the first 5 in comparator order are sent, yet the callback
            // receives all 8 sorted reports.
            for (i in 0 until min(sortedCrashLogFiles.size, 5)) {
                recentCrashLogs.put(sortedCrashLogFiles[i])
            }

            ReportUtils.uploadReports("crash_reports", recentCrashLogs, GraphRequestCallback(sortedCrashLogFiles, 1))
        }

        /**
         * A null crash directory, or a null listFiles result, gives an empty array.
         */
        private fun listAppCrashFiles(): Array<File> = ReportUtils.crashDir()?.listFiles(crashFileFilter) ?: arrayOf()

        @JvmStatic
        fun wrap(base: Context): WrappedContext {
            return WrappedContext(base)
        }

    // Firebase Sessions, ads and class-registry members the shrinker merged into WidgetWordStore (its SDK supertypes
    // PoolSource, BodySource, ConfigLoader, zzq, ClassInfoSource); no app caller uses them.
    fun select(first: Boolean, second: Boolean): ItemMatcher2 = CacheStrategy

    // 读取认证令牌与安装 ID，失败时以空字符串代替
    suspend fun fetchInstallationIds(installations: InstallationsSource): InstallationIds {
        // A null token fails the !! inside the try, so it falls back like a failed cast or task,
        // and each value falls back independently. The token is awaited before the ID, and
        // InstallationIds takes the ID first.
        val authToken = try {
            (installations as InstallationsClient).getToken().await().token!!
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            ""
        }
        val installationId = try {
            (installations as InstallationsClient).getId().await() ?: ""
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
            ""
        }
        return InstallationIds(installationId, authToken)
    }

    fun zza(iBinder: Any?): Any? {
        // A null binder gives null. A same-process zzcdq is returned as is; any other interface is
        // wrapped in a new zzcdq built on the binder with the rewarded-ad creator descriptor.
        val binder = iBinder as IBinder? ?: return null
        val queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator")
        if (queryLocalInterface is zzcdq) {
            return queryLocalInterface
        } else {
            return zzcdq(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator")
        }
    }

    /**
     * Always throws IllegalStateException.
     */
    fun resultFor(cls: Class<*>?): ClassResult = error("This should never be called.")

    /**
     * Reports false for every class.
     */
    fun supports(cls: Class<*>?): Boolean = false

        /**
         * DEFAULT and ALTERNATE are two separate WidgetWordStore instances.
         */
        @JvmField
        val DEFAULT = WidgetWordStore()

        @JvmField
        val ALTERNATE = WidgetWordStore()

        /**
         * The two factories differ only in the first VariantSpec argument, 0 or 1, and both pass
         * null as the second.
         */
        @JvmStatic
        fun createDefault(): VariantSpec = VariantSpec(0, null)

        @JvmStatic
        fun createAlternate(): VariantSpec = VariantSpec(1, null)

}
