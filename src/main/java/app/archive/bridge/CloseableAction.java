/*
 * Adapts closing of a Closeable to the commons-compress CloseableConsumer callback. The mode fixed
 * at construction chooses between a direct close and the interface's static routine a.
 */
package app.archive.bridge;

import java.io.Closeable;
import java.io.IOException;

import org.apache.commons.compress.archivers.examples.CloseableConsumer;

public final class CloseableAction implements CloseableConsumer {
    // 0 closes the resource; any other value delegates to CloseableConsumer.
    public final int mode;

    public CloseableAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Closeable closeable) throws IOException {
        // Any IOException from either branch reaches the caller unchanged, since nothing here
        // catches it.
        switch (mode) {
            case 0: closeable.close(); break;
            default: CloseableConsumer.a(closeable); break;
        }
    }
}
