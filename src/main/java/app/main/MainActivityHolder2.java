/*
 * Holds the main activity in a single final field that is set once at construction.
 */
package app.main;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

public final class MainActivityHolder2 {
    public final MainActivity other;

    public MainActivityHolder2(MainActivity other) {
        this.other = other;
    }
}
