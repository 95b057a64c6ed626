/*
 * Single-method interface that returns an AdView2 from getOutput.
 */
package ads.internal;

import futures.AdView2;

public interface OutputSupplier {

    AdView2 getOutput();
}
