/*
 * Holds the main activity in a single final field that is set once at construction.
 */
package app.main;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

public final class MainActivityHolderB {
    public final MainActivity other;

    public MainActivityHolderB(MainActivity other) {
        this.other = other;
    }
}
