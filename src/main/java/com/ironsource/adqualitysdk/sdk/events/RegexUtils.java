/*
 * Provides static helpers for regex matching, numeric version comparison, length checks and
 * reading Base64-encoded gzip text. Every regex lookup goes through collectMatches, which returns
 * whole matches or capture groups. findFirstMatch can pass the pattern through wrapPattern first,
 * and the JSONArray variants loop over their entries in order. Patterns and the charset name are
 * built at runtime by decode, which keeps its key and position in XorState's static fields and so
 * runs under XorState.lock. decompress calls isCompressed first, and both give up, returning null
 * or false, when TaskRunner.isDisabled() is true.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class RegexUtils {
    /**
     * Shared mutable state that most methods overwrite as (other field + constant) % 128, so once
     * written it stays in 0..127; starts at 0.
     */
    public static int branchState;
    /**
     * Counterpart of branchState, updated the same way; starts at 1.
     */
    public static int branchCounter = 1;
    /**
     * Chunk size for each gzip read in decompress; the loop copies however many bytes each read
     * returns.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Finds all matches for a list of regex patterns (packed in JSONArray) in content.
     * @param content the content.
     * @param patterns json encoded array of regex patterns.
     * @return list of all matches for all patterns.
     */
    public static List<String> findAllMatches(String content, JSONArray patterns) {
        List<String> matches = new ArrayList<>();
        branchCounter = (branchState + 53) % 128;
        // Entries are read with optString, so a non-string entry is matched as its string form;
        // results keep array order, and duplicates across patterns are kept.
        for (int i = 0; i < patterns.length(); i++) {
            branchCounter = (branchState + 67) % 128;
            // stopAtFirst is false, so every match (or every capture group of every match) is
            // returned.
            List<String> subMatches = collectMatches(content, patterns.optString(i), false);
            matches.addAll(subMatches);
        }
        return matches;
    }

    /**
     * Checks whether a value matches the encoded pattern.
     * @param value the value to check.
     * @return true if the value is not empty and matches the pattern, false otherwise.
     */
    public static boolean matchesPattern(String value) {
        // Null or empty input returns false before any pattern is built.
        if (TextUtils.isEmpty(value)) {
            branchState = (branchCounter + 95) % 128;
            return false;
        }
        // The nested ternary maps this float to its sign (1, 0 or -1), which is then subtracted
        // from the decode key.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // String.matches requires the whole value to match, not just a substring.
        boolean matches = value.matches(decode(50387 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                "").intern());
        branchState = (branchCounter + 59) % 128;
        return matches;
    }

    /**
     * Compares two version strings part by part as numbers.
     * @param version1 the first version.
     * @param version2 the second version.
     * @return 0 if versions are equal, -1 if version1 is less than version2, 1 otherwise.
     */
    public static int compareVersions(String version1, String version2) {
        // replaceAll treats the decoded text as a regex and strips every match of it before
        // splitting.
        version1 = version1.replaceAll(decode((ViewConfiguration.getTapTimeout() >> 16) + 26177, "").intern(), "");
        // split also takes a regex and drops trailing empty strings, which affects the part count
        // used at the end.
        String[] period1Parts = version1.split(decode(MotionEvent.axisFromString("") + 45980, "").intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        version2 = version2.replaceAll(decode(26178 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                "").intern(), "");
        String[] period2Parts = version2.split(decode(45978 - TextUtils.indexOf("", '0', 0, 0), "").intern());
        int i = 0;
        // Advances past parts that are string-equal and stops at the first difference or when
        // version2 runs out of parts.
        while (i < period1Parts.length) {
            branchState = (branchCounter + 115) % 128;
            if (i < period2Parts.length
                    && period1Parts[i].equals(period2Parts[i])) {
                i++;
            } else {
                break;
            }
        }
        // Reached only when a differing part exists in both versions, e.g. parts [1,2,3] vs
        // [1,2,10] stop at index 2.
        if (i < period1Parts.length && i < period2Parts.length) {
            int step = branchCounter + 9;
            branchState = step % 128;
            if (step % 2 != 0) {
                Integer.signum(Integer.valueOf(period1Parts[i]).compareTo(Integer.valueOf(period2Parts[i])));
                throw null;
            }

            // Parts are compared as integers, so 10 beats 3 (giving -1 above), while "01" vs "1"
            // compares equal and returns 0; a non-numeric part throws NumberFormatException.
            int result = Integer.signum(Integer.valueOf(period1Parts[i]).compareTo(
                    Integer.valueOf(period2Parts[i])));
            int next = branchCounter + 95;
            branchState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return result;
        }
        // Here one part list is a prefix of the other, so the longer one counts as larger: [1,2]
        // vs [1,2,0] gives -1, and equal lists give 0.
        return Integer.signum(period1Parts.length - period2Parts.length);
    }

    /**
     * Finds all regex matches for a pattern in content.
     * @param content the content.
     * @param pattern the regex pattern.
     * @return list of all matches.
     */
    public static List<String> findMatches(String content, String pattern) {
        branchCounter = (branchState + 57) % 128;
        String next = pattern;
        // Same result as a one-element findAllMatches call.
        List<String> matches = collectMatches(content, next, false);
        int step = branchCounter + 123;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return matches;
    }

    public static boolean isCompressed(String content) {
        int step = branchState + 17;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            TaskRunner.isDisabled();
            throw null;
        }
        // When disabled, content is reported as not compressed without decoding it.
        if (TaskRunner.isDisabled()) {
            return false;
        }
        try {
            // Base64.decode throws on invalid input, and the GZIPInputStream constructor reads the
            // gzip header and throws if it is absent, so true only means a valid header, not that
            // the whole body decompresses.
            byte[] gzippedBytes = Base64.decode(content, Base64.DEFAULT);
            InputStream inputStream = new ByteArrayInputStream(gzippedBytes);
            GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
        } catch (Throwable ignore) {
            return false;
        }
        branchState = (branchCounter + 29) % 128;
        return true;
    }

    public static boolean isWithinLength(String content, int maxLength) {
        // Null or empty content is never within length.
        if (!TextUtils.isEmpty(content) && content.length() > 0) {
            int step = branchState + 125;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // The bound is inclusive: length equal to maxLength passes, and a maxLength of zero or
            // less always fails here.
            if (content.length() <= maxLength) {
                return true;
            }
        }
        branchCounter = (branchState + 61) % 128;
        return false;
    }

    public static String findFirstMatch(String content, String pattern, boolean wrap) {
        int state = branchState;
        int step = state + 51;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // With wrap set, the pattern goes through wrapPattern before matching.
        if (wrap) {
            state += 43;
            branchCounter = state % 128;
            if (state % 2 == 0) {
                pattern = wrapPattern(pattern);
                int unused = 30 / 0;
            } else {
                pattern = wrapPattern(pattern);
            }
        }
        // stopAtFirst keeps at most one element: the whole first match, or group 1 of it when the
        // pattern has groups, which can be null if that group did not take part.
        ArrayList<String> matches = collectMatches(content, pattern, true);
        if (matches.size() > 0) {
            branchState = (branchCounter + 29) % 128;
            String firstMatch = matches.get(0);
            branchCounter = (branchState + 93) % 128;
            return firstMatch;
        }
        // No match yields null, as does a null group 1.
        return null;
    }

    public static String removeSuffix(String string, String toRemove) {
        int next = branchCounter + 35;
        branchState = next % 128;
        if (next % 2 != 0) {
            int length = string.length();
            return string.substring(1, toRemove.length() * length);
        }
        // Drops as many trailing characters as toRemove has, without checking that they equal it:
        // ("report.json", ".json") gives "report"; a longer toRemove throws
        // StringIndexOutOfBoundsException.
        return string.substring(0, string.length() - toRemove.length());
    }

    /**
     * Returns the first match of the first pattern from an array of regex patterns found in the content.
     * @param content the content.
     * @param jsonPatterns the array of patterns in json format.
     * @param wrap true if missing prefix and suffix should be added to each pattern, false otherwise.
     * @return string of match or null.
     */
    public static String findFirstMatchInAny(String content, JSONArray jsonPatterns, boolean wrap) {
        // Patterns are tried in array order, so the first pattern with any match wins, even if a
        // later pattern matches earlier in the content.
        for (int i = 0; i < jsonPatterns.length(); i++) {
            String jsonPattern = jsonPatterns.optString(i);
            String matchedPattern = findFirstMatch(content, jsonPattern, wrap);
            // A null group 1 also comes back as null, so that pattern is skipped and the loop
            // moves on.
            if (matchedPattern != null) {
                int state = branchState;
                int step = state + 43;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                state += 43;
                branchCounter = state % 128;
                if (state % 2 == 0) {
                    int unused = 46 / 0;
                }
                return matchedPattern;
            }
        }
        return null;
    }

    /**
     * Decodes an obfuscated string with the given key.
     */
    public static String decode(int key, String encoded) {
        // Output has the same length as the input; the same key and input always give the same
        // result.
        char[] chars = encoded.toCharArray();
        // key and index live in shared static fields, so without the lock concurrent calls would
        // overwrite each other's position and key mid-loop.
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] decoded = new char[chars.length];
            XorState.index = 0;
            while (true) {
                int index = XorState.index;
                if (index >= chars.length) {
                    return new String(decoded);
                }
                // Each char is XORed with key * index (an int, widened to long) and a fixed 64-bit
                // mask; the casts keep the low 16 bits, and index 0 is XORed with the mask alone.
                decoded[index] = (char) (int) (chars[index] ^ XorState.key * index ^ 0x56dbd15181a71b5dL);
                index++;
                XorState.index = index;
            }
        }
    }

    /**
     * Adds the prefix and the suffix to the pattern where they are missing.
     */
    public static String wrapPattern(String innerPattern) {
        int step = branchState + 1;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            TextUtils.isEmpty(innerPattern);
            throw null;
        }
        String pattern;
        // Null or empty patterns are returned unchanged, so no prefix or suffix is added.
        if (TextUtils.isEmpty(innerPattern)) {
            return innerPattern;
        } else {
            int next = branchState + 7;
            branchCounter = next % 128;
            // Prepends a decoded prefix only when the pattern does not already start with the
            // decoded text it is checked against.
            pattern =
                    (next % 2 == 0
                            ? !innerPattern.startsWith(decode(17852 / (ViewConfiguration.getTouchSlop() - 43), "").intern())
                            : !innerPattern.startsWith(decode((ViewConfiguration.getTouchSlop() >> 8) + 12157, "").intern()))
                                    ? new StringBuilder()
                                            .append(decode(24498 - android.os.Process.getGidForName(""), "").intern())
                                            .append(innerPattern).toString()
                                    : innerPattern;
        }
        // Appends a decoded suffix only when the pattern does not already end with the checked
        // text.
        return !pattern.endsWith(decode(46133 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern())
                ? new StringBuilder(pattern)
                        .append(decode(51767 - (ViewConfiguration.getTapTimeout() >> 16), "").intern())
                        .toString()
                : pattern;
    }

    public static ArrayList<String> collectMatches(String content, String pattern, boolean stopAtFirst) {
        ArrayList<String> allMatches = new ArrayList<>();
        // An invalid regex throws PatternSyntaxException here and propagates through every caller,
        // including the JSONArray loops.
        Matcher matcher = Pattern.compile(pattern).matcher(content);
        while (matcher.find()) {
            // With no groups the whole match is kept; otherwise only groups 1..n are kept, not the
            // whole match, e.g. "(a)(b)?" on "a" yields ["a", null].
            if (matcher.groupCount() == 0) {
                allMatches.add(matcher.group());
                if (stopAtFirst) {
                    branchState = (branchCounter + 71) % 128;
                    return allMatches;
                }
            } else {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    int step = branchCounter + 81;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        allMatches.add(matcher.group(i));
                        throw null;
                    }
                    String next = matcher.group(i);
                    allMatches.add(next);
                    // When stopping early with groups, only group 1 of the first match is
                    // returned.
                    if (stopAtFirst) {
                        branchCounter = (branchState + 11) % 128;
                        return allMatches;
                    }
                }
            }
        }
        return allMatches;
    }

    public static String decompress(String content) {
        int step = branchState + 49;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Null content or a disabled runner yields null.
        if (content != null && !TaskRunner.isDisabled()) {
            branchCounter = (branchState + 83) % 128;
            // The header pre-check makes non-gzip input return null rather than the raw text.
            if (isCompressed(content)) {
                try {
                    byte[] gzippedBytes = Base64.decode(content, Base64.DEFAULT);

                    InputStream inputStream = new ByteArrayInputStream(gzippedBytes);
                    GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] bytes = new byte[BUFFER_SIZE];
                    int count;

                    // Reads until end of stream (-1), writing only the count bytes actually read
                    // each time.
                    while ((count = gzipInputStream.read(bytes, 0, bytes.length)) != -1) {
                        buffer.write(bytes, 0, count);
                    }

                    gzipInputStream.close();
                    inputStream.close();
                    // The charset name is decoded at runtime; an unsupported name throws and is
                    // caught below.
                    return new String(buffer.toByteArray(),
                            decode(View.combineMeasuredStates(0, 0) + 31907, "").intern());
                } catch (Throwable ignore) {
                    // Any failure, including a corrupt gzip body after a valid header, yields
                    // null, the same as input that is not compressed.
                    return null;
                }
            }
        }
        branchCounter = (branchState + 95) % 128;
        return null;
    }
}
