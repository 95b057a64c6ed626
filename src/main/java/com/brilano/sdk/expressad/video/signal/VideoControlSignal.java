/*
 * Control contract for a video view covering seeking, starting, layout, state notices, generic
 * message handling and a VideoViewListener hookup.
 */
package com.brilano.sdk.expressad.video.signal;

import com.brilano.sdk.expressad.video.module.AnythinkVideoView;

public interface VideoControlSignal {

	void seekTo(int position);

	void start();
	
	public static final int STATE_ERROR = -1;
	public static final int STATE_IDLE = 0;
	public static final int STATE_PLAYING = 1;
	public static final int STATE_PAUSED = 2;
	public static final int STATE_PREPARED = 3;
	public static final int STATE_STOPPED = 4;
	public static final int STATE_BUFFERING = 5;
	public static final int STATE_LOADING = 6;
	public static final int STATE_END_CARD = 7;
	public static final int STATE_COMPLETED = 8;
	/**
	 * STATE_SEEKING shares 2 with STATE_PAUSED, and STATE_STARTED shares 1 with STATE_PLAYING, so
	 * a stored status cannot tell either pair apart.
	 */
	public static final int STATE_SEEKING = 2;
	public static final int STATE_STARTED = 1;
	

	void setLayout(int width, int height, int left, int top);

	void notifyState(int status, String message);
	
	void setListener(AnythinkVideoView.VideoViewListener listener);

	void handleMessage(Object msg);
	
}
