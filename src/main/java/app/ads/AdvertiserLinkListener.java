/*
 * Callbacks fired by the popup's copy and advertiser-link rows.
 */
package app.ads;

public interface AdvertiserLinkListener {
    void onCopy();

    void onOpen();
}
