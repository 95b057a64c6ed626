/*
 * Names each managed directory; DirectoryManager keeps one entry per key, and getDirectory returns
 * the first entry whose key matches.
 */
package com.brilano.sdk.expressad.foundation.directory;

public enum DirectoryKey {
    AD_ROOT,
    AD_ROOT_INTERNAL,
    AD_MOVIES,
    BRILANO_VC,
    AD_BRILANO_700,
    AD_BRILANO_700_INTERNAL,
    BRILANO_700_RES,
    BRILANO_700_IMG,
    BRILANO_700_HTML,
    BRILANO_CRASH_INFO,
    BRILANO_OTHER,
    BRILANO_RES_MANAGER_DIR,
    BRILANO_700_XML,
    BRILANO_700_CONFIG
}
