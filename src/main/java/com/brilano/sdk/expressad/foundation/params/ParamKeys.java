/*
 * Defines string constants used as parameter keys, plus a few short values such as "1" and "2".
 * The class holds no methods, so every use is a direct reference to one of its static fields. The
 * constant values are the key strings themselves. Changing a value changes the key that every
 * reader and writer of it sees, while renaming a constant does not. Several constants share the
 * same value, which makes them one key in any string-keyed map.
 */
package com.brilano.sdk.expressad.foundation.params;

public final class ParamKeys {
    public static final String RTINS_TYPE = "rtins_type";
    public static final String ALEC_FC = "alecfc";
    /**
     * Unlike most keys, this value is camelCase, and so is the next one. Keys match only as exact
     * strings, so this casing must be kept as it is.
     */
    public static final String XT_SECOND = "xtSecond";
    public static final String AUTO_PLAY_COUNT_DOWN_TIME = "autoPlayCountDownTime";
    public static final String NETWORK_TYPE = "network_type";
    public static final String DSPID = "dspid";
    public static final String AD_TP = "adtp";
    public static final String PER = "per";
    public static final String PAR_DSPID = "par_dspid";
    public static final String STAGE = "stage";
    public static final String FILTER = "filter";
    public static final String TYPE = "type";
    public static final String RESUMED_BREAKPOINT = "resumed_breakpoint";
    public static final String FROM_CACHE = "from_cache";
    public static final String IS_ALLOW_ANR = "is_allow_anr";
    public static final String IS_ALLOW_CRASH = "is_allow_crash";
    public static final String RETARGET_OFFER = "retarget_offer";
    public static final String STID = "stid";
    public static final String RS_RID = "rs_rid";
    public static final String EC_TEMP_ID = "ec_temp_id";
    public static final String RID_N = "rid_n";
    public static final String AS_RID = "as_rid";
    public static final String A_STID = "a_stid";
    public static final String US_RID = "us_rid";
    public static final String U_STID = "u_stid";
    public static final String R_STID = "r_stid";
    public static final String N_RID = "n_rid";
    public static final String LOG_RATE = "log_rate";
    public static final String MOF = "mof";
    public static final String AUTO_LOAD = "auto_load";
    /**
     * This holds a value, not a key name. VALUE_ONE_A further down holds the same "1".
     */
    public static final String VALUE_ONE_B = "1";
    public static final String NETWORK_AVAILABLE = "network_available";
    public static final String FILE_SIZE = "file_size";
    public static final String BP = "bp";
    public static final String RESOURCE_TYPE = "resource_type";
    public static final String CB_STATE = "cb_state";
    public static final String EVENT_NAME = "event_name";
    public static final String RETRY_COUNT = "retry_count";
    public static final String READY_RATE = "ready_rate";
    public static final String ST = "st";
    public static final String TIME = "time";
    public static final String RUS_RID = "rus_rid";
    public static final String HST = "hst";
    public static final String TEMP_DISPLAY_TYPE = "temp_display_type";
    public static final String CLICK_TEMP_SOURCE = "click_temp_source";
    public static final String SCENES = "scenes";
    public static final String LISTENER_STATE = "listener_state";

    public static final String WTICK = "wtick";
    public static final String H3C = "h3c";
    public static final String OFFER_URL = "offer_url";
    public static final String ENDCARD_CRID = "endcard_crid";
    public static final String VIDEO_CRID = "video_crid";
    public static final String CRID = "crid";
    /**
     * This is the same string as READY_RATE, so both constants name a single key and either one
     * can be used.
     */
    public static final String READY_RATE_ALT = "ready_rate";
    public static final String REASON = "reason";
    public static final String URL = "url";
    public static final String FULL_SCREEN_CLICK = "full_screen_click";
    public static final String BID_TK = "bid_tk";
    public static final String MRAID_TYPE = "mraid_type";
    public static final String POSITION = "position";

    public static final String NAME = "name";
    public static final String APP_ID = "app_id";
    public static final String RID = "rid";
    public static final String UNIT_ID = "unit_id";
    public static final String CODE = "code";

    public static final String EDYV = "edyv";
    public static final String VDYV = "vdyv";
    public static final String CHOOSE_CID = "choose_cid";
    public static final String XT = "xt";
    public static final String CLICK = "click";
    public static final String DYVIEW = "dyview";
    /**
     * The trailing underscore is part of the value. Appending "empty" to it gives exactly
     * IS_READY_CRWTPL_EMPTY below, and IS_READY_CTIR ends with the same underscore.
     */
    public static final String IS_READY_CRWTPL = "is_ready_crwtpl_";
    public static final String IS_READY_CTIR = "is_ready_ctir_";
    public static final String IS_READY_CSE = "is_ready_cse";
    public static final String IS_READY_CLTR = "is_ready_cltr";
    public static final String IS_READY_START = "is_ready_start";
    public static final String IS_READY_CRWTPL_EMPTY = "is_ready_crwtpl_empty";
    public static final String IS_READY_FAIL_REASON = "is_ready_fail_reason";
    public static final String CID = "cid";
    public static final String LOAD_CHECK = "load_check";
    /**
     * REASON_D and TYPE_D are the base keys REASON and TYPE with a "_d" suffix, so they never
     * collide with those keys.
     */
    public static final String REASON_D = "reason_d";
    public static final String HIS_REASON = "his_reason";
    public static final String TYPE_D = "type_d";
    public static final String TIMEOUT = "timeout";
    public static final String STATUS = "status";
    public static final String ENDCARD_ID = "endcard_id";
    public static final String KEY = "key";
    public static final String SHOW_INDEX = "show_index";
    public static final String HB = "hb";
    public static final String DATA = "data";
    /**
     * Constant names do not always match their values: CLT_P is "cltp", L_RID is "lrid", AD_TP is
     * "adtp" and ALEC_FC is "alecfc". When tracing a key, search by its value.
     */
    public static final String CLT_P = "cltp";
    public static final String TRIGGER_CLICK_SOURCE = "trigger_click_source";
    public static final String TS = "ts";
    public static final String TRIGGER_CLICK_TYPE = "trigger_click_type";
    public static final String TRIGGER_SHOW_TYPE = "trigger_show_type";
    public static final String AC = "ac";
    public static final String CLICK_PATH = "click_path";
    public static final String ADSPACE_T = "adspace_t";
    public static final String ERR_DESC = "err_desc";
    public static final String METRICS_DATA_LRID = "metrics_data_lrid";
    public static final String METRICS_DATA_REASON = "metrics_data_reason";
    public static final String DURATION = "duration";
    public static final String EXP_IDS = "exp_ids";
    public static final String L_RID = "lrid";
    public static final String N_L_RID = "n_lrid";
    public static final String CACHE = "cache";
    public static final String RESULT = "result";
    /**
     * VALUE_ONE_A and VALUE_ONE_B both hold "1", and VALUE_TWO_A and VALUE_TWO_B both hold "2".
     * Each pair is interchangeable because only the string matters.
     */
    public static final String VALUE_ONE_A = "1";
    public static final String VALUE_TWO_A = "2";
    public static final String VALUE_TWO_B = "2";
    public static final String VTID = "vtid";
    public static final String CONFIG = "config";
    public static final String ONLY_EC = "only_ec";
    public static final String IND = "ind";
    public static final String SDYV = "sdyv";
    /**
     * This is the same string as TIMEOUT above, so both constants refer to one key.
     */
    public static final String TIMEOUT_ALT = "timeout";

}
