/*
 * Kotlin extensions that pass straight to androidx BundleCompat and return null when the key is
 * missing. The reified overload takes the class from its type argument, and serializableCompat is
 * only an alias.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import java.io.Serializable

/** The bundle getters of the screens' arguments, through androidx BundleCompat on every API level. */
fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getSerializable(this, key, clazz)

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    getSerializableCompat(key, T::class.java)

fun <T : Serializable> Bundle.serializableCompat(key: String, clazz: Class<T>): T? =
    getSerializableCompat(key, clazz)

fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
    BundleCompat.getParcelableArrayList(this, key, clazz)
