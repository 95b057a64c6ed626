/*
 * Keeps a single final MainActivity reference; MainActivityLambda's kind 2 returns one.
 */
package app.main;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
