/*
 * Gathers the shared constants of the dynamic-view code: integer codes and types, layout resource
 * base names, callback keys, language and region codes, localized auto-play texts, and small
 * counts and values. Nothing here has behavior. Every field is a compile-time constant, so Java
 * inlines its value into callers, and a change here takes effect only in callers that are
 * recompiled.
 */
package com.brilano.sdk.expressad.video.dynview.config;

public final class ViewConstants {
    public static final int CODE_100 = 100;
    public static final int CODE_1302 = 1302;
    public static final int CODE_1402 = 1402;
    public static final int CODE_202 = 202;
    public static final int CODE_302 = 302;
    public static final int CODE_404 = 404;
    public static final int CODE_501 = 501;
    public static final int CODE_5002010 = 5002010;
    public static final int CODE_704 = 704;
    public static final int CODE_802 = 802;
    public static final int CODE_902 = 902;
    public static final int CODE_904 = 904;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    /**
     * TYPE_404, TYPE_501 and TYPE_704 hold the same numbers as CODE_404, CODE_501 and CODE_704, so
     * a comparison against either name matches the same value.
     */
    public static final int TYPE_404 = 404;
    public static final int TYPE_501 = 501;
    public static final int TYPE_704 = 704;
    /**
     * These flags are String values, not ints, so compare them with equals against other strings.
     */
    public static final String FLAG_ONE = "1";
    public static final String FLAG_ZERO = "0";
    public static final int TYPE_END_CARD = 102;
    public static final String CHANNEL_KEY = "whs_chn";
    public static final String CALLBACK_CHOICE_ONE = "choice_one_callback";
    public static final String CALLBACK_ORDER_VIEW = "order_view_callback";
    /**
     * These names carry their orientation in full, so neither SUFFIX_LAND nor SUFFIX_POR should be
     * added to them.
     */
    public static final String LAYOUT_SAME_CHOICE_ONE_LANDSCAPE = "brilano_same_choice_one_layout_landscape";
    public static final String LAYOUT_SAME_CHOICE_ONE_PORTRAIT = "brilano_same_choice_one_layout_portrait";
    public static final String LAYOUT_ORDER_LIST_PORTRAIT = "brilano_order_layout_list_portrait";
    public static final String LAYOUT_ORDER_LIST_LANDSCAPE = "brilano_order_layout_list_landscape";
    public static final String LAYOUT_REWARD_FLOOR = "brilano_reward_layer_floor";
    public static final String LAYOUT_REWARD_FLOOR_302 = "brilano_reward_layer_floor_302";
    public static final String LAYOUT_REWARD_FLOOR_802 = "brilano_reward_layer_floor_802";
    public static final String LAYOUT_REWARD_FLOOR_904 = "brilano_reward_layer_floor_904";
    public static final String LAYOUT_REWARD_FLOOR_BOTTOM = "brilano_reward_layer_floor_bottom";
    public static final String LAYOUT_REWARD_MORE_OFFER_ITEM = "brilano_reward_end_card_more_offer_item";
    public static final String LAYOUT_REWARD_END_CARD_LANDSCAPE = "brilano_reward_end_card_layout_landscape";
    public static final String LAYOUT_REWARD_END_CARD_PORTRAIT = "brilano_reward_end_card_layout_portrait";
    /**
     * Each COUNT_ name is just its own number; COUNT_THREE equals VALUE_THREE, yet changing one
     * does not change the other.
     */
    public static final int COUNT_FIVE = 5;
    public static final int COUNT_FOUR = 4;
    public static final int COUNT_THREE = 3;
    public static final int COUNT_TWO = 2;
    public static final int COUNT_ONE = 1;
    /**
     * Most codes here are lower-case language codes, while LANG_HK and LANG_TW are upper-case like
     * ISO 3166 region codes, so a case-sensitive match needs a source in that same upper case.
     */
    public static final String LANG_AR = "ar";
    public static final String LANG_DE = "de";
    public static final String LANG_EN = "en";
    public static final String LANG_FR = "fr";
    public static final String LANG_HK = "HK";
    public static final String LANG_JA = "ja";
    public static final String LANG_KO = "ko";
    public static final String LANG_RU = "ru";
    public static final String LANG_TW = "TW";
    public static final String LANG_ZH = "zh";
    /**
     * Appended to a base name, for example LAYOUT_REWARD_FLOOR + SUFFIX_LAND gives
     * "brilano_reward_layer_floor_land".
     */
    public static final String SUFFIX_LAND = "_land";
    /**
     * Used like SUFFIX_LAND: LAYOUT_REWARD_FLOOR + SUFFIX_POR gives
     * "brilano_reward_layer_floor_por".
     */
    public static final String SUFFIX_POR = "_por";
    /**
     * An alias holding the same String as LAYOUT_REWARD_FLOOR, so both names change together.
     */
    public static final String LAYOUT_REWARD_FLOOR_NAME = LAYOUT_REWARD_FLOOR;
    /**
     * The trailing space in most of these texts separates a number appended after them;
     * TEXT_AUTO_PLAY_KO instead starts and ends with a space, which fits a number placed before
     * it.
     */
    public static final String TEXT_AUTO_PLAY_RU = "Автовоспроизведение через ";
    public static final String TEXT_AUTO_PLAY_AR = "لعب تلقائيا بعد ";
    public static final String TEXT_VIDEO_FR = "Lecture de vidéo dans ";
    public static final String TEXT_AUTO_PLAY_KO = " 초 후 자동 재생 ";
    public static final String TEXT_AUTO_PLAY_DE = "Automatische Wiedergabe nach ";
    public static final String TEXT_AUTO_PLAY_EN = "Auto play after ";
    public static final String KEY_ALECFC = "alecfc";
    /**
     * VALUE_POSITIVE_ONE and VALUE_ONE are both 1 but are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final int VALUE_NEGATIVE_ONE = -1;
    public static final int VALUE_POSITIVE_ONE = 1;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
}
