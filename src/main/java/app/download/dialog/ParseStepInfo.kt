/*
 * Pairs a parsing step with its duration in milliseconds and its description string resource.
 */
package app.download.dialog

data class ParseStepInfo(val step: ParsingStatus, val gapTimeMillsSec: Int, val descStrRes: Int)
