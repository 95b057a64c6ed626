/*
 * Base for directory layouts: the constructor builds a root node with the given path and key
 * AD_ROOT, then attaches the nodes returned by the subclass's createChildren.
 */
package com.brilano.sdk.expressad.foundation.directory;

import java.util.ArrayList;
import java.util.List;

public abstract class DirectoryTemplate {
    protected DirectoryNode root;

    public abstract List<DirectoryNode> createChildren();

    public static DirectoryNode addNode(ArrayList<DirectoryNode> childrenList, DirectoryKey key, String path) {
        DirectoryNode node = new DirectoryNode();
        node.setKey(key);
        node.setPath(path);
        childrenList.add(node);
        return node;
    }

    public DirectoryTemplate(String path) {
        DirectoryNode rootNode = new DirectoryNode();
        rootNode.setPath(path);
        rootNode.setKey(DirectoryKey.AD_ROOT);
        // Runs inside the superclass constructor, before subclass fields are set; the result must
        // not be null because size() is called on it.
        List<DirectoryNode> children2 = createChildren();
        if (children2.size() > 0) {
            rootNode.addChildren(children2);
        }
        this.root = rootNode;
    }

    public final DirectoryNode getRoot() {
        return this.root;
    }
}
