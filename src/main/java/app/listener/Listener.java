/*
 * Callbacks for start, pause and failure of a material item, each with an int source.
 */
package app.listener;

import com.bykv.vk.openvk.jpo.jpo.jpo.wqx.c_2;

public interface Listener {
    void onStart(c_2 baseMaterialMeta, int source);

    void onPause(c_2 baseMaterialMeta, int source);

    void onFailure(c_2 baseMaterialMeta, int source, String failedMsg);
}
