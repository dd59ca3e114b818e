/*
 * Adapts one FileFilter class to two static file tests, chosen by a mode fixed at construction: 0
 * uses CodeGenUtil.c and any other value, negatives included, uses XsbDumper.a.
 */
package adapters;

import java.io.File;
import java.io.FileFilter;

import org.apache.xmlbeans.impl.tool.CodeGenUtil;
import org.apache.xmlbeans.impl.tool.XsbDumper;

public final class FileFilterAdapter implements FileFilter {
    public final int mode;

    @Override
    public final boolean accept(File file) {
        switch (mode) {
            case 0: return CodeGenUtil.c(file);
            default: return XsbDumper.a(file);
        }
    }

    public FileFilterAdapter(int m) { this.mode = m; }
}
