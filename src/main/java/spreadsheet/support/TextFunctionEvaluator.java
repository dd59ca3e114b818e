/*
 * Exposes a TextFunction evaluation as a FreeRefFunction, forwarding the argument array and
 * evaluation context unchanged to TextFunction.a and returning its ValueEval.
 */
package spreadsheet.support;

import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.FreeRefFunction;
import org.apache.poi.ss.formula.functions.TextFunction;

public final class TextFunctionEvaluator implements FreeRefFunction {
    @Override
    public final ValueEval evaluate(
            final ValueEval[] args,
            final OperationEvaluationContext ec) {
        return TextFunction.a(args, ec);
    }
}
