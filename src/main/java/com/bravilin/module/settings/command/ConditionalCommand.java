/*
 * Wraps either a no-argument Action or a one-argument ParamAction with an optional Boolean
 * condition. The condition is re-evaluated on every call, and the wrapped action runs only while
 * it returns true.
 */
package com.bravilin.module.settings.command;

public class ConditionalCommand<T> {
    private Action action;
    private ParamAction<T> paramAction;
    private ValueProvider<Boolean> condition;
    public ConditionalCommand(Action action) {
        this.action = action;
    }

    public ConditionalCommand(ParamAction<T> paramAction) {
        this.paramAction = paramAction;
    }
    public ConditionalCommand(Action action, ValueProvider<Boolean> condition) {
        this.action = action;
        this.condition = condition;
    }

    public ConditionalCommand(ParamAction<T> paramAction, ValueProvider<Boolean> condition) {
        this.paramAction = paramAction;
        this.condition = condition;
    }

    /**
     * A missing condition counts as satisfied, so the one-argument constructors build commands
     * that run on every call.
     */
    private boolean checkCondition() {
        if (condition == null) {
            return true;
        }
        return condition.call();
    }

    /**
     * run() ignores a ParamAction and runWith() ignores an Action, so calling the method that does
     * not match the constructor does nothing.
     */
    public void run() {
        if (action != null && checkCondition()) {
            action.call();
        }
    }

    public void runWith(T t) {
        if(paramAction != null && checkCondition()) {
            paramAction.call(t);
        }
    }
}
