/*
 * Wraps two unrelated zero-argument actions in one class chosen by a private kind: kind 0 turns a
 * selection into a save request, and kind 1 resolves the Java type of a reflected type argument.
 * The public constructors fix the kind, so callers pick the behavior by argument types.
 */
package app.download.dialog

import analytics.EventLogger
import androidx.core.os.bundleOf
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import model.DownloadFile
import model.DownloadInfo
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import toast.showToast

class SelectedFilesAction private constructor(
    private val kind: Int,
    private val index: Int,
    private val source: Any,
    private val callback: Any
) : Function0<Any> {

    /**
     * Kind 0: index holds the selected count, which only gates the toast; the list passed to the
     * callback is rebuilt from each file's isSelected flag.
     */
    constructor(index: Int, source: DownloadInfo, callback: (List<DownloadFile>) -> Unit) :
        this(0, index, source, callback)

    constructor(source: KTypeImpl, index: Int, callback: Lazy<List<Type>>) :
        this(1, index, source, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (kind != 0) {
            // Resolves the Java type of the type argument at [index].
            val source = source as KTypeImpl
            // A null computeJavaType leaves type null, which reaches the final error branch.
            val type: Type? = source.computeJavaType?.invoke()
            if (type is Class<*>) {
                // A plain class yields its component type if it is an array, such as String for
                // String[], and Object otherwise.
                return if (type.isArray) type.componentType else Any::class.java
            }
            else if (type is GenericArrayType) {
                if (index == 0) {
                    return type.genericComponentType
                }
                throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $source")
            }
            else if (type is ParameterizedType) {
                val arg = (callback as Lazy<List<Type>>).value[index]
                // A wildcard prefers its first lower bound, so ? super Foo gives Foo, otherwise
                // its first upper bound, so ? extends Bar gives Bar.
                if (arg is WildcardType) {
                    val args = arg.lowerBounds.firstOrNull()
                    return args ?: arg.upperBounds.first()
                }
                return arg
            }
            else {
                throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $source")
            }
        }

        if (index <= 0) {
            showToast(R.string.select_at_least_one_file)
        }
        else {
            val entity = source as DownloadInfo
            val arrayList = ArrayList<DownloadFile>()
            for (fileType in entity.files) {
                if (fileType.isSelected) {
                    arrayList.add(fileType)
                }
            }
            // resolutionSize counts all files, selected or not, and selectedType joins the
            // selected files' media type names with dashes, so types A and B become A-B.
            val eventPairs = arrayOf(
                Pair(
                    "from",
                    "mixed"
                ),
                Pair(
                    "resolutionSize",
                    entity.files.size.toString()
                ),
                Pair(
                    "selectedType",
                    arrayList.joinToString(
                        "-",
                        transform = ConstraintOrTypeLambda.TYPE_NAME as (DownloadFile) -> CharSequence
                    )
                )
            )
            EventLogger.logEvent(
                "home_download_save_btn_click",
                bundleOf(*eventPairs)
            )
            (callback as (List<DownloadFile>) -> Unit).invoke(arrayList)
        }
        return Unit
    }
}
