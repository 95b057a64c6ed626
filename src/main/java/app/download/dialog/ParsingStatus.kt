/*
 * Thirteen timed parsing steps in order, then STATUS_FINISH once all of them have elapsed.
 */
package app.download.dialog

enum class ParsingStatus {
    PARSING_1,
    PARSING_2,
    PARSING_3,
    PARSING_4,
    PARSING_5,
    PARSING_6,
    PARSING_7,
    PARSING_8,
    PARSING_9,
    PARSING_10,
    PARSING_11,
    PARSING_12,
    PARSING_13,
    STATUS_FINISH
}
