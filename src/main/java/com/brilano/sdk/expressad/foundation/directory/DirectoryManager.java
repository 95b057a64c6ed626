/*
 * Creates the directory tree that a DirectoryTemplate describes on disk and maps each DirectoryKey
 * to the File created for it. init sets up the single manager. build walks the template depth
 * first and records a key/directory entry per node. getDirectory and getPath look keys up in that
 * list. Children resolve their paths through their parent's recorded entry, so creation and lookup
 * share the list.
 */
package com.brilano.sdk.expressad.foundation.directory;

import android.util.Log;

import com.brilano.sdk.expressad.foundation.controller.SdkHolder;
import com.brilano.sdk.expressad.foundation.util.FileSystemHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DirectoryManager {
    private static final String TAG = "BrilanoDirManager";
    /**
     * Shared manager; it stays null until init is called, and getInstance never creates it.
     */
    private static DirectoryManager instance = null;
    private DirectoryTemplate template;
    private ArrayList<Entry> entries;

    public static final class Entry {
        public DirectoryKey key;
        public File dir;

        public Entry(DirectoryKey key, File dir) {
            this.key = key;
            this.dir = dir;
        }
    }

    public static String getPath(DirectoryKey key) {
        File dir = getDirectory(key);
        if (dir != null) {
            return dir.getAbsolutePath();
        }
        return null;
    }

    /**
     * Only the first call takes effect; a later template is ignored while the manager exists.
     */
    public static synchronized void init(DirectoryTemplate template2) {
        if (instance == null) {
            instance = new DirectoryManager(template2);
        }
    }

    /**
     * Returns false as soon as any directory cannot be created, and entries recorded before that
     * failure stay in the list. A second call appends another entry per key, and lookups return
     * the first.
     */
    public final boolean build() {
        return createDirectory(this.template.getRoot());
    }

    public static synchronized DirectoryManager getInstance() {
        // An available context does not create the manager here; callers still get null until init
        // has run.
        if (instance == null && SdkHolder.getInstance().getContext() != null) {
            FileSystemHelper.init(SdkHolder.getInstance().getContext());
        }
        if (instance == null) {
            Log.e(TAG, "mDirectoryManager == null");
        }
        return instance;
    }

    /**
     * Linear scan that returns the first entry with a matching key. It gives null when the manager
     * is absent, nothing is recorded, no key matches or the scan throws.
     */
    public static File getDirectory(DirectoryKey key) {
        File directory = null;
        try {
            if (getInstance() != null && getInstance().entries != null && getInstance().entries.size() > 0) {
                Iterator<Entry> it = getInstance().entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Entry entry = it.next();
                    if (entry.key.equals(key)) {
                        directory = entry.dir;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }
        return directory;
    }

    // Creates the node's directory below its parent's, then its children, recording each one.
    private boolean createDirectory(DirectoryNode node) {
        boolean isCreate = true;
        DirectoryNode parentNode = node.getParent();
        String parentPath = null;
        if (parentNode == null) {
            parentPath = node.getPath();
        } else {
            File parentDir = getDirectory(parentNode.getKey());
            // The parent must already be recorded; otherwise this subtree is skipped and false is
            // returned.
            if (parentDir == null) {
                return false;
            }
            // A child's path is relative to its parent's recorded directory. Example: root
            // "/data/x" and child "brilano_template/res" give "/data/x/brilano_template/res".
            parentPath = parentDir.getAbsolutePath() + File.separator + node.getPath();
        }
        File dir = new File(parentPath);
        // An existing directory counts as success, so build can run over a tree left by an earlier
        // run.
        if (!dir.exists()) {
            isCreate = dir.mkdirs();
        }
        if (isCreate) {
            // Recorded before the children, because each child resolves its path through
            // getDirectory on this key; recording later would make every child fail.
            this.entries.add(new Entry(node.getKey(), dir));
            List<DirectoryNode> children = node.getChildren();
            if (children != null) {
                for (DirectoryNode child : children) {
                    isCreate = createDirectory(child);
                    if (!isCreate) {
                        return false;
                    }
                }
                return isCreate;
            }
            return isCreate;
        }
        return false;
    }

    private DirectoryManager(DirectoryTemplate template) {
        this.template = template;
        this.entries = new ArrayList<>();
    }
}
