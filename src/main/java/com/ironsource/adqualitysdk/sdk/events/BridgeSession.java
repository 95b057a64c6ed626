/*
 * Collects configuration commands that arrive by function name through a bridge and turns them
 * into a request configuration and a response filter. Dispatcher.invoke resolves each name to a
 * command index. It then applies the first argument to a RequestConfig.Builder held in a shared
 * BridgeSession, or to a ResponseFilter.Builder, and returns the dispatcher so calls can be
 * chained. The last command builds the filter into the session's router and returns the session,
 * whose create then produces a RequestConfig from the stored builder, arguments and position. The
 * compared names are produced at runtime by decode and decodeKeyed, and each of these holds a lock
 * on a shared static state object while it works.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Holds the state a Dispatcher accumulates; router is filled in by the dispatcher's build command,
 * and editor, args and position are set by the Dispatcher constructor.
 */
public class BridgeSession {

    public RequestConfig.Builder editor;
    public int position;
    public List args;
    public ResponseFilter router;

    /**
     * Delegates to the builder's buildDefault, passing the matcher along with the argument list
     * and position recorded when the Dispatcher was constructed.
     */
    public final RequestConfig create(Matcher2 matcher) {
        return this.editor.buildDefault(matcher, this.args, this.position);
    }

    public final ResponseFilter getRouter() {
        return this.router;
    }

    /**
     * Each invoke call is one command: setter commands return this, while the terminal build
     * command returns the BridgeSession instead, so a caller that chains must handle that result
     * differently.
     */
    public static final class Dispatcher extends BridgeBase implements FunctionHandler {
        /**
         * seedA and seedB are static, so all dispatchers share them, and each update keeps them
         * within 0 to 127 by taking the result modulo 128.
         */
        public static int seedA;
        public static int seedB = 1;
        /**
         * Substitution table that decode reads at index row * 6 + column.
         */
        public static final char[] ALPHABET = {};
        public final BridgeSession state;
        public final ResponseFilter.Builder listeners;

        /**
         * Creates a fresh session with a new request builder and records the caller's list and
         * index, which create later passes to buildDefault; the response builder stays on the
         * dispatcher, not in the session.
         */
        public Dispatcher(List<String> list, int i) {
            BridgeSession bridgeSession = new BridgeSession();
            this.state = bridgeSession;
            bridgeSession.editor = new RequestConfig.Builder();
            bridgeSession.args = list;
            bridgeSession.position = i;
            this.listeners = new ResponseFilter.Builder();
        }

        /**
         * Runs one named command against the session builders and returns the dispatcher, the
         * session, or null for a name it does not recognise.
         */
        @Override
        public final Object invoke(String functionName,
                        List<Object> args,
                        Bridge bridge) {

            // Maps the called function name to a command index
            char c;
            // Switching on hashCode narrows the name to one candidate, and the equals check
            // against the decoded name rejects a different string that has the same hash; a failed
            // check or an unknown hash sets c to 65535, which no command case matches.
            switch (functionName.hashCode()) {
                // Each case builds its decode arguments from platform calls on fixed inputs and
                // compares the decoded text with the requested name.
                case -1930334554:
                    if (functionName.equals(decode("",
                            (byte) (12 - ExpandableListView.getPackedPositionChild(0L)), Color.alpha(0) + 15).intern())) {
                        seedA = (seedB + 37) % 128;
                        c = 7;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case -1826216039:
                    if (functionName.equals(decode("",
                            (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 108),
                            10 - View.getDefaultSize(0, 0)).intern())) {
                        c = 14;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case -994397843:
                    if (functionName.equals(decodeKeyed((char) (53139 - Color.argb(0, 0, 0, 0)),
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0), "", "").intern())) {
                        seedA = (seedB + 67) % 128;
                        c = 6;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case -941967812: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (functionName.equals(decodeKeyed(
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25368),
                            ExpandableListView.getPackedPositionType(0L), "", "").intern())) {
                        c = 3;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }
                }

                case -770599694:
                    if (functionName.equals(decode("",
                            (byte) (7 - android.os.Process.getGidForName("")), 19 - TextUtils.indexOf("", "")).intern())) {
                        c = 0;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case -235079533: {
                    char keyChar = (char) (28439 - ImageFormat.getBitsPerPixel(0));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (functionName.equals(decodeKeyed(keyChar,
                            complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, "", "").intern())) {
                        c = 12;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }
                }

                case -213689933:
                    if (functionName.equals(decode("",
                            (byte) (8 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            ExpandableListView.getPackedPositionChild(0L) + 24).intern())) {
                        seedB = (seedA + 49) % 128;
                        c = 5;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case 46561673:
                    if (functionName.equals(decodeKeyed((char) (TextUtils.indexOf("", '0', 0, 0) + 14379),
                            ExpandableListView.getPackedPositionType(0L) + 1793157603, "", "").intern())) {
                        c = 11;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case 94094958: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (functionName.equals(decodeKeyed(
                            (char) (60377 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            -561048011 - View.MeasureSpec.makeMeasureSpec(0, 0), "", "").intern())) {
                        c = 17;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }
                }

                case 841006591: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    if (functionName.equals(decode("",
                            (byte) (80 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), length).intern())) {
                        c = 8;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }
                }

                case 902024524:
                    if (functionName.equals(decode("",
                            (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 33),
                            (ViewConfiguration.getTouchSlop() >> 8) + 10).intern())) {
                        c = 15;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case 923334616:
                    if (functionName.equals(decode("",
                            (byte) (TextUtils.indexOf("", '0') + 58), Color.rgb(0, 0, 0) + 16777233).intern())) {
                        c = 16;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case 1080975014: {
                    int length = 22 - TextUtils.getOffsetAfter("", 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (functionName.equals(decode("",
                            (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 99),
                            length).intern())) {
                        c = 9;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }
                }

                case 1083215325:
                    if (functionName.equals(decodeKeyed((char) (36656 - Color.alpha(0)),
                            ViewConfiguration.getPressedStateDuration() >> 16, "", "").intern())) {
                        c = 13;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case 1202614773:
                    if (functionName.equals(decode("",
                            (byte) (118 - View.resolveSizeAndState(0, 0, 0)), 21 - TextUtils.indexOf("", "")).intern())) {
                        c = 2;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case 1689765750:
                    if (functionName.equals(decode("",
                            (byte) (17 - TextUtils.indexOf("", '0', 0, 0)),
                            28 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        c = 4;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }

                case 1766229249: {
                    char keyChar = (char) (TextUtils.indexOf("", "", 0, 0) + 31177);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (functionName.equals(decodeKeyed(keyChar,
                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, "", "").intern())) {
                        c = 1;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }
                }

                case 1833576080: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20;
                    if (functionName.equals(decode("",
                            (byte) ((android.os.Process.myPid() >> 22) + 122), length).intern())) {
                        c = 10;
                        break;
                    } else {
                        c = 65535;
                        break;
                    }
                }

                default:
                    c = 65535;
                    break;
            }

            // Commands 0 to 12 and 16 write to the request builder in the session, and 13 to 16
            // write to the response builder; each reads only the first argument, cast by getArg to
            // the type its setter takes.
            ResponseFilter.Builder builder = this.listeners;
            BridgeSession bridgeSession = this.state;
            switch (c) {
                case 0:
                    // Integer and Boolean arguments are unboxed with intValue or booleanValue, so
                    // a null first argument throws NullPointerException here; returning this lets
                    // further commands follow on the same dispatcher.
                    bridgeSession.editor.setMinHeight(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 1:
                    bridgeSession.editor.setMinWidth(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 2:
                    bridgeSession.editor.setMinWidthEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    bridgeSession.editor.setPadding(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 4:
                    bridgeSession.editor.setMaxWidth(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 5:
                    bridgeSession.editor.setMaxWidthEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    bridgeSession.editor.setMaxHeight(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 7:
                    bridgeSession.editor.setMaxHeightEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    bridgeSession.editor.setOffset(getArg(args, 0, Integer.class).intValue());
                    int i4 = seedA + 45;
                    seedB = i4 % 128;
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    return this;
                case 9:
                    bridgeSession.editor.setMinHeightEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    bridgeSession.editor.setLimit(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 11:
                    bridgeSession.editor.setMaxLimitEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 12:
                    bridgeSession.editor.setStrict(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 13:
                    // Class arguments are handed to the response builder as they are, with no
                    // unboxing.
                    builder.withMatcherClass(getArg(args, 0, Class.class));
                    return this;
                case 14:
                    builder.withFilterClass(getArg(args, 0, Class.class));
                    return this;
                case 15:
                    builder.withHandlerClass(getArg(args, 0, Class.class));
                    return this;
                case 16:
                    // The same ad unit reference is passed to both builders, the filter chain and
                    // the request note.
                    AdUnit adUnit = getArg(args, 0, AdUnit.class);
                    builder.setChain(adUnit);
                    bridgeSession.editor.setNote(adUnit);
                    return this;
                case 17:
                    seedA = (seedB + 47) % 128;
                    // Building the router ends the chain: the session is returned, carrying both
                    // the router and the request builder that create will use.
                    bridgeSession.router = builder.build();
                    seedA = (seedB + 29) % 128;
                    return bridgeSession;
                default:
                    return null;
            }
        }

        // Pair-wise substitution over a 6x6 table
        public static String decode(String encodedString, byte decryptionKey, int textSize) {
            // Decodes textSize chars of encodedString; the output length is textSize, not the
            // input length, so the input must hold at least textSize chars.
            char[] encodedCharArray = encodedString.toCharArray();

            String result = null;

            // The lock serialises callers because the pair index and the row and column scratch
            // values live in static CharCipherState fields that every call overwrites.
            synchronized (CharCipherState.lock) {
                char[] table = ALPHABET;

                char[] decodedCharArray = new char[textSize];

                // With an odd count, the last char is handled alone by subtracting the key, and
                // textSize drops by one so the pair loop sees an even count; for example, textSize
                // 5 decodes index 4 here and pairs 0-1 and 2-3 below.
                if (textSize % 2 != 0) {
                    textSize--;
                    decodedCharArray[textSize] = (char) (encodedCharArray[textSize] - decryptionKey);
                }

                // A count of 0 or 1 skips the pair loop; a single char has already been handled
                // above.
                if (textSize > 1) {
                    CharCipherState.index = 0;
                    while (CharCipherState.index < textSize) {
                        CharCipherState.first = encodedCharArray[CharCipherState.index];
                        CharCipherState.second = encodedCharArray[CharCipherState.index + 1];

                        // Equal chars in a pair are not looked up in the table; both are shifted
                        // back by the key.
                        if (CharCipherState.first == CharCipherState.second) {
                            decodedCharArray[CharCipherState.index] = (char) (CharCipherState.first - decryptionKey);
                            decodedCharArray[CharCipherState.index + 1] = (char) (CharCipherState.second - decryptionKey);
                        } else {
                            // Each char is treated as a position in a 6x6 grid: 14 gives row 2,
                            // column 2, and 20 gives row 3, column 2.
                            CharCipherState.firstRow = CharCipherState.first / 6;
                            CharCipherState.firstCol = CharCipherState.first % 6;
                            CharCipherState.secondRow = CharCipherState.second / 6;
                            CharCipherState.secondCol = CharCipherState.second % 6;

                            // Same column: each row moves up one with wrapping, since adding 5 mod
                            // 6 equals subtracting 1; the 14 and 20 pair becomes rows 1 and 2,
                            // read at table indexes 8 and 14.
                            if (CharCipherState.firstCol == CharCipherState.secondCol) {
                                CharCipherState.firstRow = (CharCipherState.firstRow + 5) % 6;
                                CharCipherState.secondRow = (CharCipherState.secondRow + 5) % 6;
                                decodedCharArray[CharCipherState.index] = table[CharCipherState.firstRow * 6 + CharCipherState.firstCol];
                                decodedCharArray[CharCipherState.index + 1] = table[CharCipherState.secondRow * 6 + CharCipherState.secondCol];
                            } else if (CharCipherState.firstRow == CharCipherState.secondRow) {
                                CharCipherState.firstCol = (CharCipherState.firstCol + 5) % 6;
                                CharCipherState.secondCol = (CharCipherState.secondCol + 5) % 6;
                                decodedCharArray[CharCipherState.index] = table[CharCipherState.firstRow * 6 + CharCipherState.firstCol];
                                decodedCharArray[CharCipherState.index + 1] = table[CharCipherState.secondRow * 6 + CharCipherState.secondCol];
                            } else {
                                decodedCharArray[CharCipherState.index] = table[CharCipherState.firstRow * 6 + CharCipherState.secondCol];
                                decodedCharArray[CharCipherState.index + 1] = table[CharCipherState.secondRow * 6 + CharCipherState.firstCol];
                            }
                        }

                        // Advances by a whole pair; textSize is even here, so index + 1 stays
                        // below it.
                        CharCipherState.index += 2;
                    }
                }

                result = new String(decodedCharArray);
            }

            return result;
        }

        // Stream decode driven by a keyed linear generator
        public static String decodeKeyed(char initialKeyChar, int iterationMix, String encoded, String keyText) {
            // Derives a running key from keyText and mixes each input char with it; the output has
            // exactly as many chars as encoded.
            char[] baseKey = keyText.toCharArray();
            char[] seed = "".toCharArray();
            char[] cipherBytes = encoded.toCharArray();

            // Holds the lock for the whole decode because the loop index and the current key char
            // are static CipherState2 fields shared by every caller.
            synchronized (CipherState2.lock) {
                // Works on copies so the key text and seed arrays start unchanged on each call.
                char[] key = baseKey.clone();
                char[] lfsr = seed.clone();

                // The first key char is XORed with initialKeyChar and the third seed slot is
                // offset by iterationMix, so the same text yields different streams for different
                // arguments.
                key[0] ^= initialKeyChar;
                lfsr[2] += iterationMix;

                int length = cipherBytes.length;
                char[] output = new char[length];

                CipherState2.index = 0;
                while (CipherState2.index < length) {
                    int i = CipherState2.index + 2;
                    int j = CipherState2.index + 3;

                    // Slots rotate through four positions: step 0 reads key slot 0 and seed slot 2
                    // and writes slot 3, and step 1 reads slots 1 and 3 and writes slot 0.
                    int keyIdx = CipherState2.index % 4;
                    int prevIdx = i % 4;
                    int ringIdx = j % 4;

                    char prevState = lfsr[prevIdx];
                    char keyVal = key[keyIdx];

                    // The new key char is key * 32718 plus the previous state, modulo 65535, and
                    // the quotient of the same product taken on key[ringIdx] becomes the next
                    // state; for example, key 2 and state 3 give 65439, and key 3 and state 3 give
                    // 98157, whose quotient is 1.
                    CipherState2.keyChar = (char) ((keyVal * 32718 + prevState) % 65535);
                    lfsr[ringIdx] = (char) ((key[ringIdx] * 32718 + prevState) / 65535);
                    // Writing the new char back into the key array feeds it into later steps, so
                    // each output char depends on the steps before it.
                    key[ringIdx] = CipherState2.keyChar;

                    long cipherByte = cipherBytes[CipherState2.index];
                    long keyByte = CipherState2.keyChar;

                    // XORs the input char with the key char and a fixed constant; the char cast
                    // keeps only the low 16 bits.
                    output[CipherState2.index] = (char) (cipherByte ^ keyByte ^ 718788942 ^ 0);

                    CipherState2.index++;
                }

                return new String(output);
            }
        }
    }
}
