package app.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

/**
 * A {@link Function} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class IndexedTestAccessor implements Function {
    /**
     * 0 reads an existing test, and any other value inserts a new one, so a mistaken index changes
     * the document.
     */
    public final int index;
    public final TestsDocumentImpl.TestsImpl tests;

    //region CONSTRUCTOR
    public IndexedTestAccessor(TestsDocumentImpl.TestsImpl testsImpl, int index) {
        this.index = index;
        tests = testsImpl;
    }
    //endregion

    @Override
    public Object apply(Object o) {
        switch (index) {
            // The argument must be a non-null Integer, because the cast unboxes it.
            case 0: return tests.getTestArray((int) o);
            default:
                return tests.insertNewTest((int) o);
        }
    }
}
