/*
 * Lifecycle extension that exposes a ce0 configuration and a Settings2 target through two getters.
 */
package ads.internal;

import dramerex.ce0;

public interface ConfigProvider extends Lifecycle {

    ce0 getConfig();

    Settings2 getTarget();
}
