package app.download.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import clipboard.readClipboardText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import parser.LinkParser
import registry.ParserRegistry
import util.getClipboard

// Waits briefly, then puts the clipboard text into the state if it is a supported link.
class FetchClipboardTextCoroutine(
    private val context: Context,
    private val clipboardState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        // A null clipboard read becomes an empty string before the link check.
        val text = readClipboardText(getClipboard(context)) ?: ""
        val linkParser = ParserRegistry.linkParser.value as LinkParser
        // Unsupported text leaves the state untouched, so any earlier value stays.
        if (linkParser.isSupportedLink(text)) {
            clipboardState.value = text
        }
    }
}
