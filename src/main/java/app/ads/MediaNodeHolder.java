/*
 * Holds one DOM node, which is passed through Preconditions.checkNotNull with a mediaNode message
 * before it is stored.
 */
package app.ads;

import com.tp.adx.sdk.util.Preconditions;

import org.w3c.dom.Node;

public final class MediaNodeHolder {
    public final Node node;

    public MediaNodeHolder(Node node) {
        Preconditions.checkNotNull(node, "mediaNode cannot be null");
        this.node = node;
    }
}
