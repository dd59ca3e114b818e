/*
 * Routes a two-argument call to one of four static methods named a or b. Each call passes along
 * the held target, cast to the type that method expects, together with both arguments. The kind
 * fixed at construction decides the route and therefore which type target must have: a Function2
 * or a Job for kinds 0 and 1, and a formula operation paired with two ValueEval operands
 * otherwise.
 */
package app.dispatch;

public final class MultiOpBiFunction implements java.util.function.BiFunction {
    // selects which operation apply() performs on the target
    public final int kind;
    public final Object target;

    public MultiOpBiFunction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg1, final Object arg2) {
        // Kinds 0 and 1 cast arg2 to Throwable, and kinds 2 and up cast both arguments to
        // ValueEval. A mismatched argument or target therefore throws ClassCastException here.
        switch(kind) {
            case 0:
                return kotlinx.coroutines.future.FutureKt.a((kotlin.jvm.functions.Function2) this.target, arg1, (java.lang.Throwable)arg2);
            case 1:
                return kotlinx.coroutines.future.FutureKt.b((kotlinx.coroutines.Job) this.target, arg1, (java.lang.Throwable)arg2);
            case 2:
                // Here the target itself is passed as the first argument to a static method of its
                // own class, rather than being called as an instance.
                return org.apache.poi.ss.formula.eval.RelationalOperationEval.a((org.apache.poi.ss.formula.eval.RelationalOperationEval) this.target, (org.apache.poi.ss.formula.eval.ValueEval)arg1, (org.apache.poi.ss.formula.eval.ValueEval)arg2);
            // Kind 3 and every value outside 0 to 2 reach this branch, so any such kind requires a
            // TwoOperandNumericOperation target.
            default:
                return org.apache.poi.ss.formula.eval.TwoOperandNumericOperation.a((org.apache.poi.ss.formula.eval.TwoOperandNumericOperation) this.target, (org.apache.poi.ss.formula.eval.ValueEval)arg1, (org.apache.poi.ss.formula.eval.ValueEval)arg2);
        }
    }
}
