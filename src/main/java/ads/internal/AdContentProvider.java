/*
 * Extends AdProvider with one accessor that returns a futures.AdView2 view.
 */
package ads.internal;

public interface AdContentProvider extends AdProvider {
    futures.AdView2 getAdView();


}
