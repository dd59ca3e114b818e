package app.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

/**
 * A {@link Function} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class IndexedFileAccessor implements Function {
    /**
     * 0 reads an existing file, and any other value inserts a new one, so a mistaken index mutates
     * the document instead of reading it.
     */
    public final int index;
    public final TestCaseImpl.FilesImpl files;

    //region CONSTRUCTOR
    public IndexedFileAccessor(TestCaseImpl.FilesImpl filesImpl, int index) {
        this.index = index;
        files = filesImpl;
    }
    //endregion

    @Override
    public Object apply(Object o) {
        switch (index) {
            // The argument is unboxed from Integer; passing null throws NullPointerException.
            case 0: return files.getFileArray((int) o);
            default:
                return files.insertNewFile((int) o);
        }
    }
}
