/*
 * Handles playable exceptions, dispatches events by method name and holds a message.
 */
package com.brilano.sdk.expressad.video.signal;

public interface PlayableEventListener extends PlayableExceptionHandler {

	@Override
	void handlerPlayableException(String message);

	void dispatchEvent(String methodName);
	
	String getMessage();

	void setMessage(String message);

}
