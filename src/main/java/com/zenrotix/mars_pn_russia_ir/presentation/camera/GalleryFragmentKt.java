/*
 * Holds the file-extension whitelist, whose only entry is the uppercase "JPG".
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera;

public final class GalleryFragmentKt {

    private static final String[] EXTENSION_WHITELIST = {"JPG"};

    public static final String[] getEXTENSION_WHITELIST() {
        return EXTENSION_WHITELIST;
    }
}
