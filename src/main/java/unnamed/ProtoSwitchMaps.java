/*
 * Tables that turn the ordinals of four Monitor protobuf enums into case numbers starting at 1,
 * for switch statements over those enums. Each array is sized to its enum's values() length at run
 * time and filled once in the static initializer. Constants not listed keep the default 0, which
 * matches no case.
 */
package unnamed;

import io.bidmachine.protobuf.sdk.Monitor;

public abstract class ProtoSwitchMaps {
    /**
     * Index with constant.ordinal(). ALL, ANY and RULE read 1, 2 and 3, and any other node case
     * reads 0.
     */
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$FilterExpression$NodeCase;
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$Operator;
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$MissingBehavior;
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$Value$KindCase;

    static {
        // Sizing from values() at run time keeps every ordinal in range even if the enum gains
        // constants.
        int[] nodeCaseMap = new int[Monitor.FilterExpression.NodeCase.values().length];
        // Each store has its own try, so a constant missing at run time raises NoSuchFieldError
        // for that entry only. That entry stays 0 while the others are still filled.
        try {
            nodeCaseMap[Monitor.FilterExpression.NodeCase.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nodeCaseMap[Monitor.FilterExpression.NodeCase.ANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nodeCaseMap[Monitor.FilterExpression.NodeCase.RULE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$FilterExpression$NodeCase = nodeCaseMap;
        // The ten operators get 1 through 10 in the order written; for example, EQ reads 3 and
        // LESS_THAN reads 9.
        int[] operatorMap = new int[Monitor.Operator.values().length];
        try {
            operatorMap[Monitor.Operator.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.NOT_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.EQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.NEQ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.EXISTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.NOT_EXISTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.GREATER_THAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.GREATER_THAN_OR_EQUAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.LESS_THAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[Monitor.Operator.LESS_THAN_OR_EQUAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$Operator = operatorMap;
        // PASS reads 1 and FAIL reads 2; any other behavior reads 0.
        int[] missingBehaviorMap = new int[Monitor.MissingBehavior.values().length];
        try {
            missingBehaviorMap[Monitor.MissingBehavior.PASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            missingBehaviorMap[Monitor.MissingBehavior.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$MissingBehavior = missingBehaviorMap;
        // STRING_VALUE, BOOL_VALUE, INT_VALUE and DOUBLE_VALUE read 1 through 4; other kind cases
        // read 0.
        int[] kindCaseMap = new int[Monitor.Value.KindCase.values().length];
        try {
            kindCaseMap[Monitor.Value.KindCase.STRING_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindCaseMap[Monitor.Value.KindCase.BOOL_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindCaseMap[Monitor.Value.KindCase.INT_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindCaseMap[Monitor.Value.KindCase.DOUBLE_VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$Value$KindCase = kindCaseMap;
    }
}
