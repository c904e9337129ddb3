/*
 * Keeps a role number in kind and two untyped slots, target and extra, which methods cast to the
 * types their role needs, so a method called on an instance built for another role can fail with a
 * ClassCastException. The largest path interprets script statement nodes: the kind-26 constructor
 * maps operator id strings to operation groups, with group 6 as the fallback, and evaluateNode
 * dispatches each node by group and then by operator. Other paths read a content provider through
 * a shared versioned cache, load transport backends from service meta-data, forward fragment
 * lifecycle events to parent owners, memoize client availability, and hand results to handlers or
 * executors.
 */
package script.interpreter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import alert.DialogHolder;

import api.ApiClient;

import availability.AvailabilityChecker;
import availability.DefaultAvailabilityChecker;

import call.RealCall;

import callback.ResultCallback;

import client.HttpClient;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.BooleanValue;
import com.google.android.gms.internal.measurement.CallableValue;
import com.google.android.gms.internal.measurement.ControlValue;
import com.google.android.gms.internal.measurement.EventObjectValue;
import com.google.android.gms.internal.measurement.FunctionValue;
import com.google.android.gms.internal.measurement.GservicesCache;
import com.google.android.gms.internal.measurement.GservicesCacheHolder;
import com.google.android.gms.internal.measurement.GservicesContext;
import com.google.android.gms.internal.measurement.GservicesProvider;
import com.google.android.gms.internal.measurement.GservicesReadException;
import com.google.android.gms.internal.measurement.ListValue;
import com.google.android.gms.internal.measurement.LoopVariable;
import com.google.android.gms.internal.measurement.MergedHelpers;
import com.google.android.gms.internal.measurement.NumberValue;
import com.google.android.gms.internal.measurement.ObjectValue;
import com.google.android.gms.internal.measurement.OperationGroup;
import com.google.android.gms.internal.measurement.Operator;
import com.google.android.gms.internal.measurement.PlainObjectValue;
import com.google.android.gms.internal.measurement.Preconditions;
import com.google.android.gms.internal.measurement.ScriptEvent;
import com.google.android.gms.internal.measurement.ScriptUtils;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.StatementNode;
import com.google.android.gms.internal.measurement.StringValue;
import com.google.android.gms.internal.measurement.UndefinedValue;

import delivery.ResultDelivery;

import edittext.EmojiEditTextSupport;

import errors.StatusException;

import executor.ExecutorProvider;

import fragment.FragmentOwner;
import fragment.ManagedFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import listeners.DialogListener;

import observers.SettingsObserver;

import runnables.CallbackRunnable;

import runtime.ScriptScope;

import strings.StringConcat;

import styles.StyleableAttrs;

import support.EventContainer;
import support.TypefaceCallback;

import tasks.TaskSource;

import typeface.TypefaceDeliveryTask;
import typeface.TypefaceResult;

public final class ScriptRegistry {
    /**
     * Set by getInstance. It is volatile so that the double-checked locking there publishes a
     * fully constructed instance to other threads, and a thread never sees a half-built object
     * through the unlocked first check.
     */
    public static volatile ScriptRegistry instance;
    // Selects which role this instance plays; the meaning of target and extra depends on it.
    public final int kind;
    /**
     * First role-dependent slot. Examples: the map of operation groups for kind 26, the
     * SparseIntArray of availability results for the no-argument constructor, the FragmentOwner
     * for kind 8, the list of name=value strings for kind 23, or the Context for
     * getBackendFactory.
     */
    public Object target;
    /**
     * Second role-dependent slot. Examples: the fallback OperationGroup for kind 26, the
     * availability checker, the listener list for kind 8, the lazily built backend map, or the
     * object whose simple class name toString prints for kind 23.
     */
    public Object extra;

    /**
     * Builds the availability role with kind 25. The SparseIntArray starts empty and
     * getClientAvailability fills it with one status per minimum version, and the shared
     * DefaultAvailabilityChecker in extra is consulted only on a cache miss.
     */
    public ScriptRegistry() {
        DefaultAvailabilityChecker checker = DefaultAvailabilityChecker.instance;
        this.kind = 25;
        this.target = new SparseIntArray();
        this.extra = checker;
    }

    /**
     * Returns the shared kind-0 instance, creating it on first use with the given client. Later
     * calls ignore their argument and return the first instance, so a different client passed
     * afterwards has no effect. The null check is repeated inside the class lock, so two threads
     * that both pass the first check still create only one instance.
     */
    public static ScriptRegistry getInstance(HttpClient client) {
        if (instance == null) {
            synchronized (ScriptRegistry.class) {
                if (instance == null) {
                    instance = new ScriptRegistry(client);
                }
            }
        }
        return instance;
    }

    /**
     * Evaluates one node in the given scope. Nodes that are not statement nodes are returned as
     * they are. A statement node is dispatched by its name to the operation registered for it, and
     * then by the operator that ScriptUtils.operatorFor gives for that name.
     */
    public final ScriptValue evaluateNode(ScriptScope context, ScriptValue node) {
        // ScriptUtils.checkScope runs on every call, even when the node is handed back as is. A
        // value that is not a StatementNode is returned unevaluated, so already computed values
        // pass through this method unchanged.
        ScriptUtils.checkScope(context);
        if (!(node instanceof StatementNode)) {
            return node;
        }
        StatementNode statement = (StatementNode) node;
        // args holds the statement's argument nodes, not their values. Each operator below decides
        // which of them it evaluates, in what order, and whether it evaluates them at all.
        ArrayList<ScriptValue> args = statement.args;
        Map operations = (Map) this.target;
        String name = statement.name;
        // The map keys are operator ids written as decimal strings by registerOperation, so a
        // statement name matches only in that form. Any other name falls back to extra, which the
        // kind-26 constructor sets to group 6, and that group treats the name as a scope variable
        // holding a callable.
        OperationGroup action = (OperationGroup) (operations.containsKey(name) ? operations.get(name) : this.extra);
        int group = action.group;
        // Declared here because only the IF case assigns it. It stays null when IF gets exactly
        // two arguments, and the IF case relies on that to choose undefined.
        ScriptValue elseBlock = null;
        ScriptValue result;
        // The outer switch picks the operation group and the inner switch picks the operator. An
        // operator that the group does not handle goes to action.rejectCommand(name), which is
        // expected to throw; the following throw null is never reached normally.
        switch (group) {
            case 0:
                switch (ScriptUtils.operatorFor(name)) {
                    case BITWISE_AND: {
                        // The left operand is evaluated before the right one, so side effects in
                        // script arguments happen in source order. Both are converted with toInt32
                        // before the bitwise operation, and the int result is widened back to a
                        // double.
                        ScriptUtils.checkArgCount("BITWISE_AND", 2, args);
                        // Both operands are converted to int by ScriptUtils.toInt32 before the
                        // bitwise operation, and the result is stored back as a double.
                        int left = ScriptUtils.toInt32(context.evaluate(args.get(0)).asNumber());
                        result = new NumberValue(Double.valueOf(ScriptUtils.toInt32(context.evaluate(args.get(1)).asNumber()) & left));
                        return result;
                    }
                    case BITWISE_LEFT_SHIFT:
                        ScriptUtils.checkArgCount("BITWISE_LEFT_SHIFT", 2, args);
                        // The shift count is masked to its low five bits, so only 0 to 31 is ever
                        // used. For example, a count of 33 shifts by 1, and a count of -1 becomes
                        // 31 because -1 & 0x1F is 31.
                        result = new NumberValue(Double.valueOf(ScriptUtils.toInt32(context.evaluate(args.get(0)).asNumber()) << ((int) (ScriptUtils.toInt32(context.evaluate(args.get(1)).asNumber()) & 0x1F))));
                        return result;
                    case BITWISE_NOT:
                        ScriptUtils.checkArgCount("BITWISE_NOT", 1, args);
                        // ~x on the int32 value equals -x - 1. For example, 5 gives -6 and -1
                        // gives 0.
                        result = new NumberValue(Double.valueOf(~ScriptUtils.toInt32(context.evaluate(args.get(0)).asNumber())));
                        return result;
                    case BITWISE_OR: {
                        ScriptUtils.checkArgCount("BITWISE_OR", 2, args);
                        int left = ScriptUtils.toInt32(context.evaluate(args.get(0)).asNumber());
                        result = new NumberValue(Double.valueOf(ScriptUtils.toInt32(context.evaluate(args.get(1)).asNumber()) | left));
                        return result;
                    }
                    case BITWISE_RIGHT_SHIFT:
                        ScriptUtils.checkArgCount("BITWISE_RIGHT_SHIFT", 2, args);
                        // The signed shift keeps the sign bit. For example, -8 shifted by 1 gives
                        // -4, and -1 shifted by any count stays -1.
                        result = new NumberValue(Double.valueOf(ScriptUtils.toInt32(context.evaluate(args.get(0)).asNumber()) >> ((int) (ScriptUtils.toInt32(context.evaluate(args.get(1)).asNumber()) & 0x1F))));
                        return result;
                    case BITWISE_UNSIGNED_RIGHT_SHIFT:
                        ScriptUtils.checkArgCount("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, args);
                        // Masking with 0xFFFFFFFFL widens the int to an unsigned long before the
                        // shift, so the result is never negative. For example, -1 shifted by 0
                        // gives 4294967295 rather than -1, and -8 shifted by 1 gives 2147483644.
                        result = new NumberValue(Double.valueOf((ScriptUtils.toInt32(context.evaluate(args.get(0)).asNumber()) & 0xFFFFFFFFL) >>> ((int) (ScriptUtils.toInt32(context.evaluate(args.get(1)).asNumber()) & 0x1F))));
                        return result;
                    case BITWISE_XOR: {
                        ScriptUtils.checkArgCount("BITWISE_XOR", 2, args);
                        int left = ScriptUtils.toInt32(context.evaluate(args.get(0)).asNumber());
                        result = new NumberValue(Double.valueOf(ScriptUtils.toInt32(context.evaluate(args.get(1)).asNumber()) ^ left));
                        return result;
                    }
                    default:
                        action.rejectCommand(name);
                        throw null;
                }
            case 1:
                // The arity check uses the operator's enum name as its label. Both operands are
                // then evaluated exactly once, left first, before the inner switch chooses the
                // comparison.
                ScriptUtils.checkArgCount(ScriptUtils.operatorFor(name).name(), 2, args);
                ScriptValue leftValue = context.evaluate(args.get(0));
                ScriptValue rightValue = context.evaluate(args.get(1));
                switch (ScriptUtils.operatorFor(name)) {
                    case EQUALS:
                        // The comparison results are the shared ScriptValue.TRUE and FALSE
                        // constants, not new BooleanValue objects. NOT in group 3 allocates a
                        // fresh BooleanValue instead.
                        result = OperationGroup.looseEquals(leftValue, rightValue) ? ScriptValue.TRUE : ScriptValue.FALSE;
                        return result;
                    case GREATER_THAN:
                        // The operands are swapped on purpose: this operator reuses lessThan with
                        // right and left reversed, where LESS_THAN passes them in normal order.
                        // The same pairing holds for GREATER_THAN_EQUALS and LESS_THAN_EQUALS
                        // with lessThanOrEqual.
                        result = OperationGroup.lessThan(rightValue, leftValue) ? ScriptValue.TRUE : ScriptValue.FALSE;
                        return result;
                    case GREATER_THAN_EQUALS:
                        result = OperationGroup.lessThanOrEqual(rightValue, leftValue) ? ScriptValue.TRUE : ScriptValue.FALSE;
                        return result;
                    case IDENTITY_EQUALS:
                        result = ScriptUtils.strictEquals(leftValue, rightValue) ? ScriptValue.TRUE : ScriptValue.FALSE;
                        return result;
                    case IDENTITY_NOT_EQUALS:
                        // Same test as IDENTITY_EQUALS with the results inverted. NOT_EQUALS
                        // inverts EQUALS in the same way.
                        result = ScriptUtils.strictEquals(leftValue, rightValue) ? ScriptValue.FALSE : ScriptValue.TRUE;
                        return result;
                    case LESS_THAN:
                        result = OperationGroup.lessThan(leftValue, rightValue) ? ScriptValue.TRUE : ScriptValue.FALSE;
                        return result;
                    case LESS_THAN_EQUALS:
                        result = OperationGroup.lessThanOrEqual(leftValue, rightValue) ? ScriptValue.TRUE : ScriptValue.FALSE;
                        return result;
                    case NOT_EQUALS:
                        result = OperationGroup.looseEquals(leftValue, rightValue) ? ScriptValue.FALSE : ScriptValue.TRUE;
                        return result;
                }
                // Reached when the operator is none of the eight comparisons, because this inner
                // switch has no default branch. The operands have already been evaluated by then,
                // so their side effects have happened.
                action.rejectCommand(name);
                throw null;
            case 2:
                switch (ScriptUtils.operatorFor(name)) {
                    case APPLY:
                        ScriptUtils.checkArgCount("APPLY", 3, args);
                        // The receiver, the method name and the argument list are all evaluated
                        // before either check below. Their side effects therefore happen even when
                        // the call is rejected.
                        ScriptValue object = context.evaluate(args.get(0));
                        String methodName = context.evaluate(args.get(1)).asString();
                        ScriptValue arguments = context.evaluate(args.get(2));
                        // The third argument must evaluate to a ListValue. Its elements are passed
                        // to callMethod on the receiver together with the current scope.
                        if (!(arguments instanceof ListValue)) {
                            String canonicalName = arguments.getClass().getCanonicalName();
                            throw new IllegalArgumentException(StringConcat.concat("Function arguments for Apply are not a list found ", canonicalName));
                        }
                        // The empty-name check runs only after the list check. A call with a bad
                        // argument list and an empty name therefore reports the list problem.
                        if (methodName.isEmpty()) {
                            throw new IllegalArgumentException("Function name for apply is undefined");
                        }
                        return object.callMethod(methodName, context, ((ListValue) arguments).elements());
                    case BLOCK:
                        // BLOCK runs its argument nodes as one body in a child scope created from
                        // the current one. Its value is returned unchanged, including any control
                        // value such as a return, so an enclosing loop or IF can still react to
                        // it.
                        ScriptScope blockContext = context.createChild();
                        ListValue codeList = new ListValue(args);
                        result = blockContext.evaluateBlock(codeList);
                        return result;
                    case BREAK:
                        ScriptUtils.checkArgCount("BREAK", 0, args);
                        // BREAK and CONTINUE take no arguments and return shared marker values
                        // rather than new objects. The loops and SWITCH here react to markers like
                        // these by checking a ControlValue type string.
                        result = ScriptValue.BREAK;
                        return result;
                    case CASE:
                    case DEFAULT: {
                        // CASE and DEFAULT evaluate only their first argument, and further
                        // arguments are ignored. If that value is a ListValue it runs as a block
                        // in the current scope; with no arguments, or with any other value, the
                        // result is undefined.
                        if (!args.isEmpty()) {
                            ScriptValue value = context.evaluate(args.get(0));
                            if (value instanceof ListValue) {
                                ListValue block = (ListValue) value;
                                result = context.evaluateBlock(block);
                                return result;
                            }
                        }
                        result = ScriptValue.UNDEFINED;
                        return result;
                    }
                    case CONTINUE:
                        ScriptUtils.checkArgCount("CONTINUE", 0, args);
                        result = ScriptValue.CONTINUE;
                        return result;
                    case DEFINE_FUNCTION:
                        // checkMinArgCount is used here instead of checkArgCount, unlike most
                        // operators, because the function definition accepts more than two
                        // arguments.
                        ScriptUtils.checkMinArgCount("DEFINE_FUNCTION", 2, args);
                        // createFunction builds the function value from the scope and all of the
                        // arguments. The function is then bound in the current scope under its
                        // name, or under the empty string when it has no name, and it is also the
                        // statement's result.
                        FunctionValue function = OperationGroup.createFunction(context, args);
                        result = function;
                        String functionName = function.name == null ? "" : function.name;
                        context.assign(functionName, result);
                        return result;
                    case FN:
                        // FN builds the same kind of function value but binds no name. The
                        // function is only reachable through the value this expression returns.
                        result = OperationGroup.createFunction(context, args);
                        return result;
                    case IF: {
                        // The condition and both branch arguments are evaluated before the choice
                        // is made. Whichever branch runs must have evaluated to a ListValue, or
                        // the cast below throws ClassCastException.
                        ScriptUtils.checkMinArgCount("IF", 2, args);
                        ScriptValue conditionValue = context.evaluate(args.get(0));
                        ScriptValue thenBlock = context.evaluate(args.get(1));
                        if (args.size() > 2) {
                            elseBlock = context.evaluate(args.get(2));
                        }
                        if (conditionValue.asBoolean()) {
                            result = context.evaluateBlock((ListValue) thenBlock);
                        } else if (elseBlock != null) {
                            result = context.evaluateBlock((ListValue) elseBlock);
                        } else {
                            result = ScriptValue.UNDEFINED;
                        }
                        // Only control values leave IF, such as return, break or continue markers.
                        // Any ordinary value from the branch is replaced by undefined, so IF never
                        // yields the last value of its branch.
                        if (result instanceof ControlValue) {
                            return result;
                        }
                        result = ScriptValue.UNDEFINED;
                        return result;
                    }
                    case QUOTE:
                        // QUOTE returns its argument nodes unevaluated, wrapped in a list. This is
                        // one way to hand code blocks as ListValue to IF, the loops and SWITCH,
                        // which evaluate their block argument and cast the result to a list.
                        result = new ListValue(args);
                        return result;
                    case RETURN: {
                        // A bare return with no argument yields the shared RETURN_UNDEFINED; no
                        // new control value is made.
                        if (args.isEmpty()) {
                            result = ScriptValue.RETURN_UNDEFINED;
                            return result;
                        }
                        // With an argument, exactly one is allowed. Its value is wrapped in a new
                        // control value of type return, which the loops and IF pass up instead of
                        // swallowing.
                        ScriptUtils.checkArgCount("RETURN", 1, args);
                        ScriptValue returnValue = context.evaluate(args.get(0));
                        result = new ControlValue("return", returnValue);
                        return result;
                    }
                    case SWITCH:
                        // All three arguments are evaluated up front: the value to switch on, the
                        // list of case values, and the list of blocks. Only the case values are
                        // evaluated again later, one by one in the loop.
                        ScriptUtils.checkArgCount("SWITCH", 3, args);
                        ScriptValue conditionVal = context.evaluate(args.get(0));
                        ScriptValue casesArray = context.evaluate(args.get(1));
                        ScriptValue caseBlocks = context.evaluate(args.get(2));
                        if (!(casesArray instanceof ListValue)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                        }
                        if (!(caseBlocks instanceof ListValue)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                        }
                        ListValue casesList = (ListValue) casesArray;
                        ListValue blocksList = (ListValue) caseBlocks;
                        // Once a case has matched, the following case blocks run as well.
                        boolean matched = false;
                        for (int i = 0; i < casesList.size(); i++) {
                            // After a match, matched short-circuits the ||, so the remaining case
                            // expressions are not evaluated and their blocks run in order. A case
                            // matches through equals on the switched value, not through
                            // looseEquals or strictEquals.
                            boolean isMatch = matched || conditionVal.equals(context.evaluate(casesList.elementAt(i)));
                            if (isMatch) {
                                result = context.evaluate(blocksList.elementAt(i));
                                if (result instanceof ControlValue) {
                                    // A break ends SWITCH with undefined. Any other control value,
                                    // such as a return or a continue, is passed up unchanged to
                                    // the enclosing code.
                                    boolean isBreak = ((ControlValue) result).type.equals("break");
                                    if (isBreak) {
                                        result = ScriptValue.UNDEFINED;
                                        return result;
                                    }
                                    return result;
                                }
                                matched = true;
                            } else {
                                // This branch is reached only when isMatch is false, which implies
                                // matched was already false. matched therefore stays false here.
                                matched = isMatch;
                            }
                        }
                        // An extra trailing block is the default case.
                        if (casesList.size() + 1 == blocksList.size()) {
                            // The trailing default block also runs after a matched case falls
                            // through without a break. For example, with cases [1, 2] and blocks
                            // [a, b, c], switching on 2 runs b and then c, and switching on 3 runs
                            // only c.
                            result = context.evaluate(blocksList.elementAt(casesList.size()));
                            if (result instanceof ControlValue) {
                                // In the default block only return and continue survive as control
                                // values. A break, or any other control type, is turned into
                                // undefined.
                                boolean isReturn = ((ControlValue) result).type.equals("return");
                                if (!isReturn) {
                                    boolean isContinue = ((ControlValue) result).type.equals("continue");
                                    if (!isContinue) {
                                        result = ScriptValue.UNDEFINED;
                                        return result;
                                    }
                                }
                                return result;
                            }
                        }
                        result = ScriptValue.UNDEFINED;
                        return result;
                    case TERNARY:
                        ScriptUtils.checkArgCount("TERNARY", 3, args);
                        // Only the chosen branch is evaluated, unlike IF, which evaluates both
                        // branch arguments before testing. The branch value is returned as is,
                        // control values included.
                        boolean condition = context.evaluate(args.get(0)).asBoolean().booleanValue();
                        ScriptValue branch = condition ? args.get(1) : args.get(2);
                        result = context.evaluate(branch);
                        return result;
                    default:
                        action.rejectCommand(name);
                        throw null;
                }
            case 3:
                switch (ScriptUtils.operatorFor(name)) {
                    case AND:
                        ScriptUtils.checkArgCount("AND", 2, args);
                        // AND returns an operand's own value, not a converted boolean. A falsy
                        // first operand is returned at once and the second is never evaluated;
                        // otherwise the second operand's value is the result.
                        result = context.evaluate(args.get(0));
                        if (!result.asBoolean()) {
                            return result;
                        }
                        result = context.evaluate(args.get(1));
                        return result;
                    case NOT:
                        ScriptUtils.checkArgCount("NOT", 1, args);
                        boolean isFalse = !context.evaluate(args.get(0)).asBoolean();
                        // Unlike AND and OR, NOT converts its operand and returns a new
                        // BooleanValue holding the inverted truth value.
                        result = new BooleanValue(Boolean.valueOf(isFalse));
                        return result;
                    case OR:
                        ScriptUtils.checkArgCount("OR", 2, args);
                        // OR mirrors AND. A truthy first operand is returned unchanged and the
                        // second is skipped; otherwise the second operand's value is returned.
                        result = context.evaluate(args.get(0));
                        if (result.asBoolean()) {
                            return result;
                        }
                        result = context.evaluate(args.get(1));
                        return result;
                    default:
                        action.rejectCommand(name);
                        throw null;
                }
            case 4:
                switch (ScriptUtils.operatorFor(name)) {
                    case FOR_IN:
                        ScriptUtils.checkArgCount("FOR_IN", 3, args);
                        // The loop variable must be a literal string node, checked before
                        // evaluation, and not an expression that only evaluates to a string.
                        if (!(args.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                        }
                        String varName = args.get(0).asString();
                        // The collection and the body are both evaluated once, before iteration
                        // starts. The FOR_IN forms pass the collection's keyIterator to runLoop,
                        // while the FOR_OF forms pass the whole collection to runForOf.
                        ScriptValue collection = context.evaluate(args.get(1));
                        ScriptValue loopBody = context.evaluate(args.get(2));
                        // The third LoopVariable argument selects the binding style: 2 for plain
                        // FOR_IN and FOR_OF, 0 for the _CONST forms, and 1 for the _LET forms.
                        LoopVariable varInfo = new LoopVariable(context, varName, 2);
                        // runLoop receives the variable binding, the key iterator and the
                        // evaluated body. The order of iteration is whatever keyIterator produces
                        // for that collection.
                        result = OperationGroup.runLoop(varInfo, collection.keyIterator(), loopBody);
                        return result;
                    case FOR_IN_CONST:
                        ScriptUtils.checkArgCount("FOR_IN_CONST", 3, args);
                        if (!(args.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                        }
                        String name2 = args.get(0).asString();
                        ScriptValue collection2 = context.evaluate(args.get(1));
                        ScriptValue body = context.evaluate(args.get(2));
                        LoopVariable varInfo2 = new LoopVariable(context, name2, 0);
                        result = OperationGroup.runLoop(varInfo2, collection2.keyIterator(), body);
                        return result;
                    case FOR_IN_LET:
                        ScriptUtils.checkArgCount("FOR_IN_LET", 3, args);
                        if (!(args.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                        }
                        String name3 = args.get(0).asString();
                        ScriptValue collection3 = context.evaluate(args.get(1));
                        ScriptValue body2 = context.evaluate(args.get(2));
                        LoopVariable varInfo3 = new LoopVariable(context, name3, 1);
                        result = OperationGroup.runLoop(varInfo3, collection3.keyIterator(), body2);
                        return result;
                    case FOR_LET:
                        ScriptUtils.checkArgCount("FOR_LET", 4, args);
                        // FOR_LET takes a list of variable names, a test, an updater and a body.
                        // The test and the updater stay unevaluated so they can run on every pass,
                        // while the body is evaluated once into the block list that each pass
                        // runs.
                        ScriptValue initVals = context.evaluate(args.get(0));
                        if (!(initVals instanceof ListValue)) {
                            throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                        }
                        ListValue initsList = (ListValue) initVals;
                        ScriptValue testNode = args.get(1);
                        ScriptValue updaterNode = args.get(2);
                        ScriptValue bodyNode = context.evaluate(args.get(3));
                        ScriptScope initContext = context.createChild();
                        // Each named variable is looked up in the current scope and copied into a
                        // new child scope, which supplies the values for the first pass. A name
                        // that is not a string fails through asString before the loop begins.
                        for (int i = 0; i < initsList.size(); i++) {
                            String loopVarName = initsList.elementAt(i).asString();
                            ScriptValue defaultVal = context.lookup(loopVarName);
                            initContext.assign(loopVarName, defaultVal);
                        }
                        ScriptScope currentContext = initContext;
                        while (true) {
                            // The test and the body run in the original scope, while the updater
                            // runs in the per-pass copy. The test therefore sees the outer
                            // bindings, not the copied loop variables.
                            ScriptValue condition = context.evaluate(testNode);
                            if (!condition.asBoolean()) {
                                break;
                            }
                            ScriptValue bodyResult = context.evaluateBlock((ListValue) bodyNode);
                            if (bodyResult instanceof ControlValue) {
                                ControlValue control = (ControlValue) bodyResult;
                                // A break ends the loop with undefined, and a return is passed up
                                // unchanged. A continue, or any other control value, falls through
                                // to the update step like a normal pass.
                                if ("break".equals(control.type)) {
                                    break;
                                }
                                if ("return".equals(control.type)) {
                                    result = control;
                                    return result;
                                }
                            }
                            // Each iteration gets a fresh scope holding the loop variables' current values.
                            ScriptScope nextContext = context.createChild();
                            for (int i = 0; i < initsList.size(); i++) {
                                String loopVarName = initsList.elementAt(i).asString();
                                // Each pass reads the values from the previous pass's scope and
                                // copies them into the new scope. The updater then runs against
                                // that new copy before it becomes the current scope.
                                ScriptValue prevVal = currentContext.lookup(loopVarName);
                                nextContext.assign(loopVarName, prevVal);
                            }
                            nextContext.evaluate(updaterNode);
                            currentContext = nextContext;
                        }
                        result = ScriptValue.UNDEFINED;
                        return result;
                    case FOR_OF:
                        ScriptUtils.checkArgCount("FOR_OF", 3, args);
                        if (!(args.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                        }
                        String nameOf = args.get(0).asString();
                        ScriptValue collectionOf = context.evaluate(args.get(1));
                        ScriptValue bodyOf = context.evaluate(args.get(2));
                        LoopVariable varInfoOf = new LoopVariable(context, nameOf, 2);
                        // runForOf receives the collection itself rather than a key iterator. How
                        // the elements are walked is left to that helper, and the binding style
                        // follows the same 2, 0 and 1 pattern as FOR_IN.
                        result = OperationGroup.runForOf(varInfoOf, collectionOf, bodyOf);
                        return result;
                    case FOR_OF_CONST:
                        ScriptUtils.checkArgCount("FOR_OF_CONST", 3, args);
                        if (!(args.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                        }
                        String nameOf2 = args.get(0).asString();
                        ScriptValue collectionOf2 = context.evaluate(args.get(1));
                        ScriptValue bodyOf2 = context.evaluate(args.get(2));
                        LoopVariable varInfoOf2 = new LoopVariable(context, nameOf2, 0);
                        result = OperationGroup.runForOf(varInfoOf2, collectionOf2, bodyOf2);
                        return result;
                    case FOR_OF_LET:
                        ScriptUtils.checkArgCount("FOR_OF_LET", 3, args);
                        if (!(args.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                        }
                        String nameOf3 = args.get(0).asString();
                        ScriptValue collectionOf3 = context.evaluate(args.get(1));
                        ScriptValue bodyOf3 = context.evaluate(args.get(2));
                        LoopVariable varInfoOf3 = new LoopVariable(context, nameOf3, 1);
                        result = OperationGroup.runForOf(varInfoOf3, collectionOf3, bodyOf3);
                        return result;
                    case WHILE:
                        // WHILE's four arguments are the loop test, the updater, a separate
                        // first-pass condition and the body. The first three stay unevaluated
                        // nodes, and only the body is evaluated up front into its block list.
                        ScriptUtils.checkArgCount("WHILE", 4, args);
                        ScriptValue testNodeWh = args.get(0);
                        ScriptValue updaterNodeWh = args.get(1);
                        ScriptValue checkCondition = args.get(2);
                        ScriptValue bodyNodeWh = context.evaluate(args.get(3));
                        // When checkCondition is truthy, the body runs once before the loop test
                        // is ever checked, and the updater is skipped after that first pass. A
                        // break in it ends the statement with undefined, and a return is passed
                        // up.
                        ScriptValue initialCond = context.evaluate(checkCondition);
                        if (initialCond.asBoolean()) {
                            ScriptValue initResult = context.evaluateBlock((ListValue) bodyNodeWh);
                            if (initResult instanceof ControlValue) {
                                ControlValue control = (ControlValue) initResult;
                                if ("break".equals(control.type)) {
                                    result = ScriptValue.UNDEFINED;
                                    return result;
                                }
                                if ("return".equals(control.type)) {
                                    result = control;
                                    return result;
                                }
                            }
                        }
                        while (true) {
                            // Each later pass runs the test, then the body, then the updater. A
                            // continue is neither a break nor a return, so it still reaches the
                            // updater, and an updater that never makes the test falsy keeps the
                            // loop running.
                            ScriptValue testCondition = context.evaluate(testNodeWh);
                            if (!testCondition.asBoolean()) {
                                break;
                            }
                            ScriptValue execResult = context.evaluateBlock((ListValue) bodyNodeWh);
                            if (execResult instanceof ControlValue) {
                                ControlValue control = (ControlValue) execResult;
                                if ("break".equals(control.type)) {
                                    break;
                                }
                                if ("return".equals(control.type)) {
                                    result = control;
                                    return result;
                                }
                            }
                            context.evaluate(updaterNodeWh);
                        }
                        result = ScriptValue.UNDEFINED;
                        return result;
                    default:
                        action.rejectCommand(name);
                        throw null;
                }
            case 5:
                switch (ScriptUtils.operatorFor(name)) {
                    case ADD:
                        ScriptUtils.checkArgCount("ADD", 2, args);
                        ScriptValue firstOperand = context.evaluate(args.get(0));
                        ScriptValue secondOperand = context.evaluate(args.get(1));
                        // Numeric addition is used only when neither operand is an object or a
                        // string. Otherwise both sides are turned into strings and joined: 1 + "2"
                        // gives "12".
                        boolean bothNumeric = !(firstOperand instanceof ObjectValue) && !(firstOperand instanceof StringValue) && !(secondOperand instanceof ObjectValue) && !(secondOperand instanceof StringValue);
                        if (bothNumeric) {
                            double firstValue = firstOperand.asNumber();
                            result = new NumberValue(Double.valueOf(secondOperand.asNumber() + firstValue));
                            return result;
                        }
                        // In the string path both sides are converted with asString. The text from
                        // the left operand always comes first in the result.
                        String firstStr = firstOperand.asString();
                        String secondStr = secondOperand.asString();
                        // String.valueOf turns a null from asString into the text null instead of
                        // throwing during the concatenation.
                        String concatenated = String.valueOf(firstStr).concat(String.valueOf(secondStr));
                        result = new StringValue(concatenated);
                        return result;
                    case DIVIDE:
                        ScriptUtils.checkArgCount("DIVIDE", 2, args);
                        // No zero check is made, so division follows Java double rules. For
                        // example, 1 / 0 gives Infinity, -1 / 0 gives -Infinity, and 0 / 0 gives
                        // NaN.
                        result = new NumberValue(Double.valueOf(context.evaluate(args.get(0)).asNumber() / context.evaluate(args.get(1)).asNumber()));
                        return result;
                    case MODULUS:
                        ScriptUtils.checkArgCount("MODULUS", 2, args);
                        // Java's % on doubles keeps the sign of the dividend. For example, -7 % 3
                        // gives -1, 7 % -3 gives 1, and any value % 0 gives NaN.
                        result = new NumberValue(Double.valueOf(context.evaluate(args.get(0)).asNumber() % context.evaluate(args.get(1)).asNumber()));
                        return result;
                    case MULTIPLY:
                        ScriptUtils.checkArgCount("MULTIPLY", 2, args);
                        result = new NumberValue(Double.valueOf(context.evaluate(args.get(0)).asNumber() * context.evaluate(args.get(1)).asNumber()));
                        return result;
                    case NEGATE:
                        ScriptUtils.checkArgCount("NEGATE", 1, args);
                        result = new NumberValue(Double.valueOf(-context.evaluate(args.get(0)).asNumber()));
                        return result;
                    case FIRST_OF_TWO:
                    case FIRST_OF_TWO_2:
                        // These two operators evaluate both operands but return the first operand's
                        // value. The second is evaluated only for its side effects.
                        ScriptUtils.checkArgCount(name, 2, args);
                        result = context.evaluate(args.get(0));
                        context.evaluate(args.get(1));
                        return result;
                    case VALUE:
                    case VALUE_2:
                        // VALUE and VALUE_2 evaluate their single argument once and return it
                        // unchanged, control values included.
                        ScriptUtils.checkArgCount(name, 1, args);
                        result = context.evaluate(args.get(0));
                        return result;
                    case SUBTRACT:
                        ScriptUtils.checkArgCount("SUBTRACT", 2, args);
                        ScriptValue minuend = context.evaluate(args.get(0));
                        // The left operand is evaluated first but converted to a number only after
                        // the right one has been evaluated and negated. a - b is computed as a +
                        // (-b), which gives the same double result, so 5 - 3 is 5 + -3 = 2.
                        double negatedSubtrahend = -context.evaluate(args.get(1)).asNumber();
                        result = new NumberValue(Double.valueOf(minuend.asNumber() + negatedSubtrahend));
                        return result;
                    default:
                        action.rejectCommand(name);
                        throw null;
                }
            case 6:
                // A null, empty or undefined name is rejected before lookup. A name bound to
                // something other than a callable value is rejected after lookup.
                if (name == null || name.isEmpty() || !context.has(name)) {
                    throw new IllegalArgumentException(StringConcat.concat("Command not found: ", name));
                }
                ScriptValue cmdFunc = context.lookup(name);
                if (!(cmdFunc instanceof CallableValue)) {
                    throw new IllegalArgumentException(StringConcat.concatThree("Function ", name, " is not defined"));
                }
                // The callable receives the raw argument nodes, not their values. It therefore
                // decides which arguments are evaluated, and when.
                result = ((CallableValue) cmdFunc).invoke(context, args);
                return result;
            default:
                switch (ScriptUtils.operatorFor(name)) {
                    case ASSIGN: {
                        ScriptUtils.checkArgCount("ASSIGN", 2, args);
                        // The target name is itself evaluated, so it may come from an expression
                        // that yields a string. A name that context.has does not report throws
                        // instead of creating a new variable.
                        ScriptValue assignName = context.evaluate(args.get(0));
                        if (!(assignName instanceof StringValue)) {
                            throw new IllegalArgumentException(StringConcat.concat("Expected string for assign var. got ", assignName.getClass().getCanonicalName()));
                        }
                        if (!context.has(assignName.asString())) {
                            throw new IllegalArgumentException(StringConcat.concat("Attempting to assign undefined value ", assignName.asString()));
                        }
                        // The value is evaluated only after both name checks pass. It is also the
                        // result of the expression, so an ASSIGN can be nested inside another
                        // expression.
                        result = context.evaluate(args.get(1));
                        context.assign(assignName.asString(), result);
                        return result;
                    }
                    case CREATE_OBJECT:
                        // The arguments alternate key node and value node and are evaluated
                        // pairwise, in order. Each key is stored under its asString form, and a
                        // control value from either side aborts with an exception, leaving the
                        // entries set so far on an object that is never returned.
                        if (args.isEmpty()) {
                            result = new PlainObjectValue();
                        } else {
                            if (args.size() % 2 != 0) {
                                throw new IllegalArgumentException(MergedHelpers.concat("CREATE_OBJECT requires an even number of arguments, found ", args.size()));
                            }
                            PlainObjectValue object = new PlainObjectValue();
                            result = object;
                            int i = 0;
                            // The bound args.size() - 1, with a step of two, visits each pair
                            // exactly once. With four arguments the loop runs at i = 0 and at i =
                            // 2.
                            while (i < args.size() - 1) {
                                ScriptValue keyNode = args.get(i);
                                int valueIndex = i + 1;
                                ScriptValue valNode = args.get(valueIndex);
                                ScriptValue key = context.evaluate(keyNode);
                                ScriptValue value = context.evaluate(valNode);
                                if (key instanceof ControlValue || value instanceof ControlValue) {
                                    throw new IllegalStateException("Failed to evaluate map entry");
                                }
                                object.setProperty(key.asString(), value);
                                i = valueIndex + 1;
                            }
                        }
                        return result;
                    case GET:
                        ScriptUtils.checkArgCount("GET", 1, args);
                        // GET evaluates its argument to obtain the variable name, so the name may
                        // be computed. A result that is not a string throws, and the value found
                        // by lookup in the scope is returned.
                        ScriptValue firstArg = context.evaluate(args.get(0));
                        if (!(firstArg instanceof StringValue)) {
                            String canonicalName = firstArg.getClass().getCanonicalName();
                            throw new IllegalArgumentException(StringConcat.concat("Expected string for get var. got ", canonicalName));
                        }
                        String varNameStr = firstArg.asString();
                        result = context.lookup(varNameStr);
                        return result;
                    case GET_PROPERTY:
                    case GET_PROPERTY_2:
                        // Both property opcodes share this code and report GET_PROPERTY in arity
                        // errors. The result starts as undefined and is replaced only by a
                        // matching branch below.
                        ScriptUtils.checkArgCount("GET_PROPERTY", 2, args);
                        ScriptValue objToGet = context.evaluate(args.get(0));
                        ScriptValue propToGet = context.evaluate(args.get(1));
                        result = ScriptValue.UNDEFINED;
                        // Lists are indexed only by values that ScriptUtils.isIndex accepts. Maps
                        // are looked up by the string form of the property. On strings, "length"
                        // gives the length, and an index below the length gives a one-character
                        // string. Anything else yields undefined.
                        if ((objToGet instanceof ListValue) && ScriptUtils.isIndex(propToGet)) {
                            result = ((ListValue) objToGet).elementAt(propToGet.asNumber().intValue());
                        } else if (objToGet instanceof ObjectValue) {
                            result = ((ObjectValue) objToGet).getProperty(propToGet.asString());
                        } else if (objToGet instanceof StringValue) {
                            boolean isLengthProp = "length".equals(propToGet.asString());
                            if (isLengthProp) {
                                result = new NumberValue(Double.valueOf(objToGet.asString().length()));
                            } else if (ScriptUtils.isIndex(propToGet) && propToGet.asNumber() < objToGet.asString().length()) {
                                result = new StringValue(String.valueOf(objToGet.asString().charAt(propToGet.asNumber().intValue())));
                            }
                        }
                        return result;
                    case TYPEOF:
                        ScriptUtils.checkArgCount("TYPEOF", 1, args);
                        ScriptValue argToTypeOf = context.evaluate(args.get(0));
                        // The checks run in a fixed order and the first match decides the answer.
                        // Any value that none of them matches reports object, except statement
                        // nodes and control values, which throw.
                        boolean isUndefined = argToTypeOf instanceof UndefinedValue;
                        if (isUndefined) {
                            result = new StringValue("undefined");
                        } else {
                            boolean isBoolean = argToTypeOf instanceof BooleanValue;
                            if (isBoolean) {
                                result = new StringValue("boolean");
                            } else {
                                boolean isNumber = argToTypeOf instanceof NumberValue;
                                if (isNumber) {
                                    result = new StringValue("number");
                                } else {
                                    boolean isString = argToTypeOf instanceof StringValue;
                                    if (isString) {
                                        result = new StringValue("string");
                                    } else {
                                        boolean isFunction = argToTypeOf instanceof FunctionValue;
                                        if (isFunction) {
                                            result = new StringValue("function");
                                        } else {
                                            boolean unsupportedType = argToTypeOf instanceof StatementNode || argToTypeOf instanceof ControlValue;
                                            if (unsupportedType) {
                                                throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", argToTypeOf));
                                            }
                                            result = new StringValue("object");
                                        }
                                    }
                                }
                            }
                        }
                        return result;
                    case NULL:
                        ScriptUtils.checkArgCount("NULL", 0, args);
                        result = ScriptValue.NULL;
                        return result;
                    case SET_PROPERTY:
                        ScriptUtils.checkArgCount("SET_PROPERTY", 3, args);
                        ScriptValue objToModify = context.evaluate(args.get(0));
                        ScriptValue propToModify = context.evaluate(args.get(1));
                        ScriptValue valToSet = context.evaluate(args.get(2));
                        result = valToSet;
                        // undefined and null are compared by identity with the shared constants,
                        // so writing a property on either throws. Any other value that is neither
                        // a list nor an object is left unchanged, and the value is still returned.
                        boolean invalidObject = (objToModify == ScriptValue.UNDEFINED) || (objToModify == ScriptValue.NULL);
                        if (invalidObject) {
                            throw new IllegalStateException("Can't set property " + propToModify.asString() + " of " + objToModify.asString());
                        }
                        // A list is written by index only when the property is a NumberValue, and
                        // the double is truncated by intValue, so 2.7 writes index 2. A list with
                        // any other property type reaches the object branch only if it is also an
                        // ObjectValue.
                        if ((objToModify instanceof ListValue) && (propToModify instanceof NumberValue)) {
                            ((ListValue) objToModify).setElementAt(propToModify.asNumber().intValue(), valToSet);
                        } else if (objToModify instanceof ObjectValue) {
                            ((ObjectValue) objToModify).setProperty(propToModify.asString(), valToSet);
                        }
                        return result;
                    case UNDEFINED:
                        ScriptUtils.checkArgCount("UNDEFINED", 0, args);
                        result = ScriptValue.UNDEFINED;
                        return result;
                    case VAR:
                        ScriptUtils.checkMinArgCount("VAR", 1, args);
                        // Each argument is evaluated to a name and declared as undefined in the
                        // current scope. A name that is not a string stops the loop with an
                        // exception, and the names before it stay declared.
                        for (ScriptValue argExpr : args) {
                            ScriptValue evaluatedArg = context.evaluate(argExpr);
                            if (!(evaluatedArg instanceof StringValue)) {
                                throw new IllegalArgumentException(StringConcat.concat("Expected string for var name. got ", evaluatedArg.getClass().getCanonicalName()));
                            }
                            String varStrName = evaluatedArg.asString();
                            context.declare(varStrName, ScriptValue.UNDEFINED);
                        }
                        result = ScriptValue.UNDEFINED;
                        return result;
                    case CREATE_ARRAY:
                        // The elements are written with setElementAt at consecutive indexes from
                        // 0, so the list keeps argument order. A control value aborts with an
                        // exception, with the earlier elements already set.
                        if (args.isEmpty()) {
                            result = new ListValue();
                        } else {
                            ListValue list = new ListValue();
                            result = list;
                            int index = 0;
                            for (ScriptValue listNode : args) {
                                ScriptValue nodeVal = context.evaluate(listNode);
                                boolean isControlValue = nodeVal instanceof ControlValue;
                                if (isControlValue) {
                                    throw new IllegalStateException("Failed to evaluate array element");
                                }
                                list.setElementAt(index, nodeVal);
                                index++;
                            }
                        }
                        return result;
                    case CONST:
                        ScriptUtils.checkMinArgCount("CONST", 2, args);
                        // The arguments come in name and value pairs, at least one pair. An odd
                        // count fails before any pair is evaluated, so a malformed CONST declares
                        // nothing.
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(MergedHelpers.concat("CONST requires an even number of arguments, found ", args.size()));
                        }
                        for (int i = 0; i < args.size() - 1; i += 2) {
                            ScriptValue nameNodeConst = args.get(i);
                            ScriptValue concreteNameConst = context.evaluate(nameNodeConst);
                            if (!(concreteNameConst instanceof StringValue)) {
                                String canonicalConst = concreteNameConst.getClass().getCanonicalName();
                                throw new IllegalArgumentException(StringConcat.concat("Expected string for const name. got ", canonicalConst));
                            }
                            String constVarName = concreteNameConst.asString();
                            ScriptValue valToBind = context.evaluate(args.get(i + 1));
                            // Each value is declared first, and then its name is marked as
                            // constant in this scope's constants map. A pair that fails partway
                            // through leaves the earlier pairs declared and marked.
                            context.declare(constVarName, valToBind);
                            context.constants.put(constVarName, Boolean.TRUE);
                        }
                        result = ScriptValue.UNDEFINED;
                        return result;
                    case EXPRESSION_LIST:
                        ScriptUtils.checkMinArgCount("EXPRESSION_LIST", 1, args);
                        result = ScriptValue.UNDEFINED;
                        // Evaluates in order and returns the last value. An empty list is refused
                        // by checkMinArgCount, and a control value anywhere throws.
                        for (ScriptValue exprNode : args) {
                            result = context.evaluate(exprNode);
                            if (result instanceof ControlValue) {
                                throw new IllegalStateException("ControlValue cannot be in an expression list");
                            }
                        }
                        return result;
                    default:
                        action.rejectCommand(name);
                        throw null;
                }
        }
    }

    /**
     * Returns the content provider's value for the key stored in extra. The value is served from
     * the shared cache when present, otherwise queried and then cached; an unavailable provider, a
     * null cursor or a RemoteException yields null without caching anything.
     */
    public final Object readGservicesValue() {
        // target holds the GservicesContext that carries the context, and extra holds the key to
        // read. The cache object is shared, so every access to it is synchronized on it.
        GservicesContext holder = (GservicesContext) this.target;
        String key = (String) this.extra;
        Context context = holder.context;
        ContentResolver resolver = context.getContentResolver();
        GservicesCache cache = GservicesCacheHolder.cache;
        // The resolver is checked before the cache lock is taken, so a missing resolver fails
        // without touching the shared cache.
        if (resolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        String value;
        synchronized (cache) {
            // On first use the value map and a fresh version token are created, and a content
            // observer is registered for the provider URI and its descendants. The changed flag is
            // cleared before registration, so only notifications that arrive after setup trigger a
            // reset.
            if (cache.values == null) {
                cache.settingsChanged.set(false);
                cache.values = new HashMap<>(16, 1.0F);
                cache.versionToken = new Object();
                resolver.registerContentObserver(GservicesProvider.CONTENT_URI, true, new SettingsObserver(cache, 2));
            } else if (cache.settingsChanged.getAndSet(false)) {
                cache.values.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.versionToken = new Object();
            }
            version = cache.versionToken;
            value = null;
            // A cached entry, even a cached null, ends the lookup here without a provider query.
            // Keys the provider does not have are therefore remembered too, until the next reset.
            if (cache.values.containsKey(key)) {
                String cached = cache.values.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
        }
        Uri uri = GservicesProvider.CONTENT_URI;
        ContentProviderClient client;
        try {
            // The provider is queried after the lock is released, so other threads can read the
            // cache while the query runs. A null client is turned into the same exception path as
            // a failed query and yields null.
            client = resolver.acquireUnstableContentProviderClient(uri);
            if (client == null) {
                throw new GservicesReadException("Unable to acquire ContentProviderClient");
            }
        } catch (GservicesReadException e) {
            return value;
        }
        String providerValue;
        try {
            // The key is passed as the selection arguments. The value comes from column 1 of the
            // first row, and an empty cursor means no value; try-with-resources closes the cursor,
            // and finally releases the client on every path.
            try (Cursor cursor = client.query(uri, null, null, new String[]{key}, null)) {
                if (cursor == null) {
                    throw new GservicesReadException("ContentProvider query returned null cursor");
                }
                providerValue = cursor.moveToFirst() ? cursor.getString(1) : null;
            } catch (RemoteException e) {
                throw new GservicesReadException(e);
            }
        } catch (GservicesReadException e) {
            return value;
        } finally {
            client.release();
        }
        if (providerValue != null && providerValue.equals(null)) {
            providerValue = null;
        }
        synchronized (cache) {
            // Only cache the value if the cache was not reset meanwhile.
            if (version == cache.versionToken) {
                cache.values.put(key, providerValue);
            }
        }
        if (providerValue != null) {
            value = providerValue;
        }
        return value;
    }

    /**
     * Maps every operator id of the group, written as a decimal string, to that group. A later
     * group that registers the same id replaces the earlier one, because Map.put overwrites an
     * existing key.
     */
    public final void registerOperation(OperationGroup op) {
        for (Operator operator : op.operators) {
            String key = Integer.valueOf(operator.id).toString();
            ((Map) this.target).put(key, op);
        }
    }

    /**
     * Runs each function in target in ascending key order, then each function in extra, passing
     * every one of them the same event object that wraps the container. Before each target
     * callback the current event is cloned, and it is restored when the callback returns 2, -1 or
     * a non-number, which undoes that callback's changes; any other number keeps them.
     */
    public final void runCallbacks(ScriptScope context, EventContainer container) {
        EventObjectValue callbackEvent = new EventObjectValue(container);
        for (Integer key : ((TreeMap<Integer, FunctionValue>) this.target).keySet()) {
            ScriptEvent savedEvent = container.currentEvent.clone();
            ScriptValue callbackResult = ((TreeMap<Integer, FunctionValue>) this.target).get(key).invoke(context, Collections.singletonList(callbackEvent));
            int resultCode;
            if (callbackResult instanceof NumberValue) {
                resultCode = ScriptUtils.toInt32(callbackResult.asNumber());
            } else {
                resultCode = -1;
            }
            if (resultCode == 2 || resultCode == -1) {
                container.currentEvent = savedEvent;
            }
        }
        // The second map runs only after all of the first has finished, and no copy of the event
        // is saved. Changes its callbacks make to the container therefore always stay.
        for (Integer key : ((TreeMap<Integer, FunctionValue>) this.extra).keySet()) {
            ScriptValue callbackResult = ((TreeMap<Integer, FunctionValue>) this.extra).get(key).invoke(context, Collections.singletonList(callbackEvent));
            if (callbackResult instanceof NumberValue) {
                ScriptUtils.toInt32(callbackResult.asNumber());
            }
        }
    }

    /**
     * Appends name=value, built with string concatenation, to the list that toString joins for
     * kind 23. For example, add(3, "size") stores size=3, and a null value is stored as size=null.
     */
    public final void add(Object value, String name) {
        String entry = name + "=" + value;
        ((List) target).add(entry);
    }

    /**
     * A null fragment throws, naming parameter f. The parent owner's dispatcher is called first
     * with onlyRecursive set to true, so the event climbs to every ancestor before this owner's
     * listener list in extra is looked at.
     */
    public final void dispatchOnFragmentActivityCreated(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentActivityCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Attach events follow the same order as the other dispatchers. Because each parent forwards
     * to its own parent before reading its listeners, the outermost ancestor's listener list is
     * reached first and this owner's list last.
     */
    public final void dispatchOnFragmentAttached(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentOwner owner = (FragmentOwner) this.target;
        Context hostContext = owner.host.context;
        ManagedFragment parent = owner.parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Create events are forwarded upward before the local list is read. The iterator over the
     * copy-on-write list works on a snapshot, so a listener added during dispatch is not seen in
     * this pass.
     */
    public final void dispatchOnFragmentCreated(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Destroy events take the same path: null check, then forwarding to the parent owner's
     * dispatcher, then this owner's listeners.
     */
    public final void dispatchOnFragmentDestroyed(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Detach events are forwarded to ancestors first, with onlyRecursive set to true for every
     * forwarded call.
     */
    public final void dispatchOnFragmentDetached(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Pause events use the same ancestor-first order as the other dispatchers.
     */
    public final void dispatchOnFragmentPaused(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Pre-attach events follow the same path as dispatchOnFragmentAttached, reading the owner and
     * its host before forwarding to the parent.
     */
    public final void dispatchOnFragmentPreAttached(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        FragmentOwner owner = (FragmentOwner) this.target;
        Context hostContext = owner.host.context;
        ManagedFragment parent = owner.parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentPreAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Pre-create events are forwarded to ancestors before the local list is read, like
     * dispatchOnFragmentCreated.
     */
    public final void dispatchOnFragmentPreCreated(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentPreCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Resume events use the same ancestor-first forwarding as the other dispatchers.
     */
    public final void dispatchOnFragmentResumed(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * outState is passed unchanged to the parent dispatcher, so every ancestor in the chain sees
     * the same Bundle.
     */
    public final void dispatchOnFragmentSaveInstanceState(ManagedFragment fragment, Bundle outState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentSaveInstanceState(fragment, outState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Start events are forwarded upward with onlyRecursive true before the local list is read.
     */
    public final void dispatchOnFragmentStarted(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Stop events follow the same path as the other lifecycle dispatchers.
     */
    public final void dispatchOnFragmentStopped(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Both the fragment and its view are null-checked, named f and v, before anything is
     * forwarded. The view is passed unchanged to every ancestor.
     */
    public final void dispatchOnFragmentViewCreated(ManagedFragment fragment, View view, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentViewCreated(fragment, view, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * View-destroy events take the same ancestor-first path as the other dispatchers.
     */
    public final void dispatchOnFragmentViewDestroyed(ManagedFragment fragment, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            MergedHelpers.failUnhandled(iterator.next());
            throw null;
        }
    }

    /**
     * Resolves a backend name to a factory instance by reflection. The name-to-class map is built
     * on the first call from the meta-data of the TransportBackendDiscovery service, with target
     * as the Context.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        if (extra == null) {
            Context context = (Context) this.target;
            BaseBundle bundle;
            try {
                // A missing PackageManager, missing service info or an unknown package each log a
                // warning and leave the bundle null. Any of these ends in an empty backend map.
                PackageManager packageManager = context.getPackageManager();
                String message;
                if (packageManager == null) {
                    message = "Context has no PackageManager.";
                    Log.w("BackendRegistry", message);
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        message = "TransportBackendDiscovery has no service info.";
                        Log.w("BackendRegistry", message);
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap found = new HashMap<>();
                // Only string values under keys that start with backend: count. Each trimmed,
                // non-empty comma-separated entry maps to the key text after the eight-character
                // prefix. For example, backend:a.b.Factory with value "cct, x" maps both cct and x
                // to a.b.Factory, and a name listed under two keys keeps whichever key the bundle
                // yields last.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The limit of -1 keeps empty trailing pieces, such as the one after a
                        // final comma, but the isEmpty check below drops them.
                        String[] parts = ((String) value).split(",", -1);
                        for (String part : parts) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            // Caching even an empty map makes extra non-null, so the meta-data is read at most
            // once per instance and a missing entry is never retried.
            extra = backends;
        }
        // An unknown name returns null without any reflection. For a known class, ClassNotFound,
        // access, instantiation, missing-constructor and constructor exceptions are logged and
        // give null.
        String className = (String) ((Map) extra).get(name);
        if (className == null) {
            return null;
        }
        ReflectiveOperationException error;
        String message;
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            error = e;
            message = "Class " + className + " is not found.";
        } catch (IllegalAccessException | InstantiationException e) {
            Log.w("BackendRegistry", new StringBuilder("Could not instantiate ").append(className).append(".").toString(), e);
            return null;
        } catch (NoSuchMethodException | InvocationTargetException e) {
            error = e;
            message = "Could not instantiate ".concat(className);
        }
        Log.w("BackendRegistry", message, error);
        return null;
    }

    public final KeyListener getKeyListener(KeyListener listener) {
        // A NumberKeyListener is returned as it is. Every other listener, including null, is
        // passed to the emoji support held in extra for wrapping.
        return !(listener instanceof NumberKeyListener) ? ((EmojiEditTextSupport) extra).impl.wrapKeyListener(listener) : listener;
    }

    public final String getString(String name) {
        String packageName = (String) extra;
        // The string is looked up by name in the package name stored in extra at construction. An
        // unknown name gives ID_NULL, and the method returns null instead of throwing.
        int identifier = ((Resources) target).getIdentifier(name, "string", packageName);
        if (identifier == Resources.ID_NULL) {
            return null;
        }
        return ((Resources) target).getString(identifier);
    }

    public final void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        // Reads the boolean at index 14 of the styleable attributes, defaulting to true when it is
        // unset. The TypedArray is recycled in finally, so it is released even if reading fails,
        // and the result then enables or disables the emoji support.
        TypedArray array = ((EditText) target).getContext().obtainStyledAttributes(set, StyleableAttrs.textAttrs, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        ((EmojiEditTextSupport) extra).impl.setEnabled(enabled);
    }

    @Override
    public final String toString() {
        // Only kind 23 has a custom form: the simple class name of extra, followed by the entries
        // from add, comma-separated inside braces, such as Holder{size=3, name=x}. With no entries
        // it prints Holder{}, and every other kind uses Object.toString.
        switch (kind) {
            case 23:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(extra.getClass().getSimpleName());
                    builder.append('{');
                    int size = ((List) target).size();
                    for (int i = 0; i < size; i++) {
                        builder.append((String) ((List) target).get(i));
                        if (i < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    public final InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        EmojiEditTextSupport support = (EmojiEditTextSupport) extra;
        InputConnection wrapped;
        // A null connection stays null. Otherwise it is wrapped, together with the editor info, by
        // the emoji support.
        if (connection == null) {
            wrapped = null;
        } else {
            wrapped = support.impl.wrapInputConnection(connection, info);
        }
        return wrapped;
    }

    /**
     * A result code of 0 posts a TypefaceDeliveryTask carrying the typeface to the Handler in
     * extra. Any other code posts a CallbackRunnable carrying that code, so either way the
     * callback in target runs on the handler's thread rather than the caller's.
     */
    public final void onTypefaceResult(TypefaceResult typefaceResult) {
        int resultCode = typefaceResult.resultCode;
        if (resultCode == 0) {
            TypefaceCallback callback = (TypefaceCallback) this.target;
            ((Handler) extra).post(new TypefaceDeliveryTask(this, callback, typefaceResult.typeface, 0));
        } else {
            TypefaceCallback callback = (TypefaceCallback) this.target;
            ((Handler) extra).post(new CallbackRunnable(resultCode, 3, this, callback));
        }
    }

    /**
     * A null callback skips delivery entirely. Otherwise a ResultDelivery bundling the call, error
     * and code runs on the executor obtained from the provider in extra, on whatever thread that
     * executor uses.
     */
    public final void deliverResult(RealCall call, Exception error, ResultCallback callback, int code) {
        if (callback == null) {
            return;
        }
        ExecutorProvider provider = (ExecutorProvider) extra;
        ResultDelivery delivery = new ResultDelivery(this, callback, call, error, code);
        provider.getExecutor().execute(delivery);
    }

    public final void notifyDialogListener() {
        ((DialogListener) ((DialogHolder) extra).listener).getClass();
        throw null;
    }

    /**
     * Returns the cached status for the client's minimum version when one exists. On a miss, a
     * larger known version with status 0 makes the answer 0 without asking the checker; otherwise
     * the checker in extra decides, and either way the result is cached. For example, with {20: 0}
     * cached, a request for 15 gives 0, while a request for 25 asks the checker.
     */
    public final int getClientAvailability(Context context, ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        int status = ((SparseIntArray) target).get(minVersion, -1);
        if (status == -1) {
            status = 0;
            int i = 0;
            // A newer required version already known to be available implies this one is too.
            while (true) {
                if (i >= ((SparseIntArray) target).size()) {
                    status = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) target).keyAt(i);
                if (keyAt > minVersion && ((SparseIntArray) target).get(keyAt) == 0) {
                    break;
                }
                i++;
            }
            if (status == -1) {
                status = ((AvailabilityChecker) extra).checkAvailability(context, minVersion);
            }
            ((SparseIntArray) target).put(minVersion, status);
            return status;
        }
        return status;
    }

    public final void failPendingTasks(boolean all, Status status) {
        HashMap pending;
        synchronized ((Map) target) {
            // Each map is copied under its own lock, so the loops below work on snapshots, and
            // entries added or removed meanwhile do not affect this pass.
            pending = new HashMap<>((Map) target);
        }
        HashMap sources;
        synchronized ((Map) extra) {
            sources = new HashMap<>((Map) extra);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            if (all || (Boolean) entry.getValue()) {
                MergedHelpers.failUnhandled(entry.getKey());
                throw null;
            }
        }
        // A task source is failed when all is set or when its own flag is true. Each such source
        // receives a new StatusException built from status through trySetError.
        for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).trySetError(new StatusException(status));
        }
    }

    /**
     * Sets up the slots for the roles built from a kind alone. Kinds 13 to 17 and 20 leave both
     * slots null, and any kind not listed gets a ReentrantLock in target and a LinkedHashMap in
     * extra.
     */
    public ScriptRegistry(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 19:
                extra = new HashMap<>();
                return;
            case 20:
                return;
            case 21:
                // Weak keys let an entry disappear once nothing else references its key.
                // synchronizedMap uses the returned map itself as its lock, which is the lock
                // failPendingTasks holds while copying.
                target = Collections.synchronizedMap(new WeakHashMap<>());
                extra = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 26:
                // Registers the operation groups under their ids; group 6 is kept as the fallback
                // for any name that is not registered.
                target = new HashMap<>();
                extra = new OperationGroup(6);
                // Registration order matters when two groups share an id, because the later group
                // replaces the earlier one in the map.
                registerOperation(new OperationGroup(0));
                registerOperation(new OperationGroup(1));
                registerOperation(new OperationGroup(2));
                registerOperation(new OperationGroup(3));
                registerOperation(new OperationGroup(4));
                registerOperation(new OperationGroup(5));
                registerOperation(new OperationGroup(7));
                return;
            case 28:
                // runCallbacks reads both slots as TreeMaps of FunctionValue, so callbacks run in
                // ascending integer key order, all of target before any of extra.
                target = new TreeMap<>();
                extra = new TreeMap<>();
                return;
            default:
                target = new ReentrantLock();
                extra = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * The two ints go to target, with evenly placed positions 0 and 1 in extra, in the same
     * parallel-array layout that the list constructor builds.
     */
    public ScriptRegistry(int first, int second) {
        this.kind = 4;
        this.target = new int[]{first, second};
        this.extra = new float[]{0.0F, 1.0F};
    }

    /**
     * Three values get positions 0, 0.5 and 1, so the middle one sits exactly halfway between the
     * ends.
     */
    public ScriptRegistry(int first, int second, int third) {
        this.kind = 4;
        this.target = new int[]{first, second, third};
        this.extra = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * The animator is played inside a new AnimatorSet held in extra, and target stays null. The
     * Animation constructor also uses kind 7, but fills the slots the other way round.
     */
    public ScriptRegistry(Animator animator) {
        this.kind = 7;
        this.target = null;
        AnimatorSet set = new AnimatorSet();
        this.extra = set;
        set.play(animator);
    }

    /**
     * Kind 24 keeps the Resources and the package name for a fixed resource id, both used by
     * getString. Any other kind just stores the context in target with extra null, which is the
     * state getBackendFactory expects before it loads its map.
     */
    public ScriptRegistry(Context context, int kind) {
        this.kind = kind;
        if (kind != 24) {
            this.extra = null;
            this.target = context;
            return;
        }
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.target = resources;
        this.extra = resources.getResourcePackageName(2131755064);
    }

    /**
     * Kind 7 again, but here the animation sits in target and extra stays null.
     */
    public ScriptRegistry(Animation animation) {
        this.kind = 7;
        this.target = animation;
        this.extra = null;
    }

    /**
     * The emoji support is built around the same EditText. getKeyListener, loadFromAttributes and
     * onCreateInputConnection all reach it through extra.
     */
    public ScriptRegistry(EditText editText) {
        this.kind = 1;
        this.target = editText;
        this.extra = new EmojiEditTextSupport(editText);
    }

    /**
     * Only target is set, and extra keeps its default of null.
     */
    public ScriptRegistry(TextView textView) {
        this.kind = 2;
        this.target = textView;
    }

    /**
     * A null owner throws, naming fragmentManager. The listener list starts empty and, being
     * copy-on-write, can be changed while the dispatch methods iterate over their snapshot of it.
     */
    public ScriptRegistry(FragmentOwner owner) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(owner, "fragmentManager");
        this.target = owner;
        this.extra = new CopyOnWriteArrayList<>();
    }

    /**
     * Kind 23 pairs the object whose class name toString prints with an empty list that add fills.
     * A null owner fails the precondition before any slot is set.
     */
    public ScriptRegistry(Object owner) {
        this.kind = 23;
        Preconditions.checkNotNull(owner);
        this.extra = owner;
        this.target = new ArrayList<>();
    }

    /**
     * Stores both slots exactly as given under the supplied kind. It suits roles whose methods
     * cast the slots themselves, such as onTypefaceResult with a callback and a Handler.
     */
    public ScriptRegistry(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Same as the previous constructor with the first two parameters in the other order: the first
     * argument goes to extra and the second to target.
     */
    public ScriptRegistry(Object extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Copies the two lists into parallel primitive arrays sized by the first list. The positions
     * list must be at least as long, and a null element fails when it is unboxed.
     */
    public ScriptRegistry(ArrayList colors, ArrayList positions) {
        this.kind = 4;
        int size = colors.size();
        this.target = new int[size];
        this.extra = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) target)[i] = (Integer) colors.get(i);
            ((float[]) extra)[i] = (Float) positions.get(i);
        }
    }

    /**
     * The holder goes to extra and the dialog to target, matching the slot notifyDialogListener
     * reads as a DialogHolder.
     */
    public ScriptRegistry(DialogHolder holder, AlertDialog dialog) {
        this.kind = 22;
        this.extra = holder;
        this.target = dialog;
    }

    /**
     * A null client is replaced by a new default HttpClient. The shared ExecutorProvider is kept
     * in extra, where deliverResult takes its executor.
     */
    public ScriptRegistry(HttpClient client) {
        this.kind = 0;
        this.target = (client != null) ? client : new HttpClient();
        this.extra = ExecutorProvider.instance;
    }
}
