package com.zenrotix.mars_pn_russia_ir.presentation.dialog.data;

/**
 * Text for a dialog: a title and its body content.
 */
public interface BuildData {

    String getTitle();

    String getContent();
}
