/*
 * Builds, only when invoked, one of four log lines for a window identified by an experiment key.
 * Variant 0 reports that the window may show because the config map has no entry for it. Variant 1
 * reports a user close and 2 a block. Any other value reports a show.
 */
package app.window;

import app.experiment.ExperimentKey;

import kotlin.jvm.functions.Function0;

public final class WindowEventLogAction implements Function0 {
    public final ExperimentKey windowType;
    public final int variant;

    public WindowEventLogAction(final ExperimentKey windowType, final int variant) {
        super();
        this.variant = variant;
        this.windowType = windowType;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        ExperimentKey experimentKey = this.windowType;
        switch (variant) {
            case 0:
                // Uses getKey() for the name and prints the whole WindowShowGate.windowConfigMap
                // through its toString, so the line grows with the map.
                return experimentKey.getKey() + " can show:true windowConfigMap not contains key,map:" + WindowShowGate.windowConfigMap;
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("onUserClose ----------> WindowType:");
                // The other branches append the key object itself, so its toString, not getKey(),
                // decides the printed name.
                sb.append(experimentKey);
                return sb.toString();
            case 2:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("onBlock ----------> WindowType:");
                sb2.append(experimentKey);
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder();
                sb3.append("onShow ----------> WindowType:");
                sb3.append(experimentKey);
                return sb3.toString();
        }
    }
}
