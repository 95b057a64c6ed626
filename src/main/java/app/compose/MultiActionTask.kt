/*
 * Stores one flag, two untyped slots and a type code, and invoke casts the slots back according to
 * that code. Codes 0, 1 and 3 act and return Unit, while 2 and any other code return a descriptive
 * String. Each slot must hold the type its branch casts to, or invoke throws.
 */
package app.compose

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.source.TrackGroupArray
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Several small actions in one class; [type] selects which one [invoke] runs.
 */
class MultiActionTask(
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val type: Int,
) : () -> Any? {
    /**
     * Preset for code 2: the tracks go in first, the output file in second, and hasAudio in flag.
     */
    constructor(tracks: TrackGroupArray, hasAudio: Boolean, outputFile: File) : this(
        flag = hasAudio,
        first = tracks,
        second = outputFile,
        type = 2,
    )

    /**
     * Preset for the else branch: the online and local versions fill the slots and isOnline sets
     * flag.
     */
    constructor(onlineVersion: String?, localVersion: String?, isOnline: Boolean) : this(
        flag = isOnline,
        first = onlineVersion,
        second = localVersion,
        type = 4,
    )

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                var clipboardText = ""
                // When flag is true the clipboard is not read, and the target state is set to the
                // empty string.
                if (!flag) {
                    val context = first as Context
                    clipboardText = (context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
                        // A missing clip, a null text or any exception during the read all end as
                        // the empty string.
                        try {
                            if (hasPrimaryClip()) {
                                primaryClip?.getItemAt(0)?.text?.toString()
                            } else {
                                null
                            }
                        } catch (ignored: Exception) {
                            null
                        }
                    } ?: ""
                }
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<String>).value = clipboardText
                Unit
            }

            1 -> {
                // A true flag marks the view model premium; otherwise second runs as a no-argument
                // callback.
                if (flag) {
                    (first as MainViewModel).isPremium.value = true
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (second as () -> Unit)()
                }
                Unit
            }

            2 -> {
                val tracks = first as TrackGroupArray
                val trackTypes = tracks.trackTypes
                // length() reads the file size at call time and gives 0 for a missing file.
                val outputFile = second as File
                "Check media tracks: ($trackTypes), containsAudio=$flag, outputFile=$outputFile(${outputFile.length()})"
            }

            3 -> {
                // Closes the drawer if gestures are enabled and the state allows it.
                if (flag) {
                    val drawerState = first as DrawerState
                    // close() suspends, so it is launched on the given scope, and invoke returns
                    // before the drawer finishes closing.
                    if (drawerState.anchoredDraggableState.confirmValueChange(DrawerValue.Closed)) {
                        (second as CoroutineScope).launch { drawerState.close() }
                    }
                }
                Unit
            }

            else -> "fetchOnlineVersion:: success: onlineVersion=${first as String?}, localVersion=${second as String?}, isOnline=${flag}"
        }
    }
}
