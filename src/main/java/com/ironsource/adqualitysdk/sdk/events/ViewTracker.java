/*
 * Finds views in the current activity and attaches tracking to them according to a TrackerConfig
 * built from JSON. scheduleReport resolves the configured class, skips excluded activities and
 * posts a ViewScanTask that carries this tracker, the current activity and an optional root view.
 * trackViews processes a list of views in one of two ways: it reports touch-tracked views through
 * reportError, or it finds WebViews beneath each view and attaches a configured WebViewValueReader
 * to them. Weak maps record which views have already been handled, so later passes skip them, and
 * unregisterListeners detaches the activity observer and the layout listener. Static counters in
 * both classes are advanced modulo 128 on most calls and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

import app.bridge.LayoutChangeHandler;
import app.bridge.LayoutChangeObserver;
import app.bridge.WebViewCallbackAdapter;
import app.bridge.WebViewValueReader;

/**
 * View and Activity are the generic arguments. The constructor registers an activity observer with
 * ListenerRegistry, so each instance should be paired with unregisterListeners, which removes that
 * same observer again.
 */
public final class ViewTracker extends BaseEventReporter<View, Activity> {
    /**
     * May be null. When it is null, trackViews skips both the package-prefix check and matches()
     * and processes every view it is given.
     */
    public ViewFilter viewFilter;
    /**
     * Resolved lazily from classesCsv by Class.forName in scheduleReport and then cached. It stays
     * null until a resolution succeeds.
     */
    public Class activityClass;
    /**
     * applyConfig replaces this object as a whole. trackViews copies it into a local for each
     * view, so a swap during the loop only affects later views.
     */
    public TrackerConfig config = new TrackerConfig();
    /**
     * A single handler instance is shared by all views in layoutViews. unregisterListeners removes
     * this same reference from each of them.
     */
    public final LayoutChangeHandler layoutListener;
    /**
     * Maps each WebView to the WebViewValueReader that trackViews attached to it. Weak keys let a
     * discarded WebView drop its entry.
     */
    public final WeakHashMap webViewReporters = new WeakHashMap<>();
    /**
     * Marks views that trackViews has already handled by mapping each one to this tracker. A
     * non-null lookup is how repeat passes recognise a view.
     */
    public final WeakHashMap viewTrackers = new WeakHashMap<>();
    /**
     * Holds, as keys, the views that carry layoutListener. unregisterListeners clears the map and
     * detaches the listener from every key.
     */
    public final WeakHashMap layoutViews = new WeakHashMap<>();
    /**
     * In this class it is only handed out, as the live list, through getCollectedViews.
     */
    public final ArrayList collectedViews = new ArrayList<>();
    /**
     * Holds this tracker as its owner. It is added to ListenerRegistry in the constructor and
     * removed in unregisterListeners.
     */
    public final LayoutChangeObserver activityListener;

    /**
     * Static state shared by every ViewTracker. The % 128 updates keep both values in the range
     * 0..127.
     */
    public static int stateIndexA;
    public static int stateIndexB = 1;

    /**
     * Settings parsed once from a JSON object. trackViews and scheduleReport read them either
     * directly or through the static accessors below.
     */
    public static final class TrackerConfig {
        /**
         * Counters shared by all TrackerConfig instances and also by ViewTracker, which advances
         * them when it reads config fields.
         */
        public static int sIndexA;
        public static int sIndexB = 1;
        /**
         * Lookup grid that decryptString uses for its paired substitutions.
         */
        public static final char[] emptyChars = {};

        /**
         * Passed whole to Class.forName in scheduleReport, so it is treated as one class name.
         */
        public String classesCsv;
        /**
         * Passed to ViewFinder.collectViews as the first list argument when trackViews searches
         * for WebViews.
         */
        public List containerIds = new ArrayList<>();
        /**
         * Passed to ViewFinder.collectViews as the second list argument in the same WebView
         * search.
         */
        public List classNames = new ArrayList<>();
        /**
         * Becomes the first argument of WebViewValueReader.configure.
         */
        public String eventKey;
        /**
         * Compared in scheduleReport against the class name of the view's activity. A match stops
         * the scan from being posted.
         */
        public List excludedIds = new ArrayList<>();
        /**
         * Returned by isSendOnce and used as the includeChildren argument of
         * ViewFinder.collectViews.
         */
        public boolean includeChildren;
        /**
         * Split on a decoded separator into a list of page keys. When it is empty, null is passed
         * to configure instead of a list.
         */
        public String pageKey;
        /**
         * A WebView is only instrumented when its runtime class name starts with this string. An
         * empty prefix matches every class, since startsWith("") is true.
         */
        public String classPrefix;
        /**
         * Passed to configure as the fourth argument.
         */
        public boolean sendOnce;
        public boolean trackAll;
        /**
         * Passed to configure as the third argument. It defaults to true when the key is absent.
         */
        public boolean trackHidden;
        /**
         * Passed to configure as the fifth argument.
         */
        public boolean trackLayout;
        /**
         * Only consulted for touch-tracked views that are already in viewTrackers. When true, such
         * a view is reported again on each pass.
         */
        public boolean trackScroll;
        /**
         * Chooses the branch taken in trackViews. True reports the view itself; false searches the
         * view for WebViews.
         */
        public boolean trackTouch;
        /**
         * Used in trackViews as package-name prefixes for view classes. An empty list turns that
         * check off.
         */
        public List viewIds = new ArrayList<>();

        /**
         * Leaves the string fields null, the flags false and the list fields empty.
         */
        public TrackerConfig() {}

        /**
         * Missing keys fall back to the empty string from optString and false from optBoolean,
         * except for the two reads that pass true as the default. A list field is replaced only
         * when its JSON array converts to non-null, so list fields are never null after
         * construction.
         */
        public TrackerConfig(JSONObject jsonObject) {
            // Each key name is produced at run time by one of the two decoders and interned before
            // the lookup.
            String classesCsv = jsonObject.optString(decryptString("",
                    (byte) (14 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    15 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
            int index = sIndexB = (sIndexA + 49) % 128;
            this.classesCsv = classesCsv;
            int check = index + 103;
            sIndexA = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            String classPrefix = jsonObject.optString(decryptShifted(TextUtils.indexOf("", '0', 0) + 14, Color.blue(0) + 11,
                    "", 193 - Color.red(0), true)
                    .intern());
            int prefixCheck = sIndexB + 93;
            sIndexA = prefixCheck % 128;
            if (prefixCheck % 2 != 0) {
                this.classPrefix = classPrefix;
                throw null;
            }
            this.classPrefix = classPrefix;
            String eventKey = jsonObject.optString(decryptString("",
                    (byte) (ExpandableListView.getPackedPositionChild(0L) + 17),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 10).intern());
            int eventIndex = sIndexB = (sIndexA + 103) % 128;
            this.eventKey = eventKey;
            int eventCheck = eventIndex + 99;
            sIndexA = eventCheck % 128;
            if (eventCheck % 2 != 0) {
                int unused = 13 / 0;
            }
            boolean sendOnce = jsonObject.optBoolean(decryptString("",
                    (byte) (73 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    Gravity.getAbsoluteGravity(0, 0) + 16).intern());
            int sendIndex = sIndexB;
            this.sendOnce = sendOnce;
            int sendCheck = sendIndex + 39;
            sIndexA = sendCheck % 128;
            if (sendCheck % 2 != 0) {
                throw null;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            jsonObject.optBoolean(decryptString("",
                    (byte) (80 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    18 - View.resolveSizeAndState(0, 0, 0)).intern());
            String pageKey = jsonObject.optString(decryptString("",
                    (byte) (View.MeasureSpec.getMode(0) + 12), 8 - ImageFormat.getBitsPerPixel(0)).intern());
            int pageCheck = sIndexA + 25;
            sIndexB = pageCheck % 128;
            if (pageCheck % 2 == 0) {
                this.pageKey = pageKey;
                throw null;
            }
            this.pageKey = pageKey;
            int touchKeyLength = TextUtils.indexOf("", "", 0) + 10;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            boolean trackTouch = jsonObject.optBoolean(decryptShifted(touchKeyLength,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                    "", 193 - TextUtils.indexOf("", '0', 0),
                    true).intern());
            int touchIndex = sIndexB = (sIndexA + 77) % 128;
            this.trackTouch = trackTouch;
            sIndexA = (touchIndex + 5) % 128;
            byte scrollKey = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 107);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            boolean trackScroll = jsonObject.optBoolean(decryptString("",
                    scrollKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18).intern());
            int scrollIndex = sIndexA = (sIndexB + 25) % 128;
            this.trackScroll = trackScroll;
            sIndexB = (scrollIndex + 57) % 128;
            boolean includeChildren = jsonObject.optBoolean(decryptString("",
                    (byte) (26 - (KeyEvent.getMaxKeyCode() >> 16)), 9 - TextUtils.getOffsetAfter("", 0)).intern());
            int childrenIndex = sIndexA = (sIndexB + 15) % 128;
            this.includeChildren = includeChildren;
            sIndexB = (childrenIndex + 43) % 128;
            // Passing true as the default makes trackHidden true when the key is missing.
            boolean trackHidden = jsonObject.optBoolean(decryptShifted(Color.blue(0) + 13,
                    1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    "", 200 - Color.argb(0, 0, 0, 0), true)
                    .intern(), true);
            int hiddenIndex = sIndexB = (sIndexA + 73) % 128;
            this.trackHidden = trackHidden;
            sIndexA = (hiddenIndex + 59) % 128;
            boolean trackLayout = jsonObject.optBoolean(decryptString("",
                    (byte) (TextUtils.indexOf("", '0') + 3), TextUtils.indexOf("", "", 0, 0) + 10).intern());
            int layoutIndex = sIndexB;
            this.trackLayout = trackLayout;
            sIndexA = (layoutIndex + 15) % 128;
            // This flag also defaults to true when its key is absent.
            boolean trackAll = jsonObject.optBoolean(decryptString("",
                    (byte) (TextUtils.indexOf("", "", 0, 0) + 102), 24 - View.combineMeasuredStates(0, 0)).intern(),
                    true);
            int allIndex = sIndexA;
            this.trackAll = trackAll;
            int allCheck = allIndex + 63;
            sIndexB = allCheck % 128;
            if (allCheck % 2 == 0) {
                throw null;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            // JsonUtils.toObjectList converts the array. A null result leaves the default empty
            // list in place.
            List objectList = JsonUtils.toObjectList(jsonObject.optJSONArray(decryptString("",
                    (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 111),
                    (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 6).intern()));
            int containerIndex = sIndexA;
            int containerCheck = containerIndex + 43;
            sIndexB = containerCheck % 128;
            if (containerCheck % 2 == 0) {
                int unused = 54 / 0;
                if (objectList != null) {
                    this.containerIds = objectList;
                }
            } else if (objectList != null) {
                this.containerIds = objectList;
            }
            containerIndex += 95;
            sIndexB = containerIndex % 128;
            // Same pattern for excludedIds: only a non-null converted array replaces the empty
            // default.
            objectList = JsonUtils.toObjectList(jsonObject.optJSONArray(decryptShifted((ViewConfiguration.getJumpTapTimeout() >> 16) + 18,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3,
                    "",
                    (android.os.Process.myPid() >> 22) + 198, true).intern()));
            int excludedIndex = (sIndexB + 83) % 128;
            sIndexA = excludedIndex;
            if (objectList != null) {
                this.excludedIds = objectList;
                excludedIndex += 91;
                sIndexB = excludedIndex % 128;
            }
            int classNamesLength = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Same pattern for classNames.
            objectList = JsonUtils.toObjectList(jsonObject.optJSONArray(decryptShifted(classNamesLength,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8,
                    "",
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 199, true).intern()));
            int classNamesIndex = sIndexB;
            sIndexA = (classNamesIndex + 7) % 128;
            if (objectList != null) {
                this.classNames = objectList;
                classNamesIndex += 13;
                sIndexA = classNamesIndex % 128;
            }
            float length = PointF.length(0.0F, 0.0F);
            float complexToFloat = TypedValue.complexToFloat(0);
            // Same pattern for viewIds. This is the only decode call here that passes reverse as
            // false.
            objectList = JsonUtils.toObjectList(jsonObject.optJSONArray(decryptShifted(13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    "", MotionEvent.axisFromString("") + 197,
                    false).intern()));
            int viewIdsIndex = sIndexA;
            int viewIdsCheck = viewIdsIndex + 41;
            sIndexB = viewIdsCheck % 128;
            if (viewIdsCheck % 2 == 0) {
                throw null;
            }
            if (objectList != null) {
                viewIdsIndex += 77;
                sIndexB = viewIdsIndex % 128;
                if (viewIdsIndex % 2 == 0) {
                    this.viewIds = objectList;
                    throw null;
                }
                this.viewIds = objectList;
            }
        }

        /**
         * Like the other static accessors, it takes the instance explicitly and also advances the
         * shared counters.
         */
        public static String getPageKey(TrackerConfig self) {
            int index = sIndexA;
            sIndexB = (index + 57) % 128;
            String s = self.pageKey;
            int check = index + 121;
            sIndexB = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return s;
        }

        /**
         * Returns the live classNames list, not a copy.
         */
        public static List getClassNames(TrackerConfig self) {
            int index = sIndexB = (sIndexA + 13) % 128;
            List l = self.classNames;
            int check = index + 63;
            sIndexA = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return l;
        }

        // Decodes a string with a 6x6 table pair cipher.
        public static String decryptString(String inputText, byte key, int shift) {
            // shift is the output length. The body runs under CharCipherState.lock because the
            // loop keeps its position and pair details in that shared static state.
            char[] inputChars = inputText.toCharArray();
            String decoded;
            synchronized (CharCipherState.lock) {
                char[] encryptionTable = emptyChars;
                char[] result = new char[shift];
                // An odd length decodes its last character on its own by subtracting key. For
                // example, length 5 decodes index 4 this way and leaves four characters for two
                // pairs.
                if (shift % 2 != 0) {
                    shift--;
                    result[shift] = (char) (inputChars[shift] - key);
                }
                if (shift > 1) {
                    CharCipherState.index = 0;
                    while (true) {
                        int position = CharCipherState.index;
                        if (position >= shift) {
                            break;
                        }
                        char first = inputChars[position];
                        CharCipherState.firstChar = first;
                        int nextPosition = position + 1;
                        char second = inputChars[nextPosition];
                        CharCipherState.secondChar = second;
                        // Identical pairs bypass the grid, and each character is shifted down by
                        // key.
                        if (first == second) {
                            result[position] = (char) (first - key);
                            result[nextPosition] = (char) (second - key);
                        } else {
                            // Each character code is placed on a 6x6 grid by division and
                            // remainder. Code 13 sits at row 2, column 1.
                            int firstRow = first / 6;
                            CharCipherState.firstRow = firstRow;
                            int firstColumn = first % 6;
                            CharCipherState.firstColumn = firstColumn;
                            int secondRow = second / 6;
                            CharCipherState.secondRow = secondRow;
                            int secondColumn = second % 6;
                            CharCipherState.secondColumn = secondColumn;
                            // In the same-column case each row moves to (row + 5) % 6, one step up
                            // with wrap-around. Codes 7 and 13 (rows 1 and 2, column 1) map to
                            // table slots 1 and 7.
                            if (firstColumn == secondColumn) {
                                firstRow += 5;
                                int newFirstRow = CharCipherState.firstRow = firstRow % 6;
                                secondRow += 5;
                                int newSecondRow = CharCipherState.secondRow = secondRow % 6;
                                result[position] = encryptionTable[newFirstRow * 6 + firstColumn];
                                result[nextPosition] = encryptionTable[newSecondRow * 6 + secondColumn];
                            } else if (firstRow == secondRow) {
                                firstColumn += 5;
                                int newFirstColumn = CharCipherState.firstColumn = firstColumn % 6;
                                secondColumn += 5;
                                int newSecondColumn = CharCipherState.secondColumn = secondColumn % 6;
                                result[position] = encryptionTable[firstRow * 6 + newFirstColumn];
                                result[nextPosition] = encryptionTable[secondRow * 6 + newSecondColumn];
                            } else {
                                // Otherwise each character takes the other's column, giving the
                                // corners of their rectangle. Codes 7 (row 1, column 1) and 14
                                // (row 2, column 2) give slots 8 and 13.
                                result[position] = encryptionTable[firstRow * 6 + secondColumn];
                                result[nextPosition] = encryptionTable[secondRow * 6 + firstColumn];
                            }
                        }
                        // Progress is written back to CharCipherState.index, which the loop
                        // condition reads again.
                        position += 2;
                        CharCipherState.index = position;
                    }
                }
                decoded = new String(result);
            }
            return decoded;
        }

        /**
         * Returns the includeChildren flag. trackViews passes the result as the includeChildren
         * argument of ViewFinder.
         */
        public static boolean isSendOnce(TrackerConfig self) {
            int index = sIndexA;
            int check = index + 23;
            sIndexB = check % 128;
            int parity = check % 2;
            boolean b = self.includeChildren;
            if (parity == 0) {
                throw null;
            }
            index += 97;
            sIndexB = index % 128;
            if (index % 2 == 0) {
                throw null;
            }
            return b;
        }

        // Decodes a string by offsetting, rotating and optionally reversing its characters.
        public static String decryptShifted(int charA, int shiftPosition, String inputText, int shiftPattern, boolean reverse) {
            // charA is both the output length and the number of input characters read. Work is
            // done under CharBufferState.lock because the index and rotation are kept in shared
            // static fields.
            char[] inputChars = inputText.toCharArray();
            synchronized (CharBufferState.lock) {
                char[] shiftedChars = new char[charA];
                CharBufferState.index = 0;
                while (CharBufferState.index < charA) {
                    CharBufferState.current = inputChars[CharBufferState.index];
                    // Each character is moved by shiftPattern minus 94. With shiftPattern 193, a
                    // code of 100 becomes 199.
                    shiftedChars[CharBufferState.index] = (char) (inputChars[CharBufferState.index] + shiftPattern);
                    shiftedChars[CharBufferState.index] = (char) (shiftedChars[CharBufferState.index] - 94);
                    CharBufferState.index++;
                }
                // A positive shiftPosition rotates the array left. With charA 5 and rotation 2,
                // positions 2..4 move to the front and 0..1 move to the end, so abcde becomes
                // cdeab. The rotation must not exceed charA.
                if (shiftPosition > 0) {
                    CharBufferState.rotation = shiftPosition;
                    char[] tempChars = Arrays.copyOf(shiftedChars, charA);
                    System.arraycopy(tempChars, 0, shiftedChars, charA - CharBufferState.rotation, CharBufferState.rotation);
                    System.arraycopy(tempChars, CharBufferState.rotation, shiftedChars, 0, charA - CharBufferState.rotation);
                }
                // Reversal is applied after rotation, so cdeab would come out as baedc.
                if (reverse) {
                    char[] tempChars = new char[charA];
                    CharBufferState.index = 0;
                    while (CharBufferState.index < charA) {
                        tempChars[CharBufferState.index] = shiftedChars[charA - CharBufferState.index - 1];
                        CharBufferState.index++;
                    }
                    shiftedChars = tempChars;
                }
                return new String(shiftedChars);
            }
        }

        /**
         * Returns the live containerIds list, which trackViews passes on to ViewFinder.
         */
        public static List getContainerIds(TrackerConfig self) {
            int index = sIndexB = (sIndexA + 97) % 128;
            List l = self.containerIds;
            int check = index + 25;
            sIndexA = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return l;
        }

        /**
         * Returns the live excludedIds list. scheduleReport calls it once for the emptiness check
         * and again for the lookup.
         */
        public static List getExcludedIds(TrackerConfig self) {
            int index = sIndexA;
            int check = index + 5;
            sIndexB = check % 128;
            int parity = check % 2;
            List l = self.excludedIds;
            if (parity == 0) {
                throw null;
            }
            index += 43;
            sIndexB = index % 128;
            return l;
        }

        /**
         * scheduleReport reads this both for Class.forName and for building its error message.
         */
        public static String getClassesCsv(TrackerConfig self) {
            int index = sIndexB = (sIndexA + 81) % 128;
            String s = self.classesCsv;
            int check = index + 57;
            sIndexA = check % 128;
            if (check % 2 != 0) {
                int unused = 26 / 0;
            }
            return s;
        }
    }

    /**
     * applyConfig runs first, so config and viewFilter are set before the observer holding this
     * tracker is published through ListenerRegistry.
     */
    public ViewTracker(JSONObject jsonObject, ViewFilter viewFilter) {
        applyConfig(jsonObject, viewFilter);
        // The handler is given this tracker as viewTracker. unregisterListeners later removes this
        // same instance from each view.
        LayoutChangeHandler handler = new LayoutChangeHandler();
        handler.viewTracker = this;
        this.layoutListener = handler;
        LayoutChangeObserver observer = new LayoutChangeObserver();
        observer.owner = this;
        this.activityListener = observer;
        ListenerRegistry.getInstance().addListener(this.activityListener);
        stateIndexB = (stateIndexA + 107) % 128;
    }

    /**
     * Ignores its argument and returns null after advancing the counters through resetCounters.
     */
    @Override
    public final String getEventName(Object value) {
        int index = stateIndexA + 21;
        stateIndexB = index % 128;
        int parity = index % 2;
        resetCounters();
        if (parity == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns the live map. The views put into it are the ones that unregisterListeners later
     * detaches layoutListener from.
     */
    public static WeakHashMap getLayoutViews(ViewTracker viewTracker) {
        int index = stateIndexA;
        stateIndexB = (index + 113) % 128;
        WeakHashMap wm = viewTracker.layoutViews;
        int check = index + 33;
        stateIndexB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return wm;
    }

    /**
     * Returns the shared handler, which views should receive so that unregisterListeners can
     * remove it.
     */
    public static LayoutChangeHandler getLayoutListener(ViewTracker viewTracker) {
        int index = stateIndexB + 105;
        stateIndexA = index % 128;
        int parity = index % 2;
        LayoutChangeHandler handler = viewTracker.layoutListener;
        if (parity != 0) {
            int unused = 88 / 0;
        }
        return handler;
    }

    /**
     * Only advances the static counters and touches no instance state.
     */
    public static void resetCounters() {
        int index = (stateIndexA = (stateIndexB + 45) % 128) + 57;
        stateIndexB = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns whichever TrackerConfig applyConfig installed most recently.
     */
    public static TrackerConfig getConfig(ViewTracker viewTracker) {
        int index = stateIndexA;
        TrackerConfig config = viewTracker.config;
        stateIndexB = (index + 109) % 128;
        return config;
    }

    // Decodes a string with a key stream derived from the given key.
    public static String decrypt(char keyChar, int offset, String inputText, String keyText) {
        // keyChar is XORed into the first key character, and offset is added to the third state
        // character, before the stream starts.
        char[] seedChars = "".toCharArray();
        char[] keyChars = keyText.toCharArray();
        char[] inputChars = inputText.toCharArray();
        // Runs under KeyStreamState.lock because progress is kept in shared static fields. The
        // clones leave the caller's arrays unchanged.
        synchronized (KeyStreamState.lock) {
            char[] key = keyChars.clone();
            char[] state = seedChars.clone();
            key[0] = (char) (keyChar ^ key[0]);
            state[2] += (char) offset;
            int length = inputChars.length;
            char[] result = new char[length];
            KeyStreamState.index = 0;
            while (true) {
                int position = KeyStreamState.index;
                if (position >= length) {
                    return new String(result);
                }
                // At position p, key[p % 4] times 32718 plus state[(p + 2) % 4], reduced modulo
                // 65535, gives the stream character. At p = 0 this uses key[0] and state[2] and
                // then rewrites slot 3 of both arrays, so each step feeds the next one.
                int stateIndex = (position + 2) % 4;
                int keyIndex = (position + 3) % 4;
                int mixed = key[position % 4] * 32718;
                char stateChar = state[stateIndex];
                char streamChar = (char) ((mixed + stateChar) % 65535);
                KeyStreamState.current = streamChar;
                // At the same slot, state receives the carry (the quotient by 65535) and key
                // receives the new stream character.
                state[keyIndex] = (char) ((key[keyIndex] * 32718 + stateChar) / 65535);
                key[keyIndex] = streamChar;
                // Each output character is the input character XORed with the stream character and
                // then with a fixed constant.
                result[position] = (char) (int) ((long) (inputChars[position] ^ streamChar) ^ -243224240 ^ 0);
                position++;
                KeyStreamState.index = position;
            }
        }
    }

    /**
     * With a non-null view the search covers only that view's subtree and passes false as
     * ViewFinder's third argument. With a null view the whole activity is searched.
     */
    public static void collectViews(Activity activity, View view, Class clazz, boolean includeChildren, List list1, List list2, ArrayList result) {
        int index = stateIndexA;
        int check = index + 55;
        stateIndexB = check % 128;
        if (check % 2 == 0) {
            int unused = 69 / 0;
            if (view != null) {
                index += 79;
                stateIndexB = index % 128;
                ViewFinder.collectViews(view, clazz, false, includeChildren, list1, list2, result);
                return;
            }
        } else if (view != null) {
            index += 79;
            stateIndexB = index % 128;
            ViewFinder.collectViews(view, clazz, false, includeChildren, list1, list2, result);
            return;
        }
        ViewFinder.collectActivityViews(activity, clazz, includeChildren, list1, list2, result);
        int after = stateIndexB + 23;
        stateIndexA = after % 128;
        if (after % 2 != 0) {
            int unused = 46 / 0;
        }
    }

    /**
     * Returns the live list, so changes made by callers are visible to this tracker.
     */
    public static ArrayList getCollectedViews(ViewTracker viewTracker) {
        int index = stateIndexA = (stateIndexB + 61) % 128;
        ArrayList list = viewTracker.collectedViews;
        int check = index + 91;
        stateIndexB = check % 128;
        if (check % 2 == 0) {
            int unused = 43 / 0;
        }
        return list;
    }

    /**
     * For each view, an optional filter stage (package prefix first, then viewFilter.matches)
     * decides whether the view is processed, and trackTouch then selects between reporting the
     * view and instrumenting the WebViews inside it. Views recorded in viewTrackers are skipped on
     * later passes, except touch-tracked views when trackScroll is set.
     */
    public final void trackViews(ArrayList views) {
        int start = stateIndexA + 125;
        stateIndexB = start % 128;
        int i;
        if (start % 2 == 0) {
            i = 1;
        } else {
            i = 0;
        }
        viewLoop:
        for (; i < views.size(); i++) {
            stateIndexB = (stateIndexA + 53) % 128;
            View currentView = (View) views.get(i);
            // Read once per view so that all checks for that view use the same settings, even if
            // applyConfig swaps config meanwhile.
            TrackerConfig currentConfig = this.config;
            int index = stateIndexA;
            int check = index + 19;
            stateIndexB = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            // A null filter skips every check in this block and goes straight to tracking.
            if (this.viewFilter == null) {
                index += 61;
                stateIndexB = index % 128;
            } else {
                int configIndex = TrackerConfig.sIndexB = (TrackerConfig.sIndexA + 31) % 128;
                List idsList = currentConfig.viewIds;
                TrackerConfig.sIndexA = (configIndex + 7) % 128;
                // With no prefixes configured, only viewFilter.matches decides.
                if (idsList != null && !idsList.isEmpty()) {
                    // Only views whose package starts with one of the configured prefixes pass
                    String currentPkg = currentView.getClass().getPackage().getName();
                    // Reaching the end of the prefixes without a match moves on to the next view.
                    // A match breaks out of the loop to the viewFilter check.
                    Iterator iterator = idsList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            continue viewLoop;
                        }
                        stateIndexA = (stateIndexB + 37) % 128;
                        String prefix = (String) iterator.next();
                        if (!TextUtils.isEmpty(prefix)) {
                            stateIndexB = (stateIndexA + 113) % 128;
                            // Each prefix is cut at a decoded separator. When it has more than
                            // three parts, only the first three are rejoined with a decoded
                            // joiner, so a long prefix is shortened and matches more packages.
                            List parts = Arrays.asList(prefix.split(decrypt((char) (10905 - (android.os.Process.myPid() >> 22)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1319901793, "",
                                    "").intern()));
                            if (parts.size() <= 3) {
                                int partsCheck = stateIndexA + 21;
                                stateIndexB = partsCheck % 128;
                                if (partsCheck % 2 == 0) {
                                    throw null;
                                }
                            } else {
                                prefix = TextUtils.join(decrypt((char) (TextUtils.getOffsetAfter("", 0) + 406),
                                        1894955230 - TextUtils.indexOf("", "", 0, 0), "",
                                        "").intern(), parts.subList(0, 3));
                                stateIndexB = (stateIndexA + 79) % 128;
                            }
                        } else {
                            // Empty entries become null and are skipped by the check below.
                            prefix = null;
                        }
                        if (!TextUtils.isEmpty(prefix)) {
                            stateIndexB = (stateIndexA + 109) % 128;
                            if (currentPkg.startsWith(prefix)) {
                                break;
                            }
                        }
                    }
                } else {
                    int emptyCheck = stateIndexB + 83;
                    stateIndexA = emptyCheck % 128;
                    if (emptyCheck % 2 != 0) {
                        throw null;
                    }
                }
                int filterCheck = stateIndexA + 69;
                stateIndexB = filterCheck % 128;
                if (filterCheck % 2 == 0) {
                    // A view rejected by viewFilter is skipped even when its package matched.
                    boolean matches = this.viewFilter.matches(currentView);
                    int unused = 5 / 0;
                    if (!matches) {
                        continue;
                    }
                } else if (!this.viewFilter.matches(currentView)) {
                    continue;
                }
                int afterFilter = stateIndexB + 51;
                stateIndexA = afterFilter % 128;
                if (afterFilter % 2 != 0) {
                    continue;
                }
            }
            int touchIndex = TrackerConfig.sIndexB;
            TrackerConfig.sIndexA = (touchIndex + 29) % 128;
            boolean trackTouch = currentConfig.trackTouch;
            int touchCheck = touchIndex + 75;
            TrackerConfig.sIndexA = touchCheck % 128;
            if (touchCheck % 2 != 0) {
                throw null;
            }
            WeakHashMap viewTrackersMap = this.viewTrackers;
            // In the touch branch, a view seen for the first time is recorded in viewTrackers and
            // reported through reportError with an empty JSON object.
            if (trackTouch) {
                if ((ViewTracker) viewTrackersMap.get(currentView) == null) {
                    viewTrackersMap.put(currentView, this);
                    reportError(new JSONObject(), currentView, null);
                } else {
                    // A view that is already recorded is reported again only when trackScroll is
                    // set.
                    int scrollIndex = TrackerConfig.sIndexB = (TrackerConfig.sIndexA + 25) % 128;
                    boolean trackScroll = currentConfig.trackScroll;
                    int scrollCheck = scrollIndex + 51;
                    TrackerConfig.sIndexA = scrollCheck % 128;
                    if (scrollCheck % 2 != 0) {
                        throw null;
                    }
                    if (trackScroll) {
                        reportError(new JSONObject(), currentView, null);
                    }
                }
            } else {
                // Otherwise this view is searched for WebViews, using includeChildren,
                // containerIds and classNames from the config.
                Class currentClass = WebView.class;
                ArrayList<WebView> collectedViewsArray = new ArrayList<>();
                ViewFinder.collectViews(currentView, currentClass, false, TrackerConfig.isSendOnce(currentConfig), TrackerConfig.getContainerIds(currentConfig), TrackerConfig.getClassNames(currentConfig), collectedViewsArray);
                // The root view is added explicitly when it is itself a WebView.
                if (currentView instanceof WebView) {
                    collectedViewsArray.add((WebView) currentView);
                    stateIndexB = (stateIndexA + 65) % 128;
                }
                for (WebView webView : collectedViewsArray) {
                    // WebViews already in viewTrackers are left alone. Those whose class name
                    // lacks classPrefix are not recorded, so they are tested again on the next
                    // pass.
                    if (viewTrackersMap.get(webView) == null) {
                        stateIndexB = (stateIndexA + 77) % 128;
                        String className = webView.getClass().getName();
                        int prefixIndex = TrackerConfig.sIndexA = (TrackerConfig.sIndexB + 113) % 128;
                        String classPrefix = currentConfig.classPrefix;
                        TrackerConfig.sIndexB = (prefixIndex + 65) % 128;
                        if (className.startsWith(classPrefix)) {
                            // The reader is stored in webViewReporters, keyed by its WebView,
                            // before it is configured.
                            WebViewValueReader viewValueReader = new WebViewValueReader(0);
                            this.webViewReporters.put(webView, viewValueReader);
                            int eventIndex = TrackerConfig.sIndexA = (TrackerConfig.sIndexB + 11) % 128;
                            String eventKey = currentConfig.eventKey;
                            int eventCheck = eventIndex + 93;
                            TrackerConfig.sIndexB = eventCheck % 128;
                            if (eventCheck % 2 == 0) {
                                throw null;
                            }
                            // pageKey is split into a list of keys, or null is used when pageKey
                            // is empty.
                            List pageKeys = TextUtils.isEmpty(TrackerConfig.getPageKey(currentConfig)) ? null
                                    : Arrays.asList(TrackerConfig.getPageKey(currentConfig)
                                    .split(decrypt((char) (1622 - TextUtils.indexOf("", "", 0)),
                                    -259277570 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "",
                                    "").intern()));
                            int pageCheck = TrackerConfig.sIndexA + 91;
                            int pageIndex = pageCheck % 128;
                            TrackerConfig.sIndexB = pageIndex;
                            if (pageCheck % 2 == 0) {
                                throw null;
                            }
                            boolean trackHidden = currentConfig.trackHidden;
                            boolean sendOnce = currentConfig.sendOnce;
                            pageIndex += 79;
                            TrackerConfig.sIndexA = pageIndex % 128;
                            if (pageIndex % 2 != 0) {
                                throw null;
                            }
                            // Configuration and the callback are set before attach. The WebView is
                            // marked in viewTrackers only after attach and setViewId return.
                            viewValueReader.configure(eventKey, pageKeys, trackHidden, sendOnce, currentConfig.trackLayout);
                            WebViewCallbackAdapter viewCallbackAdapter = new WebViewCallbackAdapter();
                            viewCallbackAdapter.handler = this;
                            int callbackCheck = stateIndexA + 51;
                            stateIndexB = callbackCheck % 128;
                            if (callbackCheck % 2 == 0) {
                                throw null;
                            }
                            viewValueReader.setCallback(viewCallbackAdapter);
                            viewValueReader.attach(webView);
                            // The id is the WebView's hashCode in hexadecimal; a hashCode of 255
                            // gives ff.
                            viewValueReader.setViewId(Integer.toHexString(webView.hashCode()));
                            viewTrackersMap.put(webView, this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces config with a new TrackerConfig and then stores viewFilter. Views already in
     * viewTrackers stay recorded under the old settings.
     */
    public final void applyConfig(JSONObject jsonObject, ViewFilter viewFilter) {
        this.config = new TrackerConfig(jsonObject);
        this.viewFilter = viewFilter;
        int check = stateIndexA + 19;
        stateIndexB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    public final void unregisterListeners() {
        // scheduleReport(null) runs first; after that, the activity observer is removed from the
        // registry.
        scheduleReport(null);
        ListenerRegistry.getInstance().removeListener(this.activityListener);
        WeakHashMap layoutViewsMap = this.layoutViews;
        // The keys are copied into a HashSet before the map is cleared, so the listener can still
        // be removed from each view. The strong set also keeps the weakly held views reachable for
        // the length of the loop.
        HashSet set = new HashSet<>(layoutViewsMap.keySet());
        layoutViewsMap.clear();
        Iterator iterator = set.iterator();
        int index = stateIndexB + 91;
        while (true) {
            stateIndexA = index % 128;
            if (!iterator.hasNext()) {
                return;
            }
            stateIndexB = (stateIndexA + 81) % 128;
            ((View) iterator.next()).removeOnLayoutChangeListener(this.layoutListener);
            index = stateIndexB + 7;
        }
    }

    /**
     * Posts a ViewScanTask for the current activity unless no activity is current or the view
     * belongs to an excluded activity. Any Throwable is logged and leads to unregisterListeners.
     */
    public final void scheduleReport(View view) {
        int start = stateIndexA + 35;
        int index = start % 128;
        stateIndexB = index;
        int parity = start % 2;
        try {
            if (parity == 0) {
                throw null;
            }
            // Class resolution happens once. A Class.forName failure is handled by the catch block
            // below.
            if (activityClass == null) {
                index += 83;
                stateIndexA = index % 128;
                if (index % 2 != 0) {
                    activityClass = Class.forName(TrackerConfig.getClassesCsv(this.config));
                    throw null;
                }
                activityClass = Class.forName(TrackerConfig.getClassesCsv(this.config));
            }
            Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            // When no activity is current, nothing is posted.
            if (currentActivity == null) {
                return;
            }
            // Exclusion applies only when the list is non-empty and an activity can be found for
            // the view. A view without a resolvable activity is still scanned.
            if (!TrackerConfig.getExcludedIds(this.config).isEmpty()) {
                stateIndexA = (stateIndexB + 9) % 128;
                Activity viewActivity = ViewFinder.getActivity(view);
                if (viewActivity != null) {
                    int check = stateIndexA + 125;
                    stateIndexB = check % 128;
                    if (check % 2 == 0) {
                        TrackerConfig.getExcludedIds(this.config).contains(viewActivity.getClass().getName());
                        throw null;
                    }
                    if (TrackerConfig.getExcludedIds(this.config).contains(viewActivity.getClass().getName())) {
                        return;
                    }
                }
            }
            // The task receives this tracker, the current activity and the view, which may be
            // null.
            EventBus.post(new ViewScanTask(this, currentActivity, view));
        } catch (Throwable e) {
            // The logged message combines decoded text, classesCsv and the exception's localized
            // message.
            char logKeyChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 26430);
            float length = PointF.length(0.0F, 0.0F);
            AdQualityLog.logErrorQuiet(decrypt(logKeyChar, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                    "",
                    "").intern(),
                    new StringBuilder()
                    .append(decrypt((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    ViewConfiguration.getKeyRepeatTimeout() >> 16,
                    "",
                    "").intern()).append(TrackerConfig.getClassesCsv(this.config))
                    .append(decrypt((char) (31313 - TextUtils.indexOf("", "")), 1908505726 - TextUtils.indexOf("", ""),
                    "", "").intern()).append(e.getLocalizedMessage()).toString());
            // After any failure the tracker detaches its observer and its layout listeners.
            unregisterListeners();
            return;
        }
        int after = stateIndexB + 83;
        stateIndexA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }
}
