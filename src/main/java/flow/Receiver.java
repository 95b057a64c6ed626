/*
 * A PreferenceFlow and ThemeSettingsHolder that adds offer, which returns a boolean, and flush.
 */
package flow;

public interface Receiver extends PreferenceFlow, ThemeSettingsHolder {
    boolean offer(Object obj);

    void flush();
}
