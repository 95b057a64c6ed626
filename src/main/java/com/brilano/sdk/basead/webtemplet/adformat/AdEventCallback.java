/*
 * Callback interface for events raised from an ad's web template: clicks, close, reward, render
 * and init success, JS display errors, opening in an embedded window, the shake view, the feedback
 * dialog, DA events and video player control (init, mute, relayout, remove, pause or resume,
 * progress).
 */
package com.brilano.sdk.basead.webtemplet.adformat;

/**
 * All sixteen methods take the same two parameters, a source object and a string payload, and
 * return nothing, so even the progress request cannot hand back a value through its return.
 */
public interface AdEventCallback {
    /**
     * 通知点击事件
     */
    void notifyClick(Object src, String data);

    /**
     * 关闭
     */
    void notifyClose(Object src, String data);

    /**
     * 视频初始化
     */
    void playerViewInit(Object src, String data);

    /**
     * 视频静音相关
     */
    void playerViewMute(Object src, String data);

    /**
     * 视频重新布局
     */
    void playerViewRelayout(Object src, String data);

    /**
     * 移除播放器
     */
    void playerViewRemove(Object src, String data);

    /**
     * 暂停或恢复播放
     */
    void playerViewPauseOrResumePlay(Object src, String data);

    /**
     * 初始化成功
     */
    void initSuccess(Object src, String data);

    /**
     * 通知奖励
     */
    void notifyReward(Object src, String data);

    /**
     * 用内嵌window打开
     */
    void openInWebView(Object src, String data);

    /**
     * 渲染成功
     */
    void renderSuccess(Object src, String data);

    /**
     * 控制显示摇一摇
     */
    void controlShakeView(Object src, String data);

    /**
     * js显示异常
     */
    void h5ShowException(Object src, String data);

    /**
     * 显示反馈对话框
     */
    void showFeedbackDialog(Object src, String data);

    /**
     * 获取视频播放进度
     */
    void playerViewGetProgress(Object src, String data);

    /**
     * 发送DA事件
     */
    void sendEventDA(Object src, String data);
}
