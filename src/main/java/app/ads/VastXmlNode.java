/*
 * Passes the node straight to the b_2 constructor and adds nothing of its own.
 */
package app.ads;

import org.w3c.dom.Node;

public final class VastXmlNode extends com.tp.vast.b_2 {
    public VastXmlNode(Node node) {
        super(node);
    }
}
