/*
 * Layout whose root is keyed AD_ROOT_INTERNAL and has no children, so build creates and records
 * only the root path.
 */
package com.brilano.sdk.expressad.foundation.directory;

import java.util.ArrayList;
import java.util.List;

public final class InternalDirectory extends DirectoryTemplate {
    private static final String HTML_PATH = "brilano_template/res/html";
    private static final String ROOT_PATH = "brilano_template/";
    private static final String BRILANO_700_PATH = "brilano_template/res/.brilano700";
    private static final String RES_PATH = "brilano_template/res/res";

    private InternalDirectory(String path) {
        super(path);
        // Replaces the AD_ROOT key set by the base constructor, after the tree has been built.
        this.root.setKey(DirectoryKey.AD_ROOT_INTERNAL);
    }

    @Override
    public final List<DirectoryNode> createChildren() {
        ArrayList<DirectoryNode> nodes = new ArrayList<>();
        return nodes;
    }
}
