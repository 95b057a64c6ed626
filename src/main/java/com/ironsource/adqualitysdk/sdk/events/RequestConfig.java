/*
 * Holds one matching rule: a Matcher2 filter, an optional FieldProvider listener, and an
 * AdapterKey holding thresholds, tags and a priority. The private constructor presets each
 * threshold to -1 or Integer.MAX_VALUE. With -1, the matching check passes for any input of -1 or
 * more. With Integer.MAX_VALUE, it fails unless the input equals that value. The Builder
 * overwrites single thresholds and then calls build, which attaches the filter, listener, tags and
 * priority and records the filter's and listener's classes. Each is-check compares an input with
 * one threshold using >=.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import app.bridge.AdapterKey;

public final class RequestConfig {

    public Matcher2 filter;
    public FieldProvider listener;
    public final AdapterKey settings;

    /**
     * Ignores its argument and runs the private constructor, which is how Builder gets an
     * instance.
     */
    public RequestConfig(int i) {
        this();
    }

    public final boolean isEnabled() {
        return this.settings.enabled;
    }

    public final Matcher2 getFilter() {
        return this.filter;
    }

    public final int getLimit() {
        return this.settings.priority;
    }

    public final FieldProvider getListener() {
        return this.listener;
    }

    public final List<String> getKeywords() {
        return this.settings.tags;
    }

    private RequestConfig() {
        AdapterKey adapterKey = new AdapterKey();
        adapterKey.timeout = -1;
        adapterKey.retries = -1;
        adapterKey.maxSize = -1;
        adapterKey.minSize = -1;
        adapterKey.delay = Integer.MAX_VALUE;
        adapterKey.limit = Integer.MAX_VALUE;
        adapterKey.version = Integer.MAX_VALUE;
        adapterKey.enabled = true;
        this.settings = adapterKey;
    }

    public final boolean isAboveMinVersion(int i) {
        return i >= this.settings.version;
    }

    /**
     * Returns maxSize once i reaches retries, else 0. Example: retries 3 and maxSize 10 give 0 for
     * i = 2 and 10 for i = 3. With both left at -1, any i of -1 or more gets -1.
     */
    public final int getStepValue(int i) {
        AdapterKey settings = this.settings;
        if (i >= settings.retries) {
            return settings.maxSize;
        }
        return 0;
    }

    public final boolean isAboveMinSize(int i) {
        return i >= this.settings.minSize;
    }

    public final boolean isAboveLimit(int i) {
        return i >= this.settings.limit;
    }

    /**
     * Writes adClass on the config's own AdapterKey and returns that same instance, so a later
     * call with another class changes adClass for every holder of the returned reference.
     */
    public final AdapterKey getSettingsFor(Class cls) {
        AdapterKey settings = this.settings;
        settings.adClass = cls;
        return settings;
    }

    public final boolean isAboveMinTimeout(int i) {
        return i >= this.settings.timeout;
    }

    public final boolean isAboveMinDelay(int i) {
        return i >= this.settings.delay;
    }

    public static final class Builder {
        /**
         * Each Builder owns one config, and build returns that same instance. Setters called after
         * build therefore change an already returned RequestConfig.
         */
        public final RequestConfig config = new RequestConfig(0);

        public final Builder setMinWidth(int i) {
            // Sets the retries threshold read by getStepValue.
            this.config.settings.retries = i;
            return this;
        }

        public final Builder setMaxWidth(int i) {
            // Sets the minSize threshold read by isAboveMinSize.
            this.config.settings.minSize = i;
            return this;
        }

        public final Builder setMaxHeight(int i) {
            // Sets the limit threshold read by isAboveLimit.
            this.config.settings.limit = i;
            return this;
        }

        public final Builder setMinHeight(int i) {
            // Sets the timeout threshold read by isAboveMinTimeout.
            this.config.settings.timeout = i;
            return this;
        }

        public final Builder setPadding(int i) {
            // Sets the value getStepValue returns once i reaches retries.
            this.config.settings.maxSize = i;
            return this;
        }

        public final Builder setNote(Object obj) {
            this.config.settings.extra = obj;
            return this;
        }

        public final Builder setMaxHeightEnabled(boolean z) {
            // true sets -1, so isAboveLimit passes for any i of -1 or more. false sets
            // Integer.MAX_VALUE, which only that exact value reaches.
            int i = z ? -1 : Integer.MAX_VALUE;
            this.config.settings.limit = i;
            return this;
        }

        public final Builder setMaxWidthEnabled(boolean z) {
            // Same true/false mapping, applied to minSize.
            int i = z ? -1 : Integer.MAX_VALUE;
            this.config.settings.minSize = i;
            return this;
        }

        public final Builder setMaxLimitEnabled(boolean z) {
            // Same true/false mapping, applied to version, which isAboveMinVersion reads.
            int i = z ? -1 : Integer.MAX_VALUE;
            this.config.settings.version = i;
            return this;
        }

        public final Builder setMinWidthEnabled(boolean z) {
            // Same true/false mapping, applied to retries. With true, getStepValue returns maxSize
            // for any i of -1 or more.
            int i = z ? -1 : Integer.MAX_VALUE;
            this.config.settings.retries = i;
            return this;
        }

        public final Builder setMinHeightEnabled(boolean z) {
            // Same true/false mapping, applied to delay, which isAboveMinDelay reads.
            int i = z ? -1 : Integer.MAX_VALUE;
            this.config.settings.delay = i;
            return this;
        }

        /**
         * matcher must be non-null because its class is recorded. fieldProvider may be null, which
         * leaves listenerClass null.
         */
        public final RequestConfig build(Matcher2 matcher, FieldProvider fieldProvider, List<String> list, int i) {
            RequestConfig requestConfig = this.config;
            requestConfig.filter = matcher;
            requestConfig.listener = fieldProvider;
            AdapterKey settings = requestConfig.settings;
            settings.tags = list;
            settings.priority = i;
            settings.viewClass = matcher.getClass();
            requestConfig.settings.listenerClass = fieldProvider != null ? fieldProvider.getClass() : null;
            return requestConfig;
        }

        public final RequestConfig buildDefault(Matcher2 matcher, List<String> list, int i) {
            // Builds with no listener, so getListener returns null and listenerClass stays null.
            return build(matcher, null, list, i);
        }

        public final Builder setVersion(int i) {
            this.config.settings.version = i;
            return this;
        }

        public final Builder setEnabled(boolean z) {
            this.config.settings.enabled = z;
            return this;
        }

        public final Builder setDelay(int i) {
            this.config.settings.delay = i;
            return this;
        }
    }
}
