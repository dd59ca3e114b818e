/*
 * Wraps an EvaluationConditionalFormatRule as a java.util.function.Function over a List, so a rule
 * evaluation can be passed wherever a function is expected; the mode, fixed at construction,
 * chooses among four evaluations.
 */
package app.formatting;

import java.util.List;
import java.util.function.Function;

import org.apache.poi.ss.formula.EvaluationConditionalFormatRule;

public final class ConditionalRuleFunction implements Function {
    public final int mode;
    public final EvaluationConditionalFormatRule rule;

    public ConditionalRuleFunction(final EvaluationConditionalFormatRule rule, final int mode) {
        this.mode = mode;
        this.rule = rule;
    }

    @Override
    public final Object apply(Object e) {
        // the mode picks which rule evaluation is applied to the list of values
        switch (this.mode) {
            case 0: {
                return EvaluationConditionalFormatRule.a(this.rule, (List) e);
            }

            case 1: {
                return EvaluationConditionalFormatRule.b(this.rule, (List) e);
            }

            case 2: {
                // The only branch calling an instance method; the others pass the rule to static
                // helpers.
                return this.rule.evaluateDuplicateValues((List) e);
            }

            default: {
                // Any mode outside 0 to 2, negatives included, lands here.
                return EvaluationConditionalFormatRule.c(this.rule, (List) e);
            }
        }
    }
}
