package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import ads.internal.HashCombiner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MarkupTokenizer {
    // Control-flow counters; their values only steer branches.
    public static int branchState = 1;
    public static int branchCounter;
    public static final char[] dataChars;
    public static final char[] tableChars;
    public static final Pattern tagPattern;
    public static final Pattern quotedPattern;
    public static final Pattern macroPattern;
    public static final Pattern numberPattern;
    public static final Pattern identifierPattern;
    public static final Pattern wordPattern;
    public static final Pattern symbolPattern;
    public static final Pattern operatorPattern;
    public static final List keywords;

    public static String unmask(String s) {
        branchCounter = (branchState + 67) % 128;
        String decoded = HashCombiner.decode(1, 1, s);
        int state = branchState + 111;
        branchCounter = state % 128;
        if (state % 2 != 0) {
            int unused = 43 / 0;
        }
        return decoded;
    }

    public static String unscramble(String mask, int[] list, boolean reverse) {
        try {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            synchronized (DecodeState2.lock) {
                int offset = list[0];
                int length = list[1];
                int shift = list[2];
                int rotation = list[3];
                char[] chars = new char[length];
                System.arraycopy(dataChars, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState2.index = 0;
                    char previous = 0;
                    while (true) {
                        int index = DecodeState2.index;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] != 1) {
                            decoded[index] = (char) (((chars[index] << 1) - previous) - 0);
                        } else {
                            decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        DecodeState2.index = index;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState2.index = 0;
                    while (true) {
                        int index = DecodeState2.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[(length - index) - 1];
                        index++;
                        DecodeState2.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState2.index = 0;
                    while (true) {
                        int index = DecodeState2.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] = (char) (chars[index] - list[2]);
                        index++;
                        DecodeState2.index = index;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String buildString(int start, int length, char key) {
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index < length) {
                    chars[index] = (char) (((tableChars[start + index] ^ (index * 676977379823184588L)) ^ key));
                    index++;
                    DecodeState.index = index;
                } else {
                    return new String(chars);
                }
            }
        }
    }

    public static String findMatch(String input, Pattern pattern) {
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            int state = branchCounter + 63;
            branchState = state % 128;
            if (state % 2 == 0) {
                input.substring(matcher.start(), matcher.end());
                throw null;
            }
            return input.substring(matcher.start(), matcher.end());
        }
        int state = branchState + 43;
        branchCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return null;
    }

    /** Logs a string whose closing quote is missing, at {@code index} of the input. */
    private static void logUnclosedQuote(String res, String messageSuffix, int index) {
        String tag = new StringBuilder()
                .append(unscramble("\u0001\u0001\u0001\u0001\u0001\u0001", new int[]{}, false).intern())
                .append(res).toString();
        StringBuilder message = new StringBuilder()
                .append(unscramble("", new int[]{}, true).intern()).append(index);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3;
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        char key = (char) (43991 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
        Log2.logError(tag, message.append(buildString(start,
                4 - (ViewConfiguration.getJumpTapTimeout() >> 16), key).intern())
                .append(messageSuffix).toString(), null);
    }

    public static List<Token> tokenize(String res, String messageSuffix, String input) {
        char next;
        ArrayList<Token> tokens = new ArrayList<>();
        int line = 0;
        int index = 0;
        while (index < input.length()) {
            int nextIndex = index + 1;
            if (nextIndex < input.length()) {
                branchState = (branchCounter + 25) % 128;
            }
            if (nextIndex < input.length()) {
                next = input.charAt(nextIndex);
            } else {
                next = 0;
            }
            char current = input.charAt(index);
            if (current == '\n') {
                line++;
                index = nextIndex;
                continue;
            }
            switch (current) {
                case '%':
                case '[':
                case ']':
                case '{':
                case '}':
                case '(':
                case ')':
                case '*':
                case ',':
                case '.':
                case '/':
                case ':':
                case ';':
                    break;
                case '!':
                case '<':
                case '=':
                case '>':
                    if (next == '=') {
                        tokens.add(new Token(Token.TokenType.SYMBOL, Character.valueOf(current) + unscramble("", new int[]{}, false).intern(), line));
                        index += 2;
                        continue;
                    }
                    break;
                case '+':
                    if (next == '+') {
                        tokens.add(new Token(Token.TokenType.SYMBOL, buildString(16777216 + Color.rgb(0, 0, 0), 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (19953 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), line));
                        index += 2;
                        continue;
                    }
                    break;
                case '-':
                    if (next == '-') {
                        tokens.add(new Token(Token.TokenType.SYMBOL, buildString(1 - android.os.Process.getGidForName(""), 2 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), line));
                        index += 2;
                        continue;
                    }
                    break;
                case '"': {
                    String match = findMatch(input.substring(index), quotedPattern);
                    if (match != null) {
                        String value = unmask(match);
                        tokens.add(new Token(Token.TokenType.STRING, value, line));
                        index += value.length() + 2;
                        branchState = (branchCounter + 73) % 128;
                        continue;
                    }
                    logUnclosedQuote(res, messageSuffix, index);
                    index = nextIndex;
                    continue;
                }
                case '\'': {
                    String match = findMatch(input.substring(index), macroPattern);
                    if (match == null) {
                        logUnclosedQuote(res, messageSuffix, index);
                        index = nextIndex;
                        continue;
                    }
                    String value = unmask(match);
                    if (value.length() == 1) {
                        char literal = value.charAt(0);
                        tokens.add(new Token(Token.TokenType.IDENTIFIER, String.valueOf((int) literal), line));
                    } else {
                        tokens.add(new Token(Token.TokenType.STRING, value, line));
                        branchCounter = (branchState + 87) % 128;
                    }
                    index += value.length() + 2;
                    continue;
                }
                default: {
                    if (Character.isWhitespace(input.charAt(index))) {
                        index = nextIndex;
                        continue;
                    }
                    Token.TokenType type = Token.TokenType.WORD;
                    String value = findMatch(input.substring(index), wordPattern);
                    resolved: {
                        if (TextUtils.isEmpty(value)) {
                            type = Token.TokenType.TAG;
                            value = findMatch(input.substring(index), tagPattern);
                            if (!TextUtils.isEmpty(value)) {
                                int state = branchState + 45;
                                branchCounter = state % 128;
                                if (state % 2 != 0) {
                                    int start = 61 % TextUtils.lastIndexOf("", '\u001b');
                                    char key = (char) (26509 >>> KeyEvent.getDeadChar(0, 0));
                                    if (value.equals(buildString(start, 4 - View.combineMeasuredStates(1, 1), key).intern())) {
                                        type = Token.TokenType.RESERVED_TAG;
                                        break resolved;
                                    }
                                } else {
                                    int start = 7 - TextUtils.lastIndexOf("", '0');
                                    char key = (char) (3114 - KeyEvent.getDeadChar(0, 0));
                                    if (value.equals(buildString(start, 4 - View.combineMeasuredStates(0, 0), key).intern())) {
                                        type = Token.TokenType.RESERVED_TAG;
                                        break resolved;
                                    }
                                }
                                int check = branchCounter + 3;
                                branchState = check % 128;
                                if (check % 2 == 0) {
                                    float length = PointF.length(2.0F, 2.0F);
                                    int start = 127 / (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    float complexToFraction = TypedValue.complexToFraction(1, 1.0F, 0.0F);
                                    char key = (char) (59675 >>> (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1));
                                    float length1 = PointF.length(2.0F, 2.0F);
                                    if (value.equals(buildString(start,
                                            2 / (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), key).intern())) {
                                        type = Token.TokenType.RESERVED_TAG;
                                        break resolved;
                                    }
                                } else {
                                    float length = PointF.length(0.0F, 0.0F);
                                    int start = 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char key = (char) ((complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1) + 59675);
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    if (value.equals(buildString(start,
                                            5 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), key).intern())) {
                                        type = Token.TokenType.RESERVED_TAG;
                                        break resolved;
                                    }
                                }
                                if (keywords.contains(value)) {
                                    int keywordState = branchState + 101;
                                    branchCounter = keywordState % 128;
                                    if (keywordState % 2 != 0) {
                                        Token.TokenType keyword = Token.TokenType.KEYWORD;
                                        throw null;
                                    }
                                    type = Token.TokenType.KEYWORD;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(value)) {
                        type = Token.TokenType.NUMBER;
                        value = findMatch(input.substring(index), numberPattern);
                    }
                    if (TextUtils.isEmpty(value)) {
                        type = Token.TokenType.IDENTIFIER;
                        value = findMatch(input.substring(index), identifierPattern);
                    }
                    if (TextUtils.isEmpty(value)) {
                        type = Token.TokenType.SYMBOL;
                        value = findMatch(input.substring(index), operatorPattern);
                    }
                    if (TextUtils.isEmpty(value)) {
                        type = Token.TokenType.SYMBOL;
                        value = findMatch(input.substring(index), symbolPattern);
                    }
                    if (!TextUtils.isEmpty(value)) {
                        tokens.add(new Token(type, value, line));
                        index += value.length();
                        continue;
                    }
                    String tag = new StringBuilder()
                            .append(unscramble("\u0001\u0001\u0001\u0001\u0001\u0001", new int[]{}, false).intern())
                            .append(res).toString();
                    StringBuilder builder = new StringBuilder();
                    int start = (android.os.Process.myTid() >> 22) + 17;
                    char key = (char) (46047 - android.os.Process.getGidForName(""));
                    StringBuilder message = builder.append(buildString(start,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18, key).intern())
                            .append(input.charAt(index))
                            .append(unscramble("", new int[]{}, false).intern()).append(index);
                    int suffixStart = 4 - TextUtils.indexOf("", "");
                    char suffixKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43990);
                    Log2.logError(tag, message.append(buildString(suffixStart, 4 - Color.alpha(0), suffixKey).intern())
                            .append(messageSuffix).toString(), null);
                    index = nextIndex;
                    continue;
                }
            }
            tokens.add(new Token(Token.TokenType.SYMBOL, String.valueOf(input.charAt(index)), line));
            index = nextIndex;
        }
        return tokens;
    }

    static {
        dataChars = new char[]{};
        tableChars = new char[]{};
        float complexToFloat = TypedValue.complexToFloat(0);
        int tagStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35;
        char tagKey = (char) (64734 - View.MeasureSpec.getMode(0));
        tagPattern = Pattern.compile(buildString(tagStart, 24 - ImageFormat.getBitsPerPixel(0), tagKey).intern());
        quotedPattern = Pattern.compile(unscramble("", new int[]{}, true).intern());
        int macroStart = 59 - android.os.Process.getGidForName("");
        char macroKey = (char) View.getDefaultSize(0, 0);
        macroPattern = Pattern.compile(buildString(macroStart, 15 - ExpandableListView.getPackedPositionChild(0L), macroKey).intern());
        numberPattern = Pattern.compile(unscramble("", new int[]{}, true).intern());
        identifierPattern = Pattern.compile(unscramble("", new int[]{}, false).intern());
        wordPattern = Pattern.compile(unscramble("", new int[]{}, true).intern());
        symbolPattern = Pattern.compile(unscramble("", new int[]{}, false).intern());
        operatorPattern = Pattern.compile(unscramble("", new int[]{}, true).intern());
        String[] words = new String[7];
        int firstStart = 124 - AndroidCharacter.getMirror('0');
        float maxVolume = AudioTrack.getMaxVolume();
        char firstKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        words[0] = buildString(firstStart, 2 - TextUtils.indexOf("", "", 0, 0), firstKey).intern();
        words[1] = unscramble("", new int[]{}, false).intern();
        int thirdStart = TextUtils.getOffsetAfter("", 0) + 78;
        char thirdKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        words[2] = buildString(thirdStart, ExpandableListView.getPackedPositionType(0L) + 4, thirdKey).intern();
        words[3] = unscramble(null, new int[]{}, true).intern();
        words[4] = unscramble("", new int[]{}, false).intern();
        words[5] = unscramble("", new int[]{}, false).intern();
        words[6] = unscramble("", new int[]{}, false).intern();
        keywords = Arrays.asList(words);
        branchState = (branchCounter + 99) % 128;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
