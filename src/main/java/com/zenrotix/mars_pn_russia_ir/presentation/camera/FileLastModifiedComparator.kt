/*
 * Orders files oldest first by their last-modified time in milliseconds.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import java.io.File

class FileLastModifiedComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int = compareValues(o1.lastModified(), o2.lastModified())
}
