package app.escaping;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

/**
 * A {@link Function} implementation that performs a switch-case internally to determine which method call to delegate to.
 */
public final class EscaperFunction implements Function {
    public final int index;
    /**
     * Must be an Escaper when index is 0 and a ValueGraph for any other index, since the cast
     * happens on every apply().
     */
    public final Object target;

    //region CONSTRUCTOR
    public EscaperFunction(Object target, int index) {
        this.index = index;
        this.target = target;
    }
    //endregion

    @Override
    public Object apply(Object obj) {
        switch (index) {
            case 0: return ((Escaper) target).escape((String) obj);
            // Every non-zero index lands here, and obj must then be an EndpointPair.
            default:
                return AbstractValueGraph.a((ValueGraph) target, (EndpointPair) obj);
        }
    }
}
