/*
 * Adapts FilenameFilter to two static name tests picked by a fixed mode, handing each the stored
 * argument together with the directory and name.
 */
package adapters;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

import org.apache.xmlbeans.impl.tool.MavenPlugin;

public final class FilenameFilterAdapter implements FilenameFilter {
    public final int mode;
    public final Serializable arg;

    @Override
    public final boolean accept(File dir, String name) {
        // Mode 0 needs arg to be a Pattern and any other mode a String; a mismatch throws
        // ClassCastException on the first accept call, not at construction.
        switch (mode) {
            case 0: return MavenPlugin.a((Pattern) arg, dir, name);
            default: return FileStore.a((String) arg, dir, name);
        }
    }

    public FilenameFilterAdapter(Serializable s, int m) { this.mode = m; this.arg = s; }
}
