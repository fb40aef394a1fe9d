/*
 * Pins down FileUtils's filename, size-unit and MIME helpers on the plain JVM, with no Robolectric
 * runner.
 */
package com.torleno.islearn.coreutils.files

import org.junit.Assert.assertEquals
import org.junit.Test

class FileUtilsTest {

    @Test
    fun extensionIsTakenFromTheNameOnlyAndKeptAsWritten() {
        // Dots in folder names don't count; only the last dot in the file name does, and the
        // extension keeps its case.
        assertEquals("pdf", FileUtils.getFilenameExtension("/data/v1.2/report.pdf"))
        assertEquals("PDF", FileUtils.getFilenameExtension("REPORT.PDF"))
        assertEquals("", FileUtils.getFilenameExtension("/data/v1.2/README"))
        // Only the last extension is removed, so archive.tar.gz gives archive.tar.
        assertEquals("archive.tar", FileUtils.getFilenameWithoutExtension("archive.tar.gz"))
        assertEquals("README", FileUtils.getFilenameWithoutExtension("README"))
    }

    @Test
    fun sizesUseTheLargestUnitThatKeepsThemAboveOne() {
        // Zero stays in BYTE, and exactly 1024 already counts as KILOBYTE.
        assertEquals(FileUtils.FileSizeUnit.BYTE, FileUtils.getFileSizeUnit(0))
        assertEquals(FileUtils.FileSizeUnit.KILOBYTE, FileUtils.getFileSizeUnit(1024))
        assertEquals(FileUtils.FileSizeUnit.MEGABYTE, FileUtils.getFileSizeUnit(5L * 1024 * 1024 + 1))
        // 5 MiB plus one byte truncates to 5 in MEGABYTE. 3 GiB expressed in MEGABYTE is 3 × 1024
        // = 3072, so a unit smaller than the best-fitting one also works.
        assertEquals(5, FileUtils.getFileSizeInUnits(5L * 1024 * 1024 + 1, FileUtils.FileSizeUnit.MEGABYTE))
        assertEquals(3072, FileUtils.getFileSizeInUnits(3L * 1024 * 1024 * 1024, FileUtils.FileSizeUnit.MEGABYTE))
    }

    @Test
    fun mimeTypesIgnoreCaseAndParameters() {
        // Case and anything after the semicolon are ignored. Empty strings and types that aren't
        // listed give UNKNOWN.
        assertEquals(MimeType.APP_PDF, MimeType.fromString("Application/PDF; charset=binary"))
        assertEquals(MimeType.UNKNOWN, MimeType.fromString(""))
        assertEquals(MimeType.UNKNOWN, MimeType.fromString("image/png"))
    }
}
