/*
 * Gives onStart an empty body, so subclasses need only implement onPause and onFailure.
 */
package app.listener;

import com.bykv.vk.openvk.jpo.jpo.jpo.wqx.c_2;

public abstract class ListenerAdapter implements Listener {
    @Override
    public void onStart(c_2 baseMaterialMeta, int source) {
    }
}
