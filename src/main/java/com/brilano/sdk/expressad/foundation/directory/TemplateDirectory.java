/*
 * Full layout under the given root: a resource directory, a movies directory with a VC child, a
 * 700 directory with five children, and the other and crash-info directories. build creates them
 * in list order, each subtree depth first, so a parent is recorded before its children look it up.
 */
package com.brilano.sdk.expressad.foundation.directory;

import java.util.ArrayList;
import java.util.List;

public final class TemplateDirectory extends DirectoryTemplate {
    private static final String IMG_PATH = "brilano_template/res/img";
    private static final String XML_PATH = "brilano_template/res/xml";
    private static final String RES_PATH = "brilano_template/res/res";
    private static final String CONFIG_PATH = "brilano_template/brilano/config";
    private static final String RES_DIR_PATH = "brilano_template/res";
    private static final String MOVIES_PATH = "brilano_template/res/Movies";
    private static final String TEMPLATE_ROOT_PATH = "brilano_template/";
    private static final String VC_PATH = "brilano_template/res/.Brilano_VC";
    private static final String CRASH_INFO_PATH = "brilano_template/crashinfo";
    public static final String OTHER_PATH = "brilano_template/other";
    private static final String HTML_PATH = "brilano_template/res/html";
    private static final String BRILANO_700_PATH = "brilano_template/res/.brilano700";

    public TemplateDirectory(String path) {
        super(path);
    }

    @Override
    public final List<DirectoryNode> createChildren() {
        // Each path is joined onto its parent's directory, and every constant already starts with
        // "brilano_template/". Example: the VC node resolves to
        // root/brilano_template/res/Movies/brilano_template/res/.Brilano_VC.
        ArrayList<DirectoryNode> nodes = new ArrayList<>();
        // First-level nodes join onto the root path, for example root/brilano_template/res.
        addNode(nodes, DirectoryKey.BRILANO_RES_MANAGER_DIR, RES_DIR_PATH);
        // AD_MOVIES is recorded before its VC child is created.
        addNode(nodes, DirectoryKey.AD_MOVIES, MOVIES_PATH).addChild(DirectoryKey.BRILANO_VC, VC_PATH);
        // Example: the IMG child resolves to
        // root/brilano_template/res/.brilano700/brilano_template/res/img.
        DirectoryNode brilano700Node = addNode(nodes, DirectoryKey.AD_BRILANO_700, BRILANO_700_PATH);
        brilano700Node.addChild(DirectoryKey.BRILANO_700_IMG, IMG_PATH);
        brilano700Node.addChild(DirectoryKey.BRILANO_700_XML, XML_PATH);
        brilano700Node.addChild(DirectoryKey.BRILANO_700_CONFIG, CONFIG_PATH);
        brilano700Node.addChild(DirectoryKey.BRILANO_700_RES, RES_PATH);
        brilano700Node.addChild(DirectoryKey.BRILANO_700_HTML, HTML_PATH);
        addNode(nodes, DirectoryKey.BRILANO_OTHER, OTHER_PATH);
        addNode(nodes, DirectoryKey.BRILANO_CRASH_INFO, CRASH_INFO_PATH);
        // Same key and path as the node added above, so it maps to the same directory, and
        // getDirectory returns the entry recorded first.
        addNode(nodes, DirectoryKey.BRILANO_OTHER, OTHER_PATH);
        return nodes;
    }
}
