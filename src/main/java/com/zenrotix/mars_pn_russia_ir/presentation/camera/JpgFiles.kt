/*
 * Finds JPG files in a directory, matching the extension in any letter case, so photo.jpeg is
 * excluded.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import java.io.File

private fun isJpgFile(file: File): Boolean = file.extension.uppercase() == "JPG"

private fun listJpgFiles(outputDir: File): List<File>? = outputDir
    .listFiles { file -> isJpgFile(file) }
    ?.toList()
