/*
 * Holds an ordered table of timed parsing steps and turns elapsed milliseconds into the current
 * step and its description text. Each step's gap adds to a running total, so the steps end at
 * 2000, 4000, 6000, 8671 ms and so on, up to 79995 ms. After that the result is STATUS_FINISH.
 */
package app.download.dialog

import pin.pinterest.video.downloader.forpinterest.pinsaver.R

object ParseSteps {
    /**
     * Order matters because getStepForElapsed adds up the gaps in list order.
     */
    val steps = arrayListOf<ParseStepInfo>()

    init {
        steps.apply {
            add(ParseStepInfo(ParsingStatus.PARSING_1, 2000, R.string.parsing_step_1))
            add(ParseStepInfo(ParsingStatus.PARSING_2, 2000, R.string.parsing_step_2))
            add(ParseStepInfo(ParsingStatus.PARSING_3, 2000, R.string.parsing_step_3))
            add(ParseStepInfo(ParsingStatus.PARSING_4, 2671, R.string.parsing_step_4))
            add(ParseStepInfo(ParsingStatus.PARSING_5, 3239, R.string.parsing_step_5))
            add(ParseStepInfo(ParsingStatus.PARSING_6, 3931, R.string.parsing_step_6))
            add(ParseStepInfo(ParsingStatus.PARSING_7, 4771, R.string.parsing_step_7))
            add(ParseStepInfo(ParsingStatus.PARSING_8, 5788, R.string.parsing_step_8))
            add(ParseStepInfo(ParsingStatus.PARSING_9, 7020, R.string.parsing_step_9))
            add(ParseStepInfo(ParsingStatus.PARSING_10, 8513, R.string.parsing_step_10))
            add(ParseStepInfo(ParsingStatus.PARSING_11, 10329, R.string.parsing_step_11))
            add(ParseStepInfo(ParsingStatus.PARSING_12, 12532, R.string.parsing_step_12))
            add(ParseStepInfo(ParsingStatus.PARSING_13, 15201, R.string.parsing_step_13))
        }
    }

    /**
     * Linear search through the table. STATUS_FINISH has no entry, so it falls back to step 13's
     * description.
     */
    fun getStepDescRes(step: ParsingStatus): Int {
        steps.forEach {
            if (it.step == step) return it.descStrRes
        }
        return R.string.parsing_step_13
    }

    /**
     * For example, at 5000 ms the running totals are 2000, 4000 and then 6000. 5000 is below 6000,
     * so the result is PARSING_3.
     */
    fun getStepForElapsed(elapsedTime: Long): ParsingStatus {
        var accumulateMills: Long = 0

        steps.forEach {
            accumulateMills += it.gapTimeMillsSec
            // The comparison is strict, so exactly 2000 ms already counts as PARSING_2.
            if (elapsedTime < accumulateMills) {
                return it.step
            }
        }

        return ParsingStatus.STATUS_FINISH
    }
}
