/*
 * Adds two object-plus-URL callbacks to the inherited H5 event callbacks.
 */
package com.brilano.sdk.expressad.video.signal;

/**
 *在由开发者接收H5所发事件
 */
public interface DeveloperEventListener extends H5EventListener {
	
	
	void reactDeveloper(Object object, String url);
	
	void reportUrls(Object object, String url);

}
