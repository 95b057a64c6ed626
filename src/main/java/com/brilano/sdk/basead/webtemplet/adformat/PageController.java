/*
 * Page-level operations: close, show, orientation, visibility, size (height given before width),
 * and sending a named event with string data.
 */
package com.brilano.sdk.basead.webtemplet.adformat;

public interface PageController {
    void close();
    void show();
    void setOrientation(int orientation);
    void setVisibility(int visibility);
    void setSize(int height, int width);

    void sendEvent(String event, String data);
}
