package ju

import android.os.Bundle
import androidx.core.os.bundleOf

/** Library statics merged into this class (bundleOf), under their shrunk names. */
object a_2 {
    /** bundleOf(pairs) */
    @JvmStatic fun S(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
