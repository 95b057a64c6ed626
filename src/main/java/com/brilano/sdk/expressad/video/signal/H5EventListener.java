/*
 * Receives H5 clicks and exceptions, with integer codes naming the event kinds.
 */
package com.brilano.sdk.expressad.video.signal;

/**
 * 处理H5页面事件
 */
public interface H5EventListener {

	public static final int CODE_CLICK = 1;
	
	
	/**
	 * Value 2 is not used here; VideoPlayerView defines it as CODE_SHOW.
	 */
	public static final int CODE_H5_EXCEPTION = 3;
	
	public static final int CODE_H5_PAGE = 4;
	
	void click(int type, String url);
	
	void handlerH5Exception(int exceptionCode, String msg);
	
	
}
