/*
 * Lists seven ad platform constants, the last of which is named ALL.
 */
package app.ads4;

public enum AdPlatform
{
    INS,
    TTD,
    FBD,
    XD,
    PTD,
    WAD,
    ALL
}
