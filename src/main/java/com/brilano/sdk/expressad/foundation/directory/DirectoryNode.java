/*
 * Tree node holding a relative path and a key for one directory. Children are attached through
 * attachChild, which also sets the child's parent, so parent links exist only for nodes added that
 * way.
 */
package com.brilano.sdk.expressad.foundation.directory;

import java.util.ArrayList;
import java.util.List;

public final class DirectoryNode {
    /**
     * Created on the first attach, so a leaf returns null from getChildren, which createDirectory
     * checks for.
     */
    private List<DirectoryNode> children;
    private DirectoryNode parent;
    private String path;
    private DirectoryKey key;

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final DirectoryKey getKey() {
        return this.key;
    }

    public final void setKey(DirectoryKey key) {
        this.key = key;
    }

    public final DirectoryNode getParent() {
        return this.parent;
    }

    private void setParent(DirectoryNode parent) {
        this.parent = parent;
    }

    private void attachChild(DirectoryNode child) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        child.setParent(this);
        this.children.add(child);
    }

    public final void addChild(DirectoryKey key, String path) {
        DirectoryNode child = new DirectoryNode();
        child.setKey(key);
        child.setPath(path);
        attachChild(child);
    }

    /**
     * Null or empty lists are ignored; each listed node is re-parented to this node.
     */
    public final void addChildren(List<DirectoryNode> list) {
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        for (DirectoryNode child : list) {
            attachChild(child);
        }
    }

    public final List<DirectoryNode> getChildren() {
        return this.children;
    }
}
