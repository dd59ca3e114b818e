/*
 * Puts fifteen spreadsheet function evaluators behind one POI Function, selected by an integer
 * fixed at construction. evaluate passes its arguments and the source cell position unchanged to
 * the chosen static method and returns that method's result as is.
 */
package app.formula;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.BooleanFunction;
import org.apache.poi.ss.formula.functions.Column;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.Log;
import org.apache.poi.ss.formula.functions.Na;
import org.apache.poi.ss.formula.functions.Now;
import org.apache.poi.ss.formula.functions.NumericFunction;
import org.apache.poi.ss.formula.functions.Poisson;
import org.apache.poi.ss.formula.functions.RowFunc;
import org.apache.poi.ss.formula.functions.TextFunction;
import org.apache.poi.ss.formula.functions.Today;

public final class FormulaFunctionDispatcher implements Function {
    /**
     * Ids 0 through 13 map to distinct targets; any other value, negative or large, falls to the
     * default.
     */
    public final int functionId;

    public FormulaFunctionDispatcher(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final ValueEval evaluate(ValueEval[] args, int srcCellRow, int srcCellCol) {
        // For example, an instance built with id 10 sends evaluate to Log.evaluate, while one
        // built with 14 or -1 reaches TextFunction.b.
        switch (functionId) {
            case 0:  return RowFunc.evaluate(args, srcCellRow, srcCellCol);
            case 1:  return Column.evaluate(args, srcCellRow, srcCellCol);
            case 2:  return Na.evaluate(args, srcCellRow, srcCellCol);
            case 3:  return Now.evaluate(args, srcCellRow, srcCellCol);
            case 4:  return Today.evaluate(args, srcCellRow, srcCellCol);
            case 5:  return BooleanFunction.b(args, srcCellRow, srcCellCol);
            case 6:  return BooleanFunction.d(args, srcCellRow, srcCellCol);
            case 7:  return BooleanFunction.a(args, srcCellRow, srcCellCol);
            // Ids 8, 9, 11 and 12 all call NumericFunction but through different static members,
            // so their cases cannot be swapped.
            case 8:  return NumericFunction.o(args, srcCellRow, srcCellCol);
            case 9:  return NumericFunction.d(args, srcCellRow, srcCellCol);
            case 10: return Log.evaluate(args, srcCellRow, srcCellCol);
            case 11: return NumericFunction.b(args, srcCellRow, srcCellCol);
            case 12: return NumericFunction.h(args, srcCellRow, srcCellCol);
            case 13: return Poisson.evaluate(args, srcCellRow, srcCellCol);
            default: return TextFunction.b(args, srcCellRow, srcCellCol);
        }
    }
}
