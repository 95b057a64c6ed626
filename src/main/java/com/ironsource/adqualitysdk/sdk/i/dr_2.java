package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import bridge.DeclarationResolver;
import app.bridge.ExpandableListResolver;
import bridge.GenericArgumentResolver;
import app.bridge.ListResolver;
import app.bridge.ResponseConverter;
import strings.CharArrays;

/**
 * Recursive-descent parser that turns a token list into expression and statement nodes.
 */
public final class dr_2 {
    // Counters driving the opaque branch predicates.
    public static int i = 1;
    // Obfuscated character table and the XOR key used to decode it.
    public static final char[] f;
    public static final long g;
    // Caches that intern equal nodes.
    public static final HashMap d;
    public static final HashMap e;
    public static int h;
    // Index of the next token to read.
    public int a = 0;
    public final String b;
    public final String c;

    static {
        char[] chars = new char[1307];
        CharArrays.fill("",
                "ISO-8859-1", chars, 0, 1307);
        f = chars;
        g = 3083479107628189297L;
        d = new HashMap<>();
        e = new HashMap<>();
        int counter = i + 93;
        h = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public dr_2(String b, String c) {
        this.b = b;
        this.c = c;
    }

    public static String l(Object subject, String expected, String actual, String detail) {
        int counter = h + 35;
        i = counter % 128;
        int parity = counter % 2;
        String detailPart = "";
        String subjectPart;
        subjectBlock: {
            if (parity == 0) {
                int trap = 65 / 0;
                if (subject == null) {
                    subjectPart = "";
                    break subjectBlock;
                }
            } else if (subject == null) {
                subjectPart = "";
                break subjectBlock;
            }
            StringBuilder builder = new StringBuilder();
            int offset = 1239 - KeyEvent.normalizeMetaState(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            subjectPart = builder.append(t(offset, 7 - (ViewConfiguration.getLongPressTimeout() >> 16), key).intern())
                    .append(subject).toString();
            h = (i + 13) % 128;
        }
        StringBuilder builder = new StringBuilder();
        int expectedOffset = 1246 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char expectedKey = (char) TextUtils.getOffsetAfter("", 0);
        StringBuilder withExpected = builder.append(t(expectedOffset, 9 - TextUtils.getCapsMode("", 0, 0), expectedKey)
                .intern()).append(expected).append(subjectPart);
        int actualOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1255;
        char actualKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        StringBuilder withActual = withExpected.append(t(actualOffset,
                14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), actualKey).intern()).append(actual);
        if (detail != null) {
            StringBuilder detailBuilder = new StringBuilder();
            float minVolume = AudioTrack.getMinVolume();
            int detailOffset = 1269 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            char detailKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            detailPart = detailBuilder.append(t(detailOffset, View.getDefaultSize(0, 0) + 3, detailKey).intern())
                    .append(detail).toString();
            h = (i + 43) % 128;
        }
        return withActual.append(detailPart).toString();
    }

    // Returns the cached node equal to the given one, caching the given one if there is none yet.
    public static eb o(eb node) {
        int counter = i + 119;
        h = counter % 128;
        int parity = counter % 2;
        HashMap cache = d;
        if (parity != 0) {
            eb cached = (eb) cache.get(node);
            throw null;
        }
        eb cached = (eb) cache.get(node);
        if (cached == null) {
            cache.put(node, node);
        } else {
            node = cached;
        }
        h = (i + 11) % 128;
        return node;
    }

    // Returns the cached statement equal to the given one, caching the given one if there is none yet.
    public static fo_2 q(fo_2 statement) {
        HashMap cache = e;
        fo_2 cached = (fo_2) cache.get(statement);
        if (cached == null) {
            h = (i + 41) % 128;
            cache.put(statement, statement);
        } else {
            statement = cached;
        }
        int counter = i + 75;
        h = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return statement;
    }

    // Decodes a slice of the character table with a position-dependent XOR.
    public static String t(int offset, int length, char key) {
        synchronized (d_2.ﻛ) {
            char[] chars = new char[length];
            d_2.ﾇ = 0;
            while (true) {
                int index = d_2.ﾇ;
                if (index >= length) {
                    return new String(chars);
                }
                chars[index] = (char) (int) (f[offset + index] ^ index * g ^ key);
                index++;
                d_2.ﾇ = index;
            }
        }
    }

    public final boolean a(List list) {
        if (a < list.size()) {
            i = (h + 99) % 128;
            return true;
        }
        i = (h + 21) % 128;
        return false;
    }

    public final dz b(List list) {
        int counter = h + 113;
        i = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                if (!a(list)) {
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 1144;
                    char key = (char) TextUtils.indexOf("", "");
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    w(t(offset, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 24, key).intern(),
                            null);
                    throw null;
                }
                return (dz) list.get(this.a++);
            }
            a(list);
            throw null;
        } catch (Exception exception) {
            int offset = (android.os.Process.myPid() >> 22) + 1168;
            char key = (char) Color.argb(0, 0, 0, 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            w(t(offset, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 33, key).intern(), exception);
            throw null;
        }
    }

    public final dz c(List list) {
        i = (h + 87) % 128;
        try {
            if (a(list)) {
                return (dz) list.get(a);
            }
        } catch (Exception exception) {
            int offset = TextUtils.indexOf("", "", 0, 0) + 1202;
            char key = (char) (TextUtils.indexOf("", '0') + 58970);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            w(t(offset, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 36, key).intern(), exception);
            throw null;
        }
        h = (i + 103) % 128;
        return null;
    }

    public final eb d(List list) {
        i = (h + 35) % 128;
        eb node = f(list);
        while (a(list)) {
            i = (h + 53) % 128;
            String text = b(list).ﻐ();
            int hashCode = text.hashCode();
            int branch;
            if (hashCode != 46) {
                if (hashCode != 91) {
                    branch = -1;
                } else {
                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 790;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21855);
                    if (!text.equals(t(offset, -TextUtils.lastIndexOf("", '0', 0, 0), key).intern())) {
                        branch = -1;
                    } else {
                        int counter = h + 11;
                        i = counter % 128;
                        if (counter % 2 != 0) {
                            branch = 1;
                        } else {
                            branch = 0;
                        }
                    }
                }
            } else {
                int offset = 788 - (android.os.Process.myTid() >> 22);
                char key = (char) TextUtils.indexOf("", "", 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (!text.equals(t(offset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1, key).intern())) {
                    branch = -1;
                } else {
                    branch = 0;
                }
            }
            if (branch == 0) {
                node = k(node, list);
                continue;
            }
            if (branch == 1) {
                h = (i + 31) % 128;
                eb first = ﾒ(list);
                int expectedOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 811;
                char expectedKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                String expected = t(expectedOffset, 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), expectedKey).intern();
                int messageOffset = View.resolveSizeAndState(0, 0, 0) + 956;
                char messageKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                x(list, expected, first, t(messageOffset, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 35, messageKey).intern());
                dz token = b(list);
                int position = token.ﾒ();
                dm_2 location = dm_2.ﻐ(this.c, position);
                int separatorOffset = TextUtils.indexOf("", '0') + 791;
                char separatorKey = (char) Drawable.resolveOpacity(0, 0);
                if (token.ｋ(t(separatorOffset, 1 - (ViewConfiguration.getJumpTapTimeout() >> 16), separatorKey).intern())) {
                    eb second = ﾒ(list);
                    node = o(new eg_2(node, first, second, location));
                    int counter = i + 55;
                    h = counter % 128;
                    if (counter % 2 != 0) {
                        int trap = 61 / 0;
                    }
                    continue;
                }
                a--;
                node = o(new ei(node, first, location));
                continue;
            }
            a--;
            int counter = i + 109;
            h = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            break;
        }
        return node;
    }

    public final HashMap e(List list) {
        HashMap map = new HashMap<>();
        int offset = 764 - TextUtils.getTrimmedLength("");
        float length = PointF.length(0.0F, 0.0F);
        char key = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 38167);
        String terminator = t(offset, 1 - (KeyEvent.getMaxKeyCode() >> 16), key).intern();
        ExpandableListResolver resolver = new ExpandableListResolver();
        resolver.parser = this;
        Iterator iterator = v(list, terminator, resolver).iterator();
        while (iterator.hasNext()) {
            i = (h + 121) % 128;
            Pair pair = (Pair) iterator.next();
            map.put(pair.first, pair.second);
        }
        h = (i + 35) % 128;
        return map;
    }

    public final eb f(List list) {
        h = (i + 17) % 128;
        dz token;
        dm_2 location;
        nameToken: {
            eb node;
            literalReady: {
                int branch;
                symbolResolved: {
                    lastSymbol: {
                        try {
                            token = b(list);
                            location = dm_2.ﻐ(this.c, token.ﾒ());
                            if (token.ﮌ()) {
                                break nameToken;
                            }
                            if (token.ｋ()) {
                                return y(token);
                            }
                            if (token.ﱡ()) {
                                String text = token.ﻐ();
                                node = o(new dv_2(text, location));
                                break literalReady;
                            }
                            if (token.ﭴ()) {
                                return r(token, list);
                            }
                            if (!token.ﮐ()) {
                                StringBuilder builder = new StringBuilder();
                                int offset = -16776384 - Color.rgb(0, 0, 0);
                                char key = (char) (43322 - View.resolveSizeAndState(0, 0, 0));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                m(builder.append(t(offset,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18,
                                        key).intern()).append(token).toString());
                                throw null;
                            }
                            String text = token.ﻐ();
                            int hashCode = text.hashCode();
                            if (hashCode == 33) {
                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 791;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                char key = (char) (5509 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                if (text.equals(t(offset, Color.rgb(0, 0, 0) + 16777217, key).intern())) {
                                    branch = 3;
                                    break symbolResolved;
                                }
                                branch = -1;
                                break symbolResolved;
                            }
                            if (hashCode == 40) {
                                int offset = 110 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 40991);
                                if (text.equals(t(offset, -(byte) KeyEvent.getModifierMetaStateMask(), key).intern())) {
                                    branch = 0;
                                    break symbolResolved;
                                }
                                branch = -1;
                                break symbolResolved;
                            }
                            if (hashCode != 45) {
                                if (hashCode != 91) {
                                    if (hashCode == 123) {
                                        int offset = KeyEvent.getMaxKeyCode() >> 16;
                                        char key = (char) View.getDefaultSize(0, 0);
                                        if (text.equals(t(offset, 1 - View.getDefaultSize(0, 0), key).intern())) {
                                            break lastSymbol;
                                        }
                                    }
                                } else {
                                    int offset = 788 - TextUtils.lastIndexOf("", '0');
                                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 21856);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    if (text.equals(t(offset,
                                            1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), key)
                                            .intern())) {
                                        branch = 1;
                                        break symbolResolved;
                                    }
                                }
                                branch = -1;
                                break symbolResolved;
                            }
                            int offset = 828 - AndroidCharacter.getMirror('0');
                            char key = (char) (TextUtils.lastIndexOf("", '0') + 52268);
                            if (!text.equals(t(offset, 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), key).intern())) {
                                branch = -1;
                                break symbolResolved;
                            }
                        } catch (Exception exception) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 848;
                            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            w(t(offset, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17, key)
                                    .intern(), exception);
                            throw null;
                        }
                        i = (h + 31) % 128;
                        branch = 4;
                        break symbolResolved;
                    }
                    i = (h + 67) % 128;
                    branch = 2;
                }
                try {
                    if (branch != 0) {
                        if (branch != 1) {
                            if (branch != 2) {
                                if (branch != 3) {
                                    if (branch == 4) {
                                        Integer zero = 0;
                                        eb zeroNode = o(new ff_2(zero, location));
                                        eb operand = f(list);
                                        return o(new ev(zeroNode, operand, location));
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    int offset = TextUtils.lastIndexOf("", '0', 0) + 813;
                                    char key = (char) (View.resolveSizeAndState(0, 0, 0) + 57213);
                                    m(builder.append(t(offset, 20 - KeyEvent.normalizeMetaState(0), key).intern())
                                            .append(token.ﻐ()).toString());
                                    throw null;
                                }
                                eb operand = d(list);
                                return o(new fc_2(operand, location));
                            }
                            HashMap map = e(list);
                            return o(new ec_2(map, location));
                        }
                        int offset = 811 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        ArrayList items = u(t(offset, (ViewConfiguration.getTouchSlop() >> 8) + 1, key).intern(), list);
                        return o(new dx_2(items, location));
                    }
                    eb inner = ﾒ(list);
                    eb group = o(new eh(inner, location));
                    int offset = 151 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char key = (char) (41612 - ImageFormat.getBitsPerPixel(0));
                    String expected = t(offset, 1 - (ViewConfiguration.getJumpTapTimeout() >> 16), key).intern();
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int messageOffset = 792 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    char messageKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3484);
                    x(list, expected, group, t(messageOffset, 19 - TextUtils.getTrimmedLength(""), messageKey).intern());
                    return group;
                } catch (Exception exception) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 848;
                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    w(t(offset, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17, key).intern(),
                            exception);
                    throw null;
                }
            }
            int counter = i + 31;
            h = counter % 128;
            if (counter % 2 != 0) {
                int trap = 16 / 0;
            }
            return node;
        }
        int counter = h + 67;
        i = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                String name = token.ﻐ();
                String next = b(list).ﻐ();
                int hashCode = next.hashCode();
                int branch;
                if (hashCode != 40) {
                    if (hashCode == 61) {
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 790;
                        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        if (next.equals(t(offset, 1 - View.combineMeasuredStates(0, 0), key).intern())) {
                            branch = 0;
                        } else {
                            branch = -1;
                        }
                    } else {
                        branch = -1;
                    }
                } else {
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 110;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 40990);
                    if (next.equals(t(offset, 1 - (ViewConfiguration.getJumpTapTimeout() >> 16), key).intern())) {
                        branch = 1;
                    } else {
                        branch = -1;
                    }
                }
                if (branch != 0) {
                    if (branch != 1) {
                        a--;
                        return o(new en_2(name, location));
                    }
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 152;
                    char key = (char) (41613 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    ArrayList arguments = u(t(offset, -TextUtils.indexOf("", '0', 0), key).intern(), list);
                    return o(new ea_2(name, arguments, location));
                }
                en_2 target = (en_2) o(new en_2(name, location));
                eb value = ﾒ(list);
                return o(new dw_2(target, value, location));
            }
            token.ﻐ();
            b(list).ﻐ();
            throw null;
        } catch (Exception exception) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 848;
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            w(t(offset, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17, key).intern(), exception);
            throw null;
        }
    }

    public final eb g(List list) {
        h = (i + 47) % 128;
        eb node = j(list);
        if (a(list)) {
            int position = node.ﾇ();
            dm_2 location = dm_2.ﻐ(this.c, position);
            String operator = b(list).ﻐ();
            int hashCode = operator.hashCode();
            int branch = -1;
            if (hashCode != 60) {
                if (hashCode != 62) {
                    if (hashCode != 1084) {
                        if (hashCode != 1921) {
                            if (hashCode != 1952) {
                                if (hashCode == 1983) {
                                    int offset = 777 - TextUtils.getOffsetAfter("", 0);
                                    char key = (char) Color.red(0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    if (operator.equals(t(offset, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1, key)
                                            .intern())) {
                                        branch = 5;
                                    }
                                }
                            } else {
                                int offset = 768 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char key = (char) Color.green(0);
                                if (operator.equals(t(offset, 2 - (ViewConfiguration.getWindowTouchSlop() >> 8), key).intern())) {
                                    branch = 0;
                                }
                            }
                        } else {
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 775;
                            char key = (char) (58888 - android.os.Process.getGidForName(""));
                            if (operator.equals(t(offset, TextUtils.indexOf("", "", 0) + 2, key).intern())) {
                                branch = 4;
                            }
                        }
                    } else {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 772 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58002);
                        if (operator.equals(t(offset, 2 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), key).intern())) {
                            branch = 1;
                        }
                    }
                } else {
                    int offset = 773 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char key = (char) (-1 - MotionEvent.axisFromString(""));
                    if (operator.equals(t(offset, Color.blue(0) + 1, key).intern())) {
                        h = (i + 73) % 128;
                        branch = 3;
                    }
                }
            } else {
                int offset = Color.alpha(0) + 773;
                char key = (char) (TextUtils.indexOf("", "", 0, 0) + 47277);
                if (operator.equals(t(offset, Drawable.resolveOpacity(0, 0) + 1, key).intern())) {
                    h = (i + 87) % 128;
                    branch = 2;
                }
            }
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            if (branch != 4) {
                                if (branch != 5) {
                                    a--;
                                    return node;
                                }
                                return o(new eq_2(node, g(list), location));
                            }
                            return o(new ew(node, g(list), location));
                        }
                        return o(new es_2(node, g(list), location));
                    }
                    return o(new eu(node, g(list), location));
                }
                return o(new fd_2(node, g(list), location));
            }
            node = o(new er_2(node, g(list), location));
        }
        return node;
    }

    public final eb h(List list) {
        h = (i + 111) % 128;
        eb node = d(list);
        if (a(list)) {
            int position = node.ﾇ();
            dm_2 location = dm_2.ﻐ(this.c, position);
            String operator = b(list).ﻐ();
            int hashCode = operator.hashCode();
            int branch;
            if (hashCode != 37) {
                if (hashCode != 42) {
                    if (hashCode == 47) {
                        int offset = Color.rgb(0, 0, 0) + 16778002;
                        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 11308);
                        if (operator.equals(t(offset, -TextUtils.indexOf("", '0', 0), key).intern())) {
                            i = (h + 103) % 128;
                            branch = 1;
                        } else {
                            branch = -1;
                        }
                    } else {
                        branch = -1;
                    }
                } else {
                    int offset = Color.argb(0, 0, 0, 0) + 785;
                    char key = (char) Color.red(0);
                    if (operator.equals(t(offset, View.getDefaultSize(0, 0) + 1, key).intern())) {
                        i = (h + 91) % 128;
                        branch = 0;
                    } else {
                        branch = -1;
                    }
                }
            } else {
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 787;
                char key = (char) (22899 - ExpandableListView.getPackedPositionGroup(0L));
                if (operator.equals(t(offset, (ViewConfiguration.getScrollBarSize() >> 8) + 1, key).intern())) {
                    branch = 2;
                } else {
                    branch = -1;
                }
            }
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        a--;
                        return node;
                    }
                    return o(new ey_2(node, h(list), location));
                }
                eb result = o(new ep_2(node, h(list), location));
                int counter = h + 89;
                i = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 78 / 0;
                }
                return result;
            }
            return o(new fa_2(node, h(list), location));
        }
        return node;
    }

    public final fk_2 i(List list) {
        ArrayList<fo_2> statements = new ArrayList<>();
        dz token = c(list);
        i = (h + 31) % 128;
        while (true) {
            int offset = TextUtils.lastIndexOf("", '0') + 765;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 38166);
            if (token.ｋ(t(offset, -ExpandableListView.getPackedPositionChild(0L), key).intern())) {
                break;
            }
            statements.add(s(list));
            token = c(list);
            h = (i + 31) % 128;
        }
        a++;
        fk_2 block = (fk_2) q(new fk_2(statements));
        int counter = i + 75;
        h = counter % 128;
        if (counter % 2 != 0) {
            int trap = 14 / 0;
        }
        return block;
    }

    public final eb j(List list) {
        eb node = h(list);
        if (a(list)) {
            int position = node.ﾇ();
            dm_2 location = dm_2.ﻐ(this.c, position);
            String operator = b(list).ﻐ();
            int hashCode = operator.hashCode();
            int branch = 0;
            if (hashCode != 43) {
                if (hashCode != 45) {
                    if (hashCode != 1376) {
                        if (hashCode == 1440) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 783;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11227);
                            if (operator.equals(t(offset, Color.green(0) + 2, key).intern())) {
                                branch = 3;
                            } else {
                                branch = -1;
                            }
                        } else {
                            branch = -1;
                        }
                    } else {
                        int offset = 780 - ImageFormat.getBitsPerPixel(0);
                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        if (operator.equals(t(offset, 1 - TextUtils.indexOf("", '0'), key).intern())) {
                            int counter = i + 49;
                            h = counter % 128;
                            if (counter % 2 != 0) {
                                branch = 5;
                            } else {
                                branch = 2;
                            }
                        } else {
                            branch = -1;
                        }
                    }
                } else {
                    int offset = 780 - Color.argb(0, 0, 0, 0);
                    char key = (char) (52267 - KeyEvent.keyCodeFromString(""));
                    if (operator.equals(t(offset, Color.rgb(0, 0, 0) + 16777217, key).intern())) {
                        i = (h + 73) % 128;
                        branch = 1;
                    } else {
                        branch = -1;
                    }
                }
            } else {
                int offset = TextUtils.indexOf("", "", 0) + 779;
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51417);
                if (!operator.equals(t(offset, -(byte) KeyEvent.getModifierMetaStateMask(), key).intern())) {
                    branch = -1;
                }
            }
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            a--;
                            i = (h + 99) % 128;
                            return node;
                        }
                        return o(new et_2((en_2) node, location));
                    }
                    return o(new ex_2((en_2) node, location));
                }
                return o(new ev(node, j(list), location));
            }
            return o(new ez(node, j(list), location));
        }
        return node;
    }

    public final eb k(eb target, List list) {
        int counter = i + 17;
        h = counter % 128;
        dz token;
        nameFound: {
            if (counter % 2 != 0) {
                token = b(list);
                boolean isName = token.ﮌ();
                int trap = 83 / 0;
                if (!isName) {
                    break nameFound;
                }
            } else {
                token = b(list);
                if (!token.ﮌ()) {
                    break nameFound;
                }
            }
            String name = token.ﻐ();
            dz next = b(list);
            int offset = 773 - ExpandableListView.getPackedPositionGroup(0L);
            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47277);
            ArrayList typeArguments;
            if (!next.ｋ(t(offset, -TextUtils.lastIndexOf("", '0', 0), key).intern())) {
                int callOffset = 110 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char callKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40990);
                if (!next.ｋ(t(callOffset, -(byte) KeyEvent.getModifierMetaStateMask(), callKey).intern())) {
                    a--;
                    return o(new ed_2(target, name, dm_2.ﻐ(name, next.ﾒ())));
                }
                typeArguments = null;
            } else {
                h = (i + 49) % 128;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int terminatorOffset = 775 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                char terminatorKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                String terminator = t(terminatorOffset, View.MeasureSpec.makeMeasureSpec(0, 0) + 1, terminatorKey).intern();
                GenericArgumentResolver resolver = new GenericArgumentResolver();
                resolver.parser = this;
                typeArguments = v(list, terminator, resolver);
                int check = i + 67;
                h = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                int expectedOffset = 110 - Drawable.resolveOpacity(0, 0);
                char expectedKey = (char) (40991 - (ViewConfiguration.getPressedStateDuration() >> 16));
                String expected = t(expectedOffset, ExpandableListView.getPackedPositionType(0L) + 1, expectedKey).intern();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int messageOffset = 894 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                char messageKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                x(list, expected, typeArguments, t(messageOffset, 62 - android.os.Process.getGidForName(""), messageKey).intern());
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int argumentsOffset = 152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char argumentsKey = (char) (-16735603 - Color.rgb(0, 0, 0));
            ArrayList arguments = u(t(argumentsOffset, 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), argumentsKey).intern(), list);
            return o(new ee_2(target, name, typeArguments, arguments, dm_2.ﻐ(name, next.ﾒ())));
        }
        StringBuilder builder = new StringBuilder();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 866;
        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        w(builder.append(t(offset, 27 - TextUtils.lastIndexOf("", '0', 0), key).intern()).append(token).toString(), null);
        throw null;
    }

    public final void m(String message) {
        int counter = i + 103;
        h = counter % 128;
        int parity = counter % 2;
        w(message, null);
        throw null;
    }

    public final void n(List list, String expected, String message) {
        int counter = h + 119;
        i = counter % 128;
        int parity = counter % 2;
        x(list, expected, null, message);
        if (parity == 0) {
            throw null;
        }
    }

    public final eb p(String terminator, List list) {
        int counter = h + 113;
        i = counter % 128;
        if (counter % 2 == 0) {
            c(list).ｋ(terminator);
            throw null;
        }
        if (!c(list).ｋ(terminator)) {
            eb node = ﾒ(list);
            StringBuilder builder = new StringBuilder();
            int offset = 274 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 49848);
            x(list, terminator, node,
                    builder.append(t(offset, 36 - (android.os.Process.getThreadPriority(0) + 20 >> 6), key).intern())
                    .append(terminator).toString());
            h = (i + 75) % 128;
            return node;
        }
        a++;
        return null;
    }

    public final eb r(dz token, List list) {
        h = (i + 39) % 128;
        String keyword = token.ﻐ();
        int hashCode = keyword.hashCode();
        int branch;
        if (hashCode != 3392903) {
            if (hashCode == 109801339) {
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 996;
                char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                if (keyword.equals(t(offset, 4 - TextUtils.lastIndexOf("", '0', 0, 0), key).intern())) {
                    branch = 1;
                } else {
                    branch = -1;
                }
            } else {
                branch = -1;
            }
        } else {
            int offset = 991 - TextUtils.getCapsMode("", 0, 0);
            char key = (char) (-16777216 - Color.rgb(0, 0, 0));
            if (keyword.equals(t(offset, 4 - Color.red(0), key).intern())) {
                branch = 0;
            } else {
                branch = -1;
            }
        }
        if (branch != 0) {
            if (branch != 1) {
                int counter = h + 1;
                i = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 8 / 0;
                }
                return null;
            }
            int expectedOffset = 788 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char expectedKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            String expected = t(expectedOffset, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1, expectedKey).intern();
            int messageOffset = 1000 - Color.green(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            char messageKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            x(list, expected, token, t(messageOffset, (ViewConfiguration.getTouchSlop() >> 8) + 47, messageKey).intern());
            int nameOffset = 995 - TextUtils.indexOf("", "", 0);
            char nameKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
            String name = t(nameOffset, (ViewConfiguration.getEdgeSlop() >> 16) + 5, nameKey).intern();
            dm_2 location = dm_2.ﻐ(this.c, token.ﾒ());
            eb node = k(o(new en_2(name, location)), list);
            int counter = h + 113;
            i = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return node;
        }
        return fn_2.ﾒ();
    }

    public final fo_2 s(List list) {
        String keyword = b(list).ﻐ();
        int branch;
        switch (keyword.hashCode()) {
            case -934396624:
                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 53;
                    char key = (char) View.MeasureSpec.getSize(0);
                    if (keyword.equals(t(offset, 5 - TextUtils.indexOf("", '0', 0), key).intern())) {
                        branch = 4;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case -567202649:
                {
                    int offset = 64 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    if (keyword.equals(t(offset, 8 - (android.os.Process.myTid() >> 22), key).intern())) {
                        h = (i + 45) % 128;
                        branch = 6;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 59:
                {
                    int offset = 43 - (ViewConfiguration.getTapTimeout() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    if (keyword.equals(t(offset, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1, key).intern())) {
                        branch = 0;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 123:
                {
                    int offset = TextUtils.lastIndexOf("", '0') + 1;
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    if (keyword.equals(t(offset, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, key).intern())) {
                        branch = 7;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 3357:
                {
                    int offset = -16777172 - Color.rgb(0, 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    if (keyword.equals(t(offset, TextUtils.getTrimmedLength("") + 2, key).intern())) {
                        h = (i + 27) % 128;
                        branch = 1;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 101577:
                {
                    int offset = TextUtils.indexOf("", '0', 0) + 47;
                    char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    if (keyword.equals(t(offset, 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), key).intern())) {
                        branch = 2;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 115131:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 72;
                    char key = (char) (android.os.Process.myTid() >> 22);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    if (keyword.equals(t(offset,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2, key)
                            .intern())) {
                        branch = 8;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 116519:
                {
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 76;
                    char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (keyword.equals(t(offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2, key).intern())) {
                        h = (i + 113) % 128;
                        branch = 9;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 94001407:
                {
                    int offset = 60 - TextUtils.getOffsetAfter("", 0);
                    float length = PointF.length(0.0F, 0.0F);
                    char key = (char) (28942 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    if (keyword.equals(t(offset, 5 - (ViewConfiguration.getPressedStateDuration() >> 16), key).intern())) {
                        branch = 5;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 113101617:
                {
                    int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 49;
                    char key = (char) (52090 - (byte) KeyEvent.getModifierMetaStateMask());
                    if (keyword.equals(t(offset, TextUtils.getOffsetAfter("", 0) + 5, key).intern())) {
                        branch = 3;
                        break;
                    }
                    branch = -1;
                    break;
                }
            default:
                branch = -1;
                break;
        }
        fo_2 elseBranch = null;
        switch (branch) {
            case 0:
                return q(new fs_2(null));
            case 1:
                {
                    int openOffset = 110 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char openKey = (char) (40992 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    String expectedBefore = t(openOffset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1, openKey)
                            .intern();
                    int openMessageOffset = 110 - TextUtils.indexOf("", '0', 0);
                    float minVolume = AudioTrack.getMinVolume();
                    char openMessageKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    n(list, expectedBefore, t(openMessageOffset, View.getDefaultSize(0, 0) + 40, openMessageKey).intern());
                    eb condition = ﾒ(list);
                    int afterOffset = 151 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char afterKey = (char) (41613 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    String expectedAfter = t(afterOffset, 49 - AndroidCharacter.getMirror('0'), afterKey).intern();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int afterMessageOffset = 153 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    float minVolumeAgain = AudioTrack.getMinVolume();
                    char afterMessageKey = (char) (45621 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1));
                    x(list, expectedAfter, condition, t(afterMessageOffset, 44 - (ViewConfiguration.getKeyRepeatDelay() >> 16), afterMessageKey).intern());
                    fo_2 thenBranch = s(list);
                    if (a(list)) {
                        dz token = c(list);
                        int elseOffset = 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char elseKey = (char) (3581 - (android.os.Process.myPid() >> 22));
                        float complexToFractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (token.ｋ(t(elseOffset, 4 - (complexToFractionAgain > 0.0F ? 1 : complexToFractionAgain == 0.0F ? 0 : -1), elseKey)
                                .intern())) {
                            int counter = h + 121;
                            i = counter % 128;
                            int parity = counter % 2;
                            a++;
                            elseBranch = s(list);
                            h = (i + 105) % 128;
                        }
                    }
                    return q(new fp_2(condition, thenBranch, elseBranch));
                }
            case 2:
                {
                    int offset = 110 - (ViewConfiguration.getTouchSlop() >> 8);
                    char key = (char) (TextUtils.lastIndexOf("", '0') + 40992);
                    String expected = t(offset, -TextUtils.indexOf("", '0'), key).intern();
                    int messageOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 200;
                    char messageKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    n(list, expected, t(messageOffset, Drawable.resolveOpacity(0, 0) + 41, messageKey).intern());
                    int initializerOffset = ExpandableListView.getPackedPositionType(0L) + 43;
                    char initializerKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    eb initializer = p(t(initializerOffset, 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), initializerKey).intern(), list);
                    eb condition = ﾒ(list);
                    int separatorOffset = 42 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char separatorKey = (char) KeyEvent.keyCodeFromString("");
                    String separator = t(separatorOffset, 1 - View.resolveSize(0, 0), separatorKey).intern();
                    int separatorMessageOffset = 241 - View.MeasureSpec.getSize(0);
                    char separatorMessageKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    x(list, separator, condition, t(separatorMessageOffset, 33 - KeyEvent.getDeadChar(0, 0), separatorMessageKey).intern());
                    int updateOffset = 151 - KeyEvent.normalizeMetaState(0);
                    char updateKey = (char) (41613 - View.resolveSize(0, 0));
                    eb update = p(t(updateOffset, 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), updateKey).intern(), list);
                    fo_2 statement = q(new fr_2(initializer, condition, update, s(list)));
                    h = (i + 73) % 128;
                    return statement;
                }
            case 3:
                {
                    int offset = TextUtils.lastIndexOf("", '0') + 111;
                    char key = (char) (View.combineMeasuredStates(0, 0) + 40991);
                    String expectedBefore = t(offset, 1 - ExpandableListView.getPackedPositionType(0L), key).intern();
                    int messageOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 310;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    char messageKey = (char) (53817 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    n(list, expectedBefore, t(messageOffset, 43 - KeyEvent.normalizeMetaState(0), messageKey).intern());
                    eb condition = ﾒ(list);
                    int afterOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151;
                    char afterKey = (char) (41613 - (ViewConfiguration.getScrollBarSize() >> 8));
                    String expectedAfter = t(afterOffset, Color.argb(0, 0, 0, 0) + 1, afterKey).intern();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int afterMessageOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 352;
                    char afterMessageKey = (char) Color.red(0);
                    long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                    n(list, expectedAfter,
                            t(afterMessageOffset, (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1) + 46,
                            afterMessageKey).intern());
                    fo_2 statement = q(new fu_2(condition, s(list)));
                    h = (i + 65) % 128;
                    return statement;
                }
            case 4:
                {
                    int counter = i + 89;
                    h = counter % 128;
                    fo_2 statement;
                    resolved: {
                        withValue: {
                            if (counter % 2 != 0) {
                                dz token = c(list);
                                int offset = 103 << TextUtils.lastIndexOf("", '\u0001');
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) (0
                                        / (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                                KeyEvent.normalizeMetaState(0);
                                if (!token.ｋ(t(offset, 0, key).intern())) {
                                    break withValue;
                                }
                            } else {
                                dz token = c(list);
                                int offset = 42 - TextUtils.lastIndexOf("", '0');
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char key = (char) (1
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                                if (!token.ｋ(t(offset, KeyEvent.normalizeMetaState(0) + 1, key).intern())) {
                                    break withValue;
                                }
                            }
                            statement = q(new fq_2(null));
                            break resolved;
                        }
                        statement = q(new fq_2(ﾒ(list)));
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    int offset = 43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    String expected = t(offset, 1 - Color.alpha(0), key).intern();
                    int messageOffset = KeyEvent.normalizeMetaState(0) + 655;
                    char messageKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    x(list, expected, statement, t(messageOffset, (KeyEvent.getMaxKeyCode() >> 16) + 36, messageKey).intern());
                    h = (i + 55) % 128;
                    return statement;
                }
            case 5:
                {
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 43;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    String expected = t(offset, 1 - TextUtils.getOffsetBefore("", 0), key).intern();
                    float length = PointF.length(0.0F, 0.0F);
                    int messageOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 691;
                    char messageKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    n(list, expected, t(messageOffset, 34 - TextUtils.lastIndexOf("", '0', 0), messageKey).intern());
                    fo_2 statement = q(new fj_2());
                    i = (h + 37) % 128;
                    return statement;
                }
            case 6:
                {
                    int offset = 43 - ExpandableListView.getPackedPositionType(0L);
                    char key = (char) Color.green(0);
                    String expected = t(offset, -TextUtils.lastIndexOf("", '0', 0), key).intern();
                    int messageOffset = 726 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char messageKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    n(list, expected, t(messageOffset, 38 - Color.alpha(0), messageKey).intern());
                    fo_2 statement = q(new fm_2());
                    int counter = h + 15;
                    i = counter % 128;
                    if (counter % 2 == 0) {
                        int trap = 67 / 0;
                    }
                    return statement;
                }
            case 7:
                return i(list);
            case 8:
                {
                    int offset = -1 - ImageFormat.getBitsPerPixel(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char key = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    String expected = t(offset, -16777215 - Color.rgb(0, 0, 0), key).intern();
                    int messageOffset = TextUtils.indexOf("", '0', 0) + 401;
                    char messageKey = (char) KeyEvent.normalizeMetaState(0);
                    n(list, expected, t(messageOffset, 44 - Gravity.getAbsoluteGravity(0, 0), messageKey).intern());
                    fk_2 body = i(list);
                    int secondOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 444;
                    char secondKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    String secondExpected = t(secondOffset, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4, secondKey).intern();
                    int secondMessageOffset = 449 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char secondMessageKey = (char) (26557 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    n(list, secondExpected, t(secondMessageOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52, secondMessageKey).intern());
                    int thirdOffset = Color.red(0) + 110;
                    char thirdKey = (char) (40991 - TextUtils.indexOf("", "", 0, 0));
                    String thirdExpected = t(thirdOffset, -TextUtils.indexOf("", '0', 0, 0), thirdKey).intern();
                    int thirdMessageOffset = ExpandableListView.getPackedPositionChild(0L) + 503;
                    char thirdMessageKey = (char) View.resolveSize(0, 0);
                    n(list, thirdExpected, t(thirdMessageOffset, View.MeasureSpec.getMode(0) + 41, thirdMessageKey).intern());
                    dz token = b(list);
                    dz.d_2 expectedType = dz.d_2.ﾒ;
                    int detailOffset = 543 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char detailKey = (char) (31308 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                    String detail = t(detailOffset, 26 - TextUtils.indexOf("", '0'), detailKey).intern();
                    if (token.ﻛ().equals(expectedType)) {
                        en_2 name = (en_2) o(new en_2(token.ﻐ(), dm_2.ﻐ(this.c, token.ﾒ())));
                        int fourthOffset = 150 - TextUtils.indexOf("", '0');
                        char fourthKey = (char) (41612 - TextUtils.lastIndexOf("", '0', 0, 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        String fourthExpected = t(fourthOffset, scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, fourthKey).intern();
                        int fourthMessageOffset = 570 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char fourthMessageKey = (char) Color.green(0);
                        n(list, fourthExpected, t(fourthMessageOffset, TextUtils.getCapsMode("", 0, 0) + 39, fourthMessageKey).intern());
                        int defaultSize = View.getDefaultSize(0, 0);
                        char fifthKey = (char) Color.argb(0, 0, 0, 0);
                        String fifthExpected = t(defaultSize, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, fifthKey)
                                .intern();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int fifthMessageOffset = 609 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char fifthMessageKey = (char) (62963 - View.combineMeasuredStates(0, 0));
                        n(list, fifthExpected, t(fifthMessageOffset, TextUtils.getOffsetAfter("", 0) + 46, fifthMessageKey).intern());
                        fk_2 handler = i(list);
                        fo_2 statement = q(new fx_2(body, handler, name));
                        int counter = i + 37;
                        h = counter % 128;
                        if (counter % 2 != 0) {
                            int trap = 8 / 0;
                        }
                        return statement;
                    }
                    int counter = i + 111;
                    h = counter % 128;
                    if (counter % 2 != 0) {
                        m(l(body, expectedType.toString(), token.ﻛ().toString(), detail));
                        throw null;
                    }
                    m(l(body, expectedType.toString(), token.ﻛ().toString(), detail));
                    throw null;
                }
            case 9:
                {
                    int offset = 43 - (KeyEvent.getMaxKeyCode() >> 16);
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    String terminator = t(offset, TextUtils.getCapsMode("", 0, 0) + 1, key).intern();
                    DeclarationResolver resolver = new DeclarationResolver();
                    resolver.parser = this;
                    ArrayList declarations = v(list, terminator, resolver);
                    fo_2 statement = q(new fv_2(declarations));
                    int counter = h + 85;
                    i = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return statement;
                }
            default:
                {
                    a--;
                    eb expression = ﾒ(list);
                    int offset = 43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char key = (char) View.MeasureSpec.getSize(0);
                    String expected = t(offset, ExpandableListView.getPackedPositionType(0L) + 1, key).intern();
                    int messageOffset = 78 - TextUtils.indexOf("", '0', 0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char messageKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 59734);
                    x(list, expected, expression, t(messageOffset, Color.alpha(0) + 31, messageKey).intern());
                    return q(new fs_2(expression));
                }
        }
    }

    public final ArrayList u(String terminator, List list) {
        ResponseConverter resolver = new ResponseConverter();
        resolver.parser = this;
        ArrayList items = v(list, terminator, resolver);
        h = (i + 117) % 128;
        return items;
    }

    // Reads separated items until the terminator, failing if the terminator is missing.
    public final ArrayList v(List list, String terminator, ListResolver resolver) {
        ArrayList items = new ArrayList<>();
        if (!b(list).ｋ(terminator)) {
            h = (i + 57) % 128;
            a--;
            items.add(resolver.resolve(list));
            dz token = b(list);
            while (true) {
                int offset = 1119 - TextUtils.lastIndexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21939);
                if (!token.ｋ(t(offset, 1 - TextUtils.indexOf("", "", 0), key).intern())) {
                    break;
                }
                int counter = h + 51;
                i = counter % 128;
                if (counter % 2 == 0) {
                    items.add(resolver.resolve(list));
                    token = b(list);
                    int trap = 69 / 0;
                    continue;
                }
                items.add(resolver.resolve(list));
                token = b(list);
            }
            StringBuilder builder = new StringBuilder();
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 1121;
            char key = (char) (TextUtils.getTrimmedLength("") + 34340);
            StringBuilder messageBuilder = builder.append(t(offset, View.resolveSize(0, 0) + 22, key).intern()).append(terminator);
            int suffixOffset = 1143 - (ViewConfiguration.getTouchSlop() >> 8);
            char suffixKey = (char) (10148 - ImageFormat.getBitsPerPixel(0));
            z(token, terminator, items,
                    messageBuilder.append(t(suffixOffset, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, suffixKey).intern())
                    .toString());
        }
        h = (i + 17) % 128;
        return items;
    }

    // Logs the failure with the source and file names, then aborts parsing.
    public final void w(String message, Exception cause) {
        StringBuilder builder = new StringBuilder();
        int offset = 1272 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char key = (char) (32603 - TextUtils.lastIndexOf("", '0', 0, 0));
        StringBuilder sourceBuilder = builder.append(t(offset, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7, key)
                .intern()).append(b);
        int separatorOffset = 834 - AndroidCharacter.getMirror('0');
        long cpuTime = android.os.Process.getElapsedCpuTime();
        char separatorKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 11306);
        co_2.ﻐ(sourceBuilder.append(t(separatorOffset, 1 - (ViewConfiguration.getTapTimeout() >> 16), separatorKey).intern()).append(this.c)
                .toString(), message, cause);
        int errorOffset = View.resolveSizeAndState(0, 0, 0) + 1279;
        char errorKey = (char) (android.os.Process.getGidForName("") + 18892);
        String errorMessage = t(errorOffset, TextUtils.lastIndexOf("", '0') + 29, errorKey).intern();
        throw new RuntimeException(errorMessage, cause);
    }

    public final void x(List list, String expected, Object subject, String message) {
        int counter = h + 89;
        i = counter % 128;
        if (counter % 2 == 0) {
            z(b(list), expected, subject, message);
            throw null;
        }
        z(b(list), expected, subject, message);
        int check = h + 11;
        i = check % 128;
        if (check % 2 == 0) {
            int trap = 39 / 0;
        }
    }

    public final eb y(dz token) {
        h = (i + 39) % 128;
        int position = token.ﾒ();
        dm_2 location = dm_2.ﻐ(c, position);
        if (token.ﻏ()) {
            // Integers that do not fit an int are read as long; otherwise they fall through to a plain value.
            try {
                return o(new ff_2(Integer.parseInt(token.ﻐ()), location));
            } catch (Exception exception) {
                try {
                    return o(new fi_2(Long.parseLong(token.ﻐ()), location));
                } catch (Exception ignored) {}
            }
        } else {
            if (token.ﺙ()) {
                return o(new fg_2(Double.parseDouble(token.ﻐ()), location));
            }
            if (token.ﱟ()) {
                return o(new fe_2(Boolean.parseBoolean(token.ﻐ()), location));
            }
        }
        eb node = o(new fl_2(token.ﻐ(), location));
        int counter = i + 55;
        h = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return node;
    }

    // Fails with a descriptive message unless the token matches the expected text.
    public final void z(dz token, String expected, Object subject, String message) {
        int counter = i + 29;
        h = counter % 128;
        if (counter % 2 != 0) {
            boolean matches = token.ｋ(expected);
            int trap = 25 / 0;
            if (matches) {
                h = (i + 53) % 128;
                return;
            }
        } else if (token.ｋ(expected)) {
            h = (i + 53) % 128;
            return;
        }
        StringBuilder builder = new StringBuilder();
        int offset = TextUtils.indexOf("", "", 0, 0) + 1143;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 10148);
        StringBuilder expectedBuilder = builder.append(t(offset, 1 - View.resolveSize(0, 0), key).intern()).append(expected);
        int expectedSuffixOffset = Color.rgb(0, 0, 0) + 16778359;
        char expectedSuffixKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 10149);
        String expectedText = expectedBuilder.append(t(expectedSuffixOffset, TextUtils.getTrimmedLength("") + 1, expectedSuffixKey).intern()).toString();
        StringBuilder actualBuilder = new StringBuilder();
        int actualOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1143;
        char actualKey = (char) (View.combineMeasuredStates(0, 0) + 10149);
        StringBuilder actualWithText = actualBuilder.append(t(actualOffset, 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), actualKey)
                .intern()).append(token.ﻐ());
        int actualSuffixOffset = 1143 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char actualSuffixKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10150);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        m(l(subject, expectedText,
                actualWithText.append(t(actualSuffixOffset, 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), actualSuffixKey)
                .intern()).toString(), message));
        throw null;
    }

    public final fk_2 ﻛ(List<dz> list) {
        i = (h + 75) % 128;
        a = 0;
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char key = (char) KeyEvent.normalizeMetaState(0);
        String expected = t(offset, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1, key).intern();
        int messageOffset = -ImageFormat.getBitsPerPixel(0);
        char messageKey = (char) TextUtils.indexOf("", "");
        float length = PointF.length(0.0F, 0.0F);
        n(list, expected, t(messageOffset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42, messageKey).intern());
        fk_2 program = i(list);
        h = (i + 77) % 128;
        return program;
    }

    public final eb ﾒ(List<dz> list) {
        int counter = h + 115;
        i = counter % 128;
        if (counter % 2 == 0) {
            g(list);
            a(list);
            throw null;
        }
        eb node = g(list);
        if (a(list)) {
            int position = node.ﾇ();
            dm_2 location = dm_2.ﻐ(this.c, position);
            String operator = b(list).ﻐ();
            int hashCode = operator.hashCode();
            int branch = 0;
            if (hashCode != 1216) {
                if (hashCode == 3968) {
                    int offset = 767 - View.resolveSizeAndState(0, 0, 0);
                    char key = (char) KeyEvent.getDeadChar(0, 0);
                    if (operator.equals(t(offset, 2 - View.combineMeasuredStates(0, 0), key).intern())) {
                        branch = 1;
                    } else {
                        branch = -1;
                    }
                } else {
                    branch = -1;
                }
            } else {
                int offset = View.MeasureSpec.getMode(0) + 765;
                char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                if (operator.equals(t(offset, 2 - (ViewConfiguration.getWindowTouchSlop() >> 8), key).intern())) {
                    h = (i + 67) % 128;
                } else {
                    branch = -1;
                }
            }
            if (branch != 0) {
                if (branch != 1) {
                    this.a--;
                    return node;
                }
                return o(new fb_2(node, ﾒ(list), location));
            }
            return o(new ek_2(node, ﾒ(list), location));
        }
        return node;
    }
}
