/*
 * Extends PlayerBase with a single getter that returns the source's URL string.
 */
package com.brilano.sdk.expressad.reward.player;

public interface PlayableSource extends PlayerBase {
   String getUrl();
}
