// Stand-in: the AI-help customer-support SDK wrapper. No registry serves that SDK, so opening
// the help centre only records the entry it was asked for; a reset clears it.
package tracker

import app.dialog.ReportCategory

class TrackerHelper {

    /** The entry the help centre was last opened from; null after a reset. */
    var openedFrom: ReportCategory? = null
        private set

    fun openAiHelp(category: ReportCategory) {
        openedFrom = category
    }

    /** Clears the help session; the category names the screen that asked. */
    fun reset(category: ReportCategory) {
        openedFrom = null
    }
}
