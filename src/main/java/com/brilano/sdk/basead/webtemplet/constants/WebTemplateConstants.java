/*
 * String keys and a version number shared by the web-template code. They are grouped into
 * parameter names, event names and injection names, and every value is a lowercase snake_case
 * string.
 */
package com.brilano.sdk.basead.webtemplet.constants;

public final class WebTemplateConstants {
    /**
     * A compile-time constant, so it is inlined into any class that reads it; changing it means
     * recompiling those classes.
     */
    public static final int VERSION = 2;

    /**
     * Parameter keys. Each value is distinct and is spelled exactly as written here, so the
     * receiving side must use the same strings.
     */
    public static final class ParamNames {
        public static final String OFFER_DATA = "offer_data";
        public static final String ADVIEW_INFO = "adview_info";
        public static final String FORMAT = "format";
        public static final String MATERIAL_INFO = "material_info";
        public static final String CONTENT_DATA = "content_data";
        public static final String DEVICE_INFO = "device_info";
        public static final String IS_PRELOAD = "is_preload";
        public static final String OS_PLATFORM = "os_platform";
        public static final String JS_BRIDGE_VERSION = "js_bridge_version";
        public static final String LANG = "lang";
    }

    /**
     * Event names. Ten of them describe the ad lifecycle and start with ad_event_, and six
     * describe the video player and start with player_. Code that compares events must use these
     * values, not the constant names.
     */
    public static final class EventNames {
        public static final String AD_EVENT_IMPRESSION = "ad_event_impresion";
        public static final String AD_EVENT_CLICK = "ad_event_click";
        public static final String AD_EVENT_CLOSE = "ad_event_close";
        public static final String AD_EVENT_RENDER_LAYOUT = "ad_event_render_layout";
        public static final String AD_EVENT_ON_PAUSE = "ad_event_on_pause";
        public static final String AD_EVENT_ON_RESUME = "ad_event_on_resume";
        public static final String AD_EVENT_ON_DESTROY = "ad_event_on_destroy";
        public static final String AD_EVENT_CTA_UPDATE = "ad_event_cta_update";
        public static final String AD_EVENT_FEEDBACK_DISMISS = "ad_event_feedback_dismiss";
        public static final String PLAYER_PREPARE = "player_prepare";
        public static final String PLAYER_START = "player_start";
        public static final String PLAYER_SHOW_FAIL = "player_show_fail";
        public static final String PLAYER_STOP = "player_stop";
        public static final String PLAYER_COMPLETION = "player_completion";
        public static final String AD_EVENT_SIZE_CHANGE = "ad_event_size_change";
        /**
         * Progress reporting goes with AdEventCallback.playerViewGetProgress, which cannot return
         * a value itself.
         */
        public static final String PLAYER_PROGRESS = "player_progress";
    }
    /**
     * Names under which data is injected. The only entry is for offer data, matching the
     * offer_data parameter key.
     */
    public static final class InjectNames {
        public static final String OFFER_DATA_INJECT = "offer_data_inject";
    }
}
