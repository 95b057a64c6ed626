/*
 * Fixed English message strings for player failures, held as nine compile-time constants that can
 * be used directly in logs, comparisons or switch labels.
 */
package com.brilano.sdk.expressad.reward.player;

/**
 * 播放器日常使用时的错误提示词语汇总类
 */
public final class PlayerMessages {
    public static final String notFoundResource = "not found resource";
    public static final String playBufferingTimeout = "play buffering tiemout";
    public static final String mediaPlayerPrepareTimeout = "mediaplayer prepare tiemout";
    public static final String mediaPlayerCannotPlay = "mediaplayer cannot play";
    public static final String fileSizeNull = "file size is null";
    public static final String downloadTaskNull = "download task is null";
    public static final String playUrlNull = "play url is null";
    /**
     * The value ends with a space, so text appended after it stays separated.
     */
    public static final String mediaPlayerNeedInit = "MediaPlayer need to init ";
    public static final String mediaPlayerInitError = "MediaPlayer init error";
}
