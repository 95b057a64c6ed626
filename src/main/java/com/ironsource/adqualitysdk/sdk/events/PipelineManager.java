/*
 * Builds and tears down one MessageBridge session per configured entry of an AdUnitConfig.
 * loadSessions copies the unit's SdkSettings into config, builds each entry's ClassScope chain
 * through buildChain, and wires a bridge to its variable scope, dispatcher, registry and
 * EventBatcher. It then handles the bridge's actions and adds the bridge to sessions, and when the
 * registry is active it publishes every bridge by name in the parent scope. broadcast and
 * getSessions work on a copy of sessions taken under this object's monitor, which also guards
 * config. releaseSessions clears each bridge's batcher, callbacks and info and posts a
 * ClearFieldsTask.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.bridge.AssetContext;
import app.bridge.ClearFieldsTask;

public final class PipelineManager {

    /**
     * Registry queried for isActive, isReady, getKey and getValue; it is also defined by name in
     * the nested scope and handed to each bridge as its session.
     */
    public final AdClassRegistryBase settings;
    public final CommandDispatcher factory;
    /**
     * Set from the unit's settings in loadSessions; it is written and read under this object's
     * monitor.
     */
    public SdkSettings config;
    public final Context context;
    /**
     * Filled by loadSessions. releaseSessions walks it directly, while broadcast and the
     * publishing step take copies through getSessions.
     */
    public final ArrayList sessions;
    public final PipelineListener listener;
    /**
     * Unit config that supplies the entries, the nested variable scope, the settings and the
     * string values returned by the getters.
     */
    public final AdUnitConfig source;

    // Counters driving the obfuscated control flow
    public static int guardState = 1;
    public static int guardCount;

    /**
     * For each bridge, this clears, flushes and drains the queue of its EventBatcher, unregisters
     * its receiver from ActivityTracker, releases its callback and drops info. The bridges stay in
     * sessions afterwards. One ClearFieldsTask for this manager is posted after all bridges are
     * done.
     */
    public final void releaseSessions() {
        guardState = (guardCount + 27) % 128;
        Iterator iterator = this.sessions.iterator();
        while (iterator.hasNext()) {
            guardCount = (guardState + 101) % 128;
            MessageBridge bridge = (MessageBridge) iterator.next();
            bridge.getClass();
            MessageBridge.guardCount = (MessageBridge.guardState + 25) % 128;
            EventBatcher batcher = bridge.requester;
            batcher.clear();
            int i = MessageBridge.guardCount + 97;
            int i1 = i % 128;
            MessageBridge.guardState = i1;
            if (i % 2 != 0) {
                throw null;
            }
            i1 += 81;
            MessageBridge.guardCount = i1 % 128;
            int i2 = i1 % 2;
            batcher.flush();
            if (i2 == 0) {
                int i3 = 86 / 0;
            }
            int i3 = (MessageBridge.guardCount = (MessageBridge.guardState + 33) % 128) + 13;
            MessageBridge.guardState = i3 % 128;
            int i4 = i3 % 2;
            batcher.flushQueue();
            if (i4 != 0) {
                throw null;
            }
            // Receiver and callback are null-checked and nulled once handled, so a second
            // releaseSessions call does not unregister or release them again.
            if (bridge.receiver != null) {
                MessageBridge.guardCount = (MessageBridge.guardState + 5) % 128;
                ActivityTracker.getInstance().removeCallback(bridge.receiver);
                bridge.receiver = null;
            }
            if (bridge.callback != null) {
                int i5 = MessageBridge.guardCount + 115;
                MessageBridge.guardState = i5 % 128;
                if (i5 % 2 != 0) {
                    bridge.callback.release();
                    bridge.callback = null;
                    throw null;
                }
                bridge.callback.release();
                bridge.callback = null;
            }
            bridge.info = null;
            int i5 = MessageBridge.guardState + 61;
            MessageBridge.guardCount = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 11 / 0;
            }
        }
        EventBus.post(new ClearFieldsTask(this));
    }

    /**
     * Iterates a copy from getSessions, so bridges added concurrently by loadSessions are not seen
     * mid-loop. Each bridge registers methods under the message with a decoded prefix.
     */
    public final void broadcast(String message, List<Object> methods) {
        guardCount = (guardState + 59) % 128;
        Iterator<MessageBridge> iterator = getSessions().iterator();
        while (!!iterator.hasNext()) {
            MessageBridge bridge = iterator.next();
            bridge.getClass();
            StringBuilder builder = new StringBuilder();
            builder.append(MessageBridge.decryptString(16 - (ViewConfiguration.getTapTimeout() >> 16), "").intern());
            bridge.registerHandlers(builder.append(message).toString(), methods);
            MessageBridge.guardCount = (MessageBridge.guardState + 69) % 128;
            guardCount = (guardState + 51) % 128;
        }
    }

    /**
     * Keeps the application context rather than the given one, so sessions do not hold on to an
     * Activity; config stays null until loadSessions finds settings.
     */
    public PipelineManager(Context context, AdUnitConfig config, PipelineListener listener, CommandDispatcher factory, AdClassRegistryBase settings) {
        this.source = config;
        this.listener = listener;
        this.factory = factory;
        this.settings = settings;
        this.context = context.getApplicationContext();
        this.sessions = new ArrayList<>();
    }

    /**
     * Decodes s with CharCipher.decodeChars under a fixed key, then treats the first four chars as
     * a key. Each later char at index k is XORed with char k%4 and with the low 16 bits of (k-4)
     * times the constant. Only the chars after the first four are returned, so a six-char decoded
     * array gives a two-char string. CharCipher.index and offset are static, which is why the loop
     * holds CharCipher.lock.
     */
    public static String decryptString(int cols, String s) {
        char[] charArray = s.toCharArray();
        synchronized (CharCipher.lock) {
            char[] keys = CharCipher.decodeChars(6310790967678280160L, charArray, cols);
            CharCipher.index = 4;
            while (true) {
                if (!(CharCipher.index < keys.length)) {
                    return new String(keys, 4, keys.length - 4);
                }
                CharCipher.offset = CharCipher.index - 4;
                keys[CharCipher.index] = (char) (keys[CharCipher.index] ^ keys[CharCipher.index % 4] ^ CharCipher.offset * 6310790967678280160L);
                CharCipher.index++;
            }
        }
    }

    /**
     * Synchronized so it sees the value that loadSessions writes inside synchronized(this).
     */
    public final synchronized SdkSettings getConfig() {
        int i = guardState;
        int i1 = i + 55;
        guardCount = i1 % 128;
        if (i1 % 2 == 0) {
            SdkSettings sdkSettings = this.config;
            i += 123;
            guardCount = i % 128;
            return sdkSettings;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns a new ArrayList copied under the monitor, so callers can iterate while sessions
     * grows; the copy is shallow and shares the bridge objects.
     */
    public final synchronized ArrayList getSessions() {
        int i = guardState + 9;
        guardCount = i % 128;
        if (i % 2 == 0) {
            if (this.sessions != null) {
                return new ArrayList<>(this.sessions);
            }
            ArrayList list = new ArrayList<>();
            int i1 = guardCount + 41;
            guardState = i1 % 128;
            if (i1 % 2 != 0) {
                return list;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Builds a linked ClassScope from folder by looking up the entry stored under folder.getKey()
     * and recursing on it. A null folder, or a key missing from the entries, ends the chain with
     * null. Suppose entry A has a key naming B, and B's key is absent: the result is ClassScope(A,
     * ClassScope(B, null)). Keys must not form a cycle, since each step recurses.
     */
    public final ClassScope buildChain(ConfigEntry3 folder) {
        int i = guardCount + 121;
        guardState = i % 128;
        int i1 = i % 2;
        ClassScope blockSection = null;
        if (i1 == 0) {
            throw null;
        }
        if (folder != null) {
            ConfigEntry3 folder2 = (ConfigEntry3) this.source.getEntries().get(folder.getKey());
            blockSection = new ClassScope(folder, buildChain(folder2));
            guardCount = (guardState + 17) % 128;
        }
        return blockSection;
    }

    public final PipelineListener getListener() {
        int i = guardState;
        int i1 = i + 31;
        guardCount = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        i += 21;
        guardCount = i % 128;
        int i2 = i % 2;
        PipelineListener pipelineListener = this.listener;
        if (i2 != 0) {
            int i3 = 79 / 0;
        }
        return pipelineListener;
    }

    /**
     * Reports the registry's isActive flag under the monitor; loadSessions checks the same flag
     * before publishing bridges in the parent scope.
     */
    public final synchronized boolean isEnabled() {
        int i = guardState + 11;
        guardCount = i % 128;
        if (i % 2 == 0) {
            boolean isActive = this.settings.isActive();
            int i1 = guardState + 113;
            guardCount = i1 % 128;
            if (i1 % 2 == 0) {
                return isActive;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.settings.isActive();
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public final Context getContext() {
        int i = guardCount + 35;
        guardState = i % 128;
        int i1 = i % 2;
        Context appContext = this.context;
        if (i1 == 0) {
            int i2 = 74 / 0;
        }
        return appContext;
    }

    /**
     * Returns the unit config's getVersion value.
     */
    public final String getSourceId() {
        guardState = (guardCount + 33) % 128;
        String str = this.source.getVersion();
        int i = guardCount + 57;
        guardState = i % 128;
        if (i % 2 == 0) {
            int i1 = 51 / 0;
        }
        return str;
    }

    /**
     * Returns the registry's getKey value.
     */
    public final String getSettingsKey() {
        guardState = (guardCount + 81) % 128;
        String str2 = this.settings.getKey();
        int i = guardState + 121;
        guardCount = i % 128;
        if (i % 2 != 0) {
            int k = 2 / 0;
        }
        return str2;
    }

    /**
     * Returns the unit config's match for the registry value. It returns null when that value is
     * empty or equals either of two decoded strings. The registry value is fetched a second time
     * for the findMatchingValue call.
     */
    public final String resolveCustomKey() {
        int i = guardState + 55;
        guardCount = i % 128;
        l1: {
            String key;
            if (i % 2 != 0) {
                key = getSettingsValue();
                boolean empty = TextUtils.isEmpty(key);
                int i1 = 31 / 0;
                if (empty) {
                    break l1;
                }
            } else {
                key = getSettingsValue();
                if (TextUtils.isEmpty(key)) {
                    break l1;
                }
            }
            guardCount = (guardState + 45) % 128;
            if (!decryptString(TextUtils.indexOf("", "", 0), "").intern().equals(key)) {
                int i1 = guardCount + 117;
                guardState = i1 % 128;
                if (i1 % 2 == 0
                        ? !decryptString(ExpandableListView.getPackedPositionGroup(1L), "").intern().equals(key)
                        : !decryptString(ExpandableListView.getPackedPositionGroup(0L), "").intern().equals(key)) {
                    return this.source.findMatchingValue(getSettingsValue());
                }
            }
        }
        int i1 = guardState + 71;
        guardCount = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns the unit config's getRegion value.
     */
    public final String getAppKey() {
        guardState = (guardCount + 123) % 128;
        String str3 = this.source.getRegion();
        int i = guardState + 41;
        guardCount = i % 128;
        if (i % 2 != 0) {
            int i1 = 7 / 0;
        }
        return str3;
    }

    /**
     * Returns the registry's getValue result, the value that resolveCustomKey filters and matches.
     */
    public final String getSettingsValue() {
        int i = guardCount + 15;
        guardState = i % 128;
        int i1 = i % 2;
        AdClassRegistryBase registry = this.settings;
        if (i1 == 0) {
            registry.getValue();
            throw null;
        }
        return registry.getValue();
    }

    /**
     * Returns the unit config's getSourceUrl value.
     */
    public final String getPlacement() {
        guardCount = (guardState + 83) % 128;
        String str = this.source.getSourceUrl();
        guardState = (guardCount + 49) % 128;
        return str;
    }

    /**
     * Must run before broadcast or releaseSessions have any bridges to act on. Calling it again
     * adds another bridge per entry, since sessions is not cleared here. When the unit has no
     * settings, config and SettingsHandler are left alone, but bridges are still built.
     */
    public final void loadSessions() {
        int i = guardCount + 37;
        guardState = i % 128;
        l1: {
            SdkSettings sdkSettings;
            if (i % 2 == 0) {
                sdkSettings = this.source.getSettings();
                int i1 = 67 / 0;
                if (sdkSettings == null) {
                    break l1;
                }
            } else {
                sdkSettings = this.source.getSettings();
                if (sdkSettings == null) {
                    break l1;
                }
            }
            guardState = (guardCount + 75) % 128;
            int i1;
            synchronized (this) {
                int i2 = guardState + 69;
                i1 = i2 % 128;
                guardCount = i1;
                if (i2 % 2 != 0) {
                    this.config = sdkSettings;
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                this.config = sdkSettings;
            }
            i1 += 87;
            guardState = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            // config is stored whether or not the registry is ready, but SettingsHandler.apply
            // runs only once isReady is true.
            if (this.settings.isReady()) {
                guardCount = (guardState + 105) % 128;
                SettingsHandler.apply(sdkSettings);
            }
        }
        // The registry is defined in the nested scope before any bridge scope is created with that
        // nested scope as its parent.
        this.source.getNestedConfig().define(decryptString(View.combineMeasuredStates(0, 0), "").intern(), this.settings);
        Iterator<String> keys = this.source.getEntries().keySet().iterator();
        while (keys.hasNext()) {
            guardState = (guardCount + 121) % 128;
            String key = keys.next();
            ConfigEntry3 folder = (ConfigEntry3) this.source.getEntries().get(key);
            // Skipped entries get no bridge of their own, though buildChain can still include them
            // as the parent of another entry.
            if (!folder.isSkipped()) {
                ClassScope blockSection = buildChain(folder);
                CommandDispatcher dispatcher = this.factory;
                AdClassRegistryBase registry = this.settings;
                VariableScope defaultVarScope = this.source.getNestedConfig();
                MessageBridge bridge = new MessageBridge();

                bridge.receiver = null;
                bridge.store = blockSection;
                // Each bridge gets its own scope over a new HashMap, with the nested scope as
                // parent, pre-declared with its store's names. The bridge itself is also defined
                // in the nested scope under its chain's name.
                bridge.handler = new VariableScope(new HashMap(), defaultVarScope, true);
                bridge.handler.declareNames(bridge.getStore().getNames());
                defaultVarScope.define(blockSection.getName(), bridge);
                bridge.dispatcher = dispatcher;
                bridge.session = registry;
                AssetContext jsExternalMethod = new AssetContext(bridge);
                int i1 = MessageBridge.guardState + 45;
                MessageBridge.guardCount = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 87 / 0;
                }
                bridge.info = jsExternalMethod;
                bridge.core = this;
                // Each bridge gets a fresh EventBatcher, which releaseSessions later clears and
                // flushes.
                bridge.requester = new EventBatcher();
                long uptimeMillis = SystemClock.uptimeMillis();
                int i2 = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1;
                float maxVolume = AudioTrack.getMaxVolume();
                char ch = (char) (58306 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
                String initName = MessageBridge.decryptChars(i2, (byte) KeyEvent.getModifierMetaStateMask() + 28, ch).intern();
                // Registers the decoded name held in initName with an empty list, before any of
                // the bridge's actions are handled.
                bridge.registerHandlers(initName, new ArrayList<>());
                int i3 = MessageBridge.guardCount + 21;
                MessageBridge.guardState = i3 % 128;
                if (i3 % 2 != 0) {
                    bridge.getStore().getItems().iterator();
                    throw null;
                }

                // Every action of the store is handled except those the check below skips; with a
                // null ad type list none are skipped, and UNKNOWN actions are handled in every
                // case.
                Iterator<BridgeAction> it = bridge.getStore().getItems().iterator();
                while (it.hasNext()) {
                    MessageBridge.guardCount = (MessageBridge.guardState + 75) % 128;
                    BridgeAction action = it.next();
                    List<ISAdQualityAdType> adFormatList = AdSessionManager.getInstance().getAdTypes();
                    ISAdQualityAdType adFormat = action.getAdType();
                    // Actions whose known ad type is in the list are skipped
                    l3: {
                        l4: {
                            if (adFormatList != null) {
                                int i4 = MessageBridge.guardCount + 111;
                                MessageBridge.guardState = i4 % 128;
                                if (i4 % 2 != 0) {
                                    ISAdQualityAdType unknownType = ISAdQualityAdType.UNKNOWN;
                                    int i5 = 15 / 0;
                                    if (adFormat == unknownType) {
                                        break l4;
                                    }
                                } else if (adFormat == ISAdQualityAdType.UNKNOWN) {
                                    break l4;
                                }
                                if (!adFormatList.contains(adFormat)) {
                                    MessageBridge.guardCount = (MessageBridge.guardState + 69) % 128;
                                    break l3;
                                }
                                continue;
                            }
                        }
                        int i4 = MessageBridge.guardCount + 47;
                        MessageBridge.guardState = i4 % 128;
                        if (i4 % 2 != 0) {
                            int i5 = 27 / 0;
                        }
                    }
                    int i4 = MessageBridge.guardState + 83;
                    MessageBridge.guardCount = i4 % 128;
                    int i5 = i4 % 2;
                    bridge.handleAction(action);
                    if (i5 == 0) {
                        throw null;
                    }
                }
                int i6 = guardCount + 39;
                guardState = i6 % 128;
                boolean z = i6 % 2 == 0;
                // The bridge joins sessions only after its actions have been handled.
                this.sessions.add(bridge);
                if (z) {
                    throw null;
                }
                guardCount = (guardState + 11) % 128;
            }
        }
        AdUnitConfig unitConfig = this.source;
        AdClassRegistryBase sessionRegistry = this.settings;
        // Under the monitor, and only while the registry is active, each session bridge is also
        // defined in the parent of the nested scope under its store name. Iteration uses a
        // getSessions copy, which takes the same reentrant monitor.
        synchronized (this) {
            if (sessionRegistry.isActive()) {
                Iterator iterator = getSessions().iterator();
                guardState = (guardCount + 101) % 128;
                while (iterator.hasNext()) {
                    int i1 = guardState + 37;
                    guardCount = i1 % 128;
                    if (i1 % 2 != 0) {
                        MessageBridge bridge2 = (MessageBridge) iterator.next();
                        unitConfig.getNestedConfig().getParent().define(bridge2.getStore().getName(), bridge2);
                        try {
                            int i8 = 28 / 0;
                            continue;
                        } catch (Throwable th6) {
                            throw th6;
                        }
                    }
                    MessageBridge bridge2 = (MessageBridge) iterator.next();
                    unitConfig.getNestedConfig().getParent().define(bridge2.getStore().getName(), bridge2);
                }
            }
        }
    }

    /**
     * Returns the unit config's getToken value.
     */
    public final String getUserId() {
        guardState = (guardCount + 49) % 128;
        String str = this.source.getToken();
        int i = guardState + 49;
        guardCount = i % 128;
        if (i % 2 != 0) {
            int i1 = 16 / 0;
        }
        return str;
    }

    /**
     * Returns the unit config's getTag value.
     */
    public final String getVersion() {
        guardState = (guardCount + 11) % 128;
        String str = this.source.getTag();
        guardCount = (guardState + 81) % 128;
        return str;
    }
}
