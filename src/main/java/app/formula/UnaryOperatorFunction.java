/*
 * Adapts a one-argument evaluator into a java.util.function.Function by fixing the row and column
 * at construction, so apply needs only the operand.
 */
package app.formula;

import java.util.function.Function;

import org.apache.poi.ss.formula.eval.UnaryMinusEval;
import org.apache.poi.ss.formula.eval.UnaryPlusEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Fixed1ArgFunction;
import org.apache.poi.ss.formula.functions.Value;

public final class UnaryOperatorFunction implements Function {
    public final int operatorKind;
    public final Fixed1ArgFunction function;
    public final int rowIndex;
    public final int colIndex;

    /**
     * function must be a UnaryMinusEval for kind 0, a UnaryPlusEval for kind 1 and a Value for any
     * other kind, or apply fails on the cast.
     */
    public UnaryOperatorFunction(Fixed1ArgFunction function, int rowIndex, int colIndex, int operatorKind) {
        this.operatorKind = operatorKind;
        this.function = function;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    @Override
    public final Object apply(Object arg0) {
        switch (operatorKind) {
            case 0:
                return UnaryMinusEval.a((UnaryMinusEval) this.function, this.rowIndex, this.colIndex, (ValueEval) arg0);

            case 1:
                return UnaryPlusEval.a((UnaryPlusEval) this.function, this.rowIndex, this.colIndex, (ValueEval) arg0);
            default:
                return Value.a((Value) this.function, this.rowIndex, this.colIndex, (ValueEval) arg0);
        }
    }
}
