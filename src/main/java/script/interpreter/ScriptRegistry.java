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

import checks.Params;

import client.HttpClient;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x2_2;

import delivery.ResultDelivery;

import edittext.EmojiEditTextSupport;

import emoji.EmojiHelperImpl;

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
    public static volatile ScriptRegistry instance;
    // Selects which role this instance plays; the meaning of target and extra depends on it.
    public final int kind;
    public Object target;
    public Object extra;

    public ScriptRegistry() {
        DefaultAvailabilityChecker checker = DefaultAvailabilityChecker.instance;
        this.kind = 25;
        this.target = new SparseIntArray();
        this.extra = checker;
    }

    /**
     * Double-checked locking: the field is volatile, so a second thread never sees a half-built
     * instance. The client is used only by the first call that creates the instance; later
     * arguments are ignored.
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
     * Evaluates one node in the given scope. Nodes that are not o_2 are returned as they are. An
     * o_2 is dispatched by its name to the operation registered for it, and then by the ordinal
     * that x2_2.w gives for that name.
     */
    public final n_2 evaluateNode(ScriptScope context, n_2 node) {
        x2_2.v(context);
        if (!(node instanceof o_2)) {
            return node;
        }
        o_2 statement = (o_2) node;
        ArrayList<n_2> args = statement.n;
        Map map = (Map) this.target;
        String name = statement.m;
        // Operations are keyed by the string form of an integer id (see registerOperation). A name
        // with no registered operation falls back to the operation stored in extra.
        s_2 action = (s_2) (map.containsKey(name) ? (t_2) map.get(name) : (s_2) this.extra);
        int containerId = action.b;
        n_2 evaluatedArgument = null;
        n_2 result;
        // The outer switch picks the operation group and the inner switch picks the operator. An
        // ordinal that the group does not handle goes to action.a(name), which is expected to
        // throw; the following throw null is never reached normally.
        switch (containerId) {
            case 0:
                switch (x2_2.w(name).ordinal()) {
                    case 4: {
                        x2_2.z("BITWISE_AND", 2, args);
                        // Both operands are converted to int by x2_2.r before the bitwise
                        // operation, and the result is stored back as a double.
                        int left = x2_2.r(context.evaluate(args.get(0)).a());
                        result = new g_2(Double.valueOf(x2_2.r(context.evaluate(args.get(1)).a()) & left));
                        return result;
                    }
                    case 5:
                        x2_2.z("BITWISE_LEFT_SHIFT", 2, args);
                        // The shift count is masked to its low 5 bits, as with Java int shifts, so
                        // 1 << 33 gives 2.
                        result = new g_2(Double.valueOf(x2_2.r(context.evaluate(args.get(0)).a()) << ((int) (x2_2.r(context.evaluate(args.get(1)).a()) & 0x1F))));
                        return result;
                    case 6:
                        x2_2.z("BITWISE_NOT", 1, args);
                        result = new g_2(Double.valueOf(~x2_2.r(context.evaluate(args.get(0)).a())));
                        return result;
                    case 7: {
                        x2_2.z("BITWISE_OR", 2, args);
                        int left = x2_2.r(context.evaluate(args.get(0)).a());
                        result = new g_2(Double.valueOf(x2_2.r(context.evaluate(args.get(1)).a()) | left));
                        return result;
                    }
                    case 8:
                        x2_2.z("BITWISE_RIGHT_SHIFT", 2, args);
                        // Arithmetic shift that keeps the sign: -8 >> 1 gives -4. The count is
                        // masked to 5 bits here too.
                        result = new g_2(Double.valueOf(x2_2.r(context.evaluate(args.get(0)).a()) >> ((int) (x2_2.r(context.evaluate(args.get(1)).a()) & 0x1F))));
                        return result;
                    case 9:
                        x2_2.z("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, args);
                        // The left operand is widened to long and masked to 32 bits before
                        // shifting, so the result stays unsigned: -1 >>> 0 gives 4294967295, not
                        // -1.
                        result = new g_2(Double.valueOf((x2_2.r(context.evaluate(args.get(0)).a()) & 0xFFFFFFFFL) >>> ((int) (x2_2.r(context.evaluate(args.get(1)).a()) & 0x1F))));
                        return result;
                    case 10: {
                        x2_2.z("BITWISE_XOR", 2, args);
                        int left = x2_2.r(context.evaluate(args.get(0)).a());
                        result = new g_2(Double.valueOf(x2_2.r(context.evaluate(args.get(1)).a()) ^ left));
                        return result;
                    }
                    default:
                        action.a(name);
                        throw null;
                }
            case 1:
                // Every comparison takes exactly two operands. Both are evaluated left to right
                // before the operator is chosen, so both sides always run, even when the answer
                // would be clear from the first one.
                x2_2.z(x2_2.w(name).name(), 2, args);
                n_2 leftValue = context.evaluate(args.get(0));
                n_2 rightValue = context.evaluate(args.get(1));
                switch (x2_2.w(name).ordinal()) {
                    case 23:
                        result = s_2.d(leftValue, rightValue) ? n_2.i : n_2.j;
                        return result;
                    case 37:
                        // The operands are swapped on purpose: this ordinal reuses s_2.e with
                        // right and left reversed, where ordinal 42 passes them in normal order.
                        // The same pairing holds for 38 and 43 with s_2.g.
                        result = s_2.e(rightValue, leftValue) ? n_2.i : n_2.j;
                        return result;
                    case 38:
                        result = s_2.g(rightValue, leftValue) ? n_2.i : n_2.j;
                        return result;
                    case 39:
                        result = x2_2.D(leftValue, rightValue) ? n_2.i : n_2.j;
                        return result;
                    case 40:
                        // Same test as ordinal 39 with the results inverted. Ordinal 48 inverts
                        // ordinal 23 in the same way.
                        result = x2_2.D(leftValue, rightValue) ? n_2.j : n_2.i;
                        return result;
                    case 42:
                        result = s_2.e(leftValue, rightValue) ? n_2.i : n_2.j;
                        return result;
                    case 43:
                        result = s_2.g(leftValue, rightValue) ? n_2.i : n_2.j;
                        return result;
                    case 48:
                        result = s_2.d(leftValue, rightValue) ? n_2.j : n_2.i;
                        return result;
                }
                action.a(name);
                throw null;
            case 2:
                switch (x2_2.w(name).ordinal()) {
                    case 2:
                        x2_2.z("APPLY", 3, args);
                        n_2 object = context.evaluate(args.get(0));
                        String methodName = context.evaluate(args.get(1)).d();
                        n_2 arguments = context.evaluate(args.get(2));
                        if (!(arguments instanceof d_2)) {
                            String canonicalName = arguments.getClass().getCanonicalName();
                            throw new IllegalArgumentException(StringConcat.concat("Function arguments for Apply are not a list found ", canonicalName));
                        }
                        // The method name is checked after the arguments are evaluated and found
                        // to be a list, so a bad argument list is reported first.
                        if (methodName.isEmpty()) {
                            throw new IllegalArgumentException("Function name for apply is undefined");
                        }
                        return object.i(methodName, context, ((d_2) arguments).o());
                    case 11:
                        // The block runs in a child scope, so declarations inside it do not leak
                        // into the enclosing scope.
                        ScriptScope blockContext = context.createChild();
                        d_2 codeList = new d_2(args);
                        result = blockContext.evaluateBlock(codeList);
                        return result;
                    case 12:
                        x2_2.z("BREAK", 0, args);
                        result = n_2.g;
                        return result;
                    case 13:
                    case 19: {
                        // Runs the first argument as a block only when it evaluates to a list. An
                        // empty argument list, or a first value that is not a list, yields
                        // undefined. Any extra arguments are ignored.
                        if (!args.isEmpty()) {
                            n_2 value = context.evaluate(args.get(0));
                            if (value instanceof d_2) {
                                d_2 result1 = (d_2) value;
                                result = context.evaluateBlock(result1);
                                return result;
                            }
                        }
                        result = n_2.d;
                        return result;
                    }
                    case 15:
                        x2_2.z("CONTINUE", 0, args);
                        result = n_2.f;
                        return result;
                    case 20:
                        // x2_2.A is used here instead of x2_2.z, unlike most operators, because
                        // the function definition accepts more than two arguments.
                        x2_2.A("DEFINE_FUNCTION", 2, args);
                        m_2 function = s_2.b(context, args);
                        result = function;
                        // An unnamed function is bound under the empty name.
                        String functionName = function.m == null ? "" : function.m;
                        context.assign(functionName, result);
                        return result;
                    case 25:
                        result = s_2.b(context, args);
                        return result;
                    case 41: {
                        x2_2.A("IF", 2, args);
                        n_2 conditionValue = context.evaluate(args.get(0));
                        // The then and else arguments are evaluated before the condition is
                        // tested, because they evaluate to block lists and not to results. Only
                        // the chosen block is then run.
                        n_2 thenBlock = context.evaluate(args.get(1));
                        if (args.size() > 2) {
                            evaluatedArgument = context.evaluate(args.get(2));
                        }
                        if (conditionValue.h()) {
                            result = context.evaluateBlock((d_2) thenBlock);
                        } else if (evaluatedArgument != null) {
                            result = context.evaluateBlock((d_2) evaluatedArgument);
                        } else {
                            result = n_2.d;
                        }
                        // Only control values such as return, break or continue pass out of an IF.
                        // Any ordinary value from the block is replaced with undefined.
                        if (result instanceof f_2) {
                            return result;
                        }
                        result = n_2.d;
                        return result;
                    }
                    case 54:
                        result = new d_2(args);
                        return result;
                    case 57: {
                        // A bare return with no argument yields n_2.h and is not wrapped in a
                        // control value.
                        if (args.isEmpty()) {
                            result = n_2.h;
                            return result;
                        }
                        x2_2.z("RETURN", 1, args);
                        n_2 returnValue = context.evaluate(args.get(0));
                        result = new f_2("return", returnValue);
                        return result;
                    }
                    case 60:
                        x2_2.z("SWITCH", 3, args);
                        n_2 conditionVal = context.evaluate(args.get(0));
                        n_2 casesArray = context.evaluate(args.get(1));
                        n_2 caseBlocks = context.evaluate(args.get(2));
                        if (!(casesArray instanceof d_2)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                        }
                        if (!(caseBlocks instanceof d_2)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                        }
                        d_2 casesList = (d_2) casesArray;
                        d_2 blocksList = (d_2) caseBlocks;
                        // Once a case has matched, the following case blocks run as well.
                        boolean matched = false;
                        for (int i = 0; i < casesList.k(); i++) {
                            // Once a case has matched, later case expressions are not evaluated;
                            // their blocks run directly.
                            boolean isMatch = matched || conditionVal.equals(context.evaluate(casesList.l(i)));
                            if (isMatch) {
                                result = context.evaluate(blocksList.l(i));
                                if (result instanceof f_2) {
                                    // A break control value is consumed here and the switch yields
                                    // undefined. Any other control value, such as return or
                                    // continue, propagates to the caller.
                                    boolean isBreak = ((f_2) result).n.equals("break");
                                    if (isBreak) {
                                        result = n_2.d;
                                        return result;
                                    }
                                    return result;
                                }
                                matched = true;
                            } else {
                                matched = isMatch;
                            }
                        }
                        // An extra trailing block is the default case.
                        if (casesList.k() + 1 == blocksList.k()) {
                            result = context.evaluate(blocksList.l(casesList.k()));
                            if (result instanceof f_2) {
                                boolean isReturn = ((f_2) result).n.equals("return");
                                // In the default block a break (or any control value other than
                                // return or continue) is consumed. Return and continue propagate.
                                if (!isReturn) {
                                    boolean isContinue = ((f_2) result).n.equals("continue");
                                    if (!isContinue) {
                                        result = n_2.d;
                                        return result;
                                    }
                                }
                                return result;
                            }
                        }
                        result = n_2.d;
                        return result;
                    case 61:
                        x2_2.z("TERNARY", 3, args);
                        // Only the chosen branch is evaluated. The other branch's side effects
                        // never run.
                        boolean condition = context.evaluate(args.get(0)).h().booleanValue();
                        n_2 selectedBranchVar = condition ? args.get(1) : args.get(2);
                        result = context.evaluate(selectedBranchVar);
                        return result;
                    default:
                        action.a(name);
                        throw null;
                }
            case 3:
                switch (x2_2.w(name).ordinal()) {
                    case 1:
                        x2_2.z("AND", 2, args);
                        result = context.evaluate(args.get(0));
                        // Short-circuit: the first operand's own value is returned when it is
                        // falsy, not a boolean. For example, AND(0, x) gives 0 and x is never
                        // evaluated. OR mirrors this for truthy values.
                        if (!result.h()) {
                            return result;
                        }
                        result = context.evaluate(args.get(1));
                        return result;
                    case 47:
                        x2_2.z("NOT", 1, args);
                        boolean isFalse = !context.evaluate(args.get(0)).h();
                        result = new e_2(Boolean.valueOf(isFalse));
                        return result;
                    case 50:
                        x2_2.z("OR", 2, args);
                        result = context.evaluate(args.get(0));
                        if (result.h()) {
                            return result;
                        }
                        result = context.evaluate(args.get(1));
                        return result;
                    default:
                        action.a(name);
                        throw null;
                }
            case 4:
                switch (x2_2.w(name).ordinal()) {
                    case 26:
                        x2_2.z("FOR_IN", 3, args);
                        // The loop variable must be a literal q_2 node, checked before evaluation,
                        // and not an expression that only evaluates to a string.
                        if (!(args.get(0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                        }
                        String varName = ((n_2) args.get(0)).d();
                        n_2 collection = context.evaluate(args.get(1));
                        n_2 loopBody = context.evaluate(args.get(2));
                        // The third v_2 argument selects the binding style: 2 for plain FOR_IN and
                        // FOR_OF, 0 for the _CONST forms, and 1 for the _LET forms.
                        v_2 varInfo = new v_2(context, varName, 2);
                        result = s_2.c(varInfo, collection.f(), loopBody);
                        return result;
                    case 27:
                        x2_2.z("FOR_IN_CONST", 3, args);
                        if (!(args.get(0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                        }
                        String name2 = ((n_2) args.get(0)).d();
                        n_2 collection2 = context.evaluate(args.get(1));
                        n_2 body = context.evaluate(args.get(2));
                        v_2 varInfo2 = new v_2(context, name2, 0);
                        result = s_2.c(varInfo2, collection2.f(), body);
                        return result;
                    case 28:
                        x2_2.z("FOR_IN_LET", 3, args);
                        if (!(args.get(0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                        }
                        String name3 = ((n_2) args.get(0)).d();
                        n_2 collection3 = context.evaluate(args.get(1));
                        n_2 body2 = context.evaluate(args.get(2));
                        v_2 varInfo3 = new v_2(context, name3, 1);
                        result = s_2.c(varInfo3, collection3.f(), body2);
                        return result;
                    case 29:
                        x2_2.z("FOR_LET", 4, args);
                        n_2 initVals = context.evaluate(args.get(0));
                        if (!(initVals instanceof d_2)) {
                            throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                        }
                        d_2 initsList = (d_2) initVals;
                        n_2 testNode = args.get(1);
                        n_2 updaterNode = args.get(2);
                        n_2 bodyNode = context.evaluate(args.get(3));
                        ScriptScope initContext = context.createChild();
                        // The initial values of the loop variables are read from the enclosing
                        // scope, so each named variable must already exist there.
                        for (int i = 0; i < initsList.k(); i++) {
                            String varName2 = initsList.l(i).d();
                            n_2 defaultVal = context.lookup(varName2);
                            initContext.assign(varName2, defaultVal);
                        }
                        ScriptScope currentContext = initContext;
                        while (true) {
                            n_2 condition = context.evaluate(testNode);
                            if (!condition.h()) {
                                break;
                            }
                            n_2 bodyResult = context.evaluateBlock((d_2) bodyNode);
                            if (bodyResult instanceof f_2) {
                                f_2 control = (f_2) bodyResult;
                                // A break ends the loop and the loop yields undefined. A return
                                // propagates. Continue and other control values simply go on to
                                // the next iteration.
                                if ("break".equals(control.n)) {
                                    break;
                                }
                                if ("return".equals(control.n)) {
                                    result = control;
                                    return result;
                                }
                            }
                            // Each iteration gets a fresh scope holding the loop variables' current values.
                            ScriptScope nextContext = context.createChild();
                            for (int i2 = 0; i2 < initsList.k(); i2++) {
                                String varName3 = initsList.l(i2).d();
                                n_2 prevVal = currentContext.lookup(varName3);
                                nextContext.assign(varName3, prevVal);
                            }
                            nextContext.evaluate(updaterNode);
                            currentContext = nextContext;
                        }
                        result = n_2.d;
                        return result;
                    case 30:
                        x2_2.z("FOR_OF", 3, args);
                        if (!(args.get(0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                        }
                        String nameOf = ((n_2) args.get(0)).d();
                        n_2 collectionOf = context.evaluate(args.get(1));
                        n_2 bodyOf = context.evaluate(args.get(2));
                        v_2 varInfoOf = new v_2(context, nameOf, 2);
                        result = s_2.f(varInfoOf, collectionOf, bodyOf);
                        return result;
                    case 31:
                        x2_2.z("FOR_OF_CONST", 3, args);
                        if (!(args.get(0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                        }
                        String nameOf2 = ((n_2) args.get(0)).d();
                        n_2 collectionOf2 = context.evaluate(args.get(1));
                        n_2 bodyOf2 = context.evaluate(args.get(2));
                        v_2 varInfoOf2 = new v_2(context, nameOf2, 0);
                        result = s_2.f(varInfoOf2, collectionOf2, bodyOf2);
                        return result;
                    case 32:
                        x2_2.z("FOR_OF_LET", 3, args);
                        if (!(args.get(0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                        }
                        String nameOf3 = ((n_2) args.get(0)).d();
                        n_2 collectionOf3 = context.evaluate(args.get(1));
                        n_2 bodyOf3 = context.evaluate(args.get(2));
                        v_2 varInfoOf3 = new v_2(context, nameOf3, 1);
                        result = s_2.f(varInfoOf3, collectionOf3, bodyOf3);
                        return result;
                    case 65:
                        x2_2.z("WHILE", 4, args);
                        n_2 testNodeWh = args.get(0);
                        n_2 updaterNodeWh = args.get(1);
                        n_2 checkCondition = args.get(2);
                        n_2 bodyNodeWh = context.evaluate(args.get(3));
                        // If the third argument is truthy, the body runs once before the loop
                        // test, as in a do-while. A break or return from that first run ends the
                        // loop at once.
                        n_2 initialCond = context.evaluate(checkCondition);
                        if (initialCond.h()) {
                            n_2 initResult = context.evaluateBlock((d_2) bodyNodeWh);
                            if (initResult instanceof f_2) {
                                f_2 control = (f_2) initResult;
                                if ("break".equals(control.n)) {
                                    result = n_2.d;
                                    return result;
                                }
                                if ("return".equals(control.n)) {
                                    result = control;
                                    return result;
                                }
                            }
                        }
                        while (true) {
                            n_2 testCondition = context.evaluate(testNodeWh);
                            if (!testCondition.h()) {
                                break;
                            }
                            n_2 execResult = context.evaluateBlock((d_2) bodyNodeWh);
                            if (execResult instanceof f_2) {
                                f_2 control = (f_2) execResult;
                                if ("break".equals(control.n)) {
                                    break;
                                }
                                if ("return".equals(control.n)) {
                                    result = control;
                                    return result;
                                }
                            }
                            // The updater runs after each body run that does not break or return.
                            // It does not run after the initial pre-test body run.
                            context.evaluate(updaterNodeWh);
                        }
                        result = n_2.d;
                        return result;
                    default:
                        action.a(name);
                        throw null;
                }
            case 5:
                switch (x2_2.w(name).ordinal()) {
                    case 0:
                        x2_2.z("ADD", 2, args);
                        n_2 firstOperand = context.evaluate(args.get(0));
                        n_2 secondOperand = context.evaluate(args.get(1));
                        // Numeric addition is used only when neither operand is a j_2 or a q_2.
                        // Otherwise both sides are turned into strings and joined: 1 + "2" gives
                        // "12".
                        boolean bothNumeric = !(firstOperand instanceof j_2) && !(firstOperand instanceof q_2) && !(secondOperand instanceof j_2) && !(secondOperand instanceof q_2);
                        if (bothNumeric) {
                            double firstValue = firstOperand.a();
                            result = new g_2(Double.valueOf(secondOperand.a() + firstValue));
                            return result;
                        }
                        String firstStr = firstOperand.d();
                        String secondStr = secondOperand.d();
                        String concatenated = String.valueOf(firstStr).concat(String.valueOf(secondStr));
                        result = new q_2(concatenated);
                        return result;
                    case 21:
                        x2_2.z("DIVIDE", 2, args);
                        result = new g_2(Double.valueOf(context.evaluate(args.get(0)).a() / context.evaluate(args.get(1)).a()));
                        return result;
                    case 44:
                        x2_2.z("MODULUS", 2, args);
                        result = new g_2(Double.valueOf(context.evaluate(args.get(0)).a() % context.evaluate(args.get(1)).a()));
                        return result;
                    case 45:
                        x2_2.z("MULTIPLY", 2, args);
                        result = new g_2(Double.valueOf(context.evaluate(args.get(0)).a() * context.evaluate(args.get(1)).a()));
                        return result;
                    case 46:
                        x2_2.z("NEGATE", 1, args);
                        result = new g_2(Double.valueOf(-context.evaluate(args.get(0)).a()));
                        return result;
                    case 52:
                    case 53:
                        // These two ordinals evaluate both operands but return the first operand's
                        // value. The second is evaluated only for its side effects.
                        x2_2.z(name, 2, args);
                        result = context.evaluate(args.get(0));
                        context.evaluate(args.get(1));
                        return result;
                    case 55:
                    case 56:
                        x2_2.z(name, 1, args);
                        result = context.evaluate(args.get(0));
                        return result;
                    case 59:
                        x2_2.z("SUBTRACT", 2, args);
                        n_2 minuend = context.evaluate(args.get(0));
                        // Subtraction is done as adding the negated right operand: 5 - 3 is
                        // computed as 5 + (-3).
                        double negatedB = -context.evaluate(args.get(1)).a();
                        result = new g_2(Double.valueOf(minuend.a() + negatedB));
                        return result;
                    default:
                        action.a(name);
                        throw null;
                }
            case 6:
                // A null, empty or undefined name is rejected before lookup. A name bound to
                // something other than h_2 is rejected after lookup.
                if (name == null || name.isEmpty() || !context.has(name)) {
                    throw new IllegalArgumentException(StringConcat.concat("Command not found: ", name));
                }
                n_2 cmdFunc = context.lookup(name);
                if (!(cmdFunc instanceof h_2)) {
                    throw new IllegalArgumentException(StringConcat.concatThree("Function ", name, " is not defined"));
                }
                result = ((h_2) cmdFunc).b(context, args);
                return result;
            default:
                switch (x2_2.w(name).ordinal()) {
                    case 3: {
                        x2_2.z("ASSIGN", 2, args);
                        n_2 assignName = context.evaluate(args.get(0));
                        if (!(assignName instanceof q_2)) {
                            throw new IllegalArgumentException(StringConcat.concat("Expected string for assign var. got ", assignName.getClass().getCanonicalName()));
                        }
                        // ASSIGN only updates a name that already exists somewhere in the scope
                        // chain. It never declares a new one, so VAR, CONST or a function
                        // definition must come first.
                        if (!context.has(assignName.d())) {
                            throw new IllegalArgumentException(StringConcat.concat("Attempting to assign undefined value ", assignName.d()));
                        }
                        result = context.evaluate(args.get(1));
                        context.assign(assignName.d(), result);
                        return result;
                    }
                    case 18:
                        if (args.isEmpty()) {
                            result = new k_2();
                        } else {
                            // Arguments alternate key and value. For example, four arguments give
                            // two entries, and an odd count is rejected before anything is
                            // evaluated.
                            if (args.size() % 2 != 0) {
                                throw new IllegalArgumentException(X2_2.g("CREATE_OBJECT requires an even number of arguments, found ", args.size()));
                            }
                            k_2 result1 = new k_2();
                            result = result1;
                            int i = 0;
                            while (i < args.size() - 1) {
                                n_2 keyNode = args.get(i);
                                int i3 = i + 1;
                                n_2 valNode = args.get(i3);
                                n_2 key = context.evaluate(keyNode);
                                n_2 value = context.evaluate(valNode);
                                // A control value cannot serve as a key or a value. Keys are
                                // stored under their string form, so a later duplicate key
                                // overwrites an earlier one.
                                if (key instanceof f_2 || value instanceof f_2) {
                                    throw new IllegalStateException("Failed to evaluate map entry");
                                }
                                result1.j(key.d(), value);
                                i = i3 + 1;
                            }
                        }
                        return result;
                    case 33:
                        x2_2.z("GET", 1, args);
                        n_2 firstArg = context.evaluate(args.get(0));
                        if (!(firstArg instanceof q_2)) {
                            String cname = firstArg.getClass().getCanonicalName();
                            throw new IllegalArgumentException(StringConcat.concat("Expected string for get var. got ", cname));
                        }
                        String varNameStr = firstArg.d();
                        result = context.lookup(varNameStr);
                        return result;
                    case 35:
                    case 36:
                        x2_2.z("GET_PROPERTY", 2, args);
                        n_2 objToGet = context.evaluate(args.get(0));
                        n_2 propToGet = context.evaluate(args.get(1));
                        result = n_2.d;
                        // Lists are indexed only by values that x2_2.C accepts. Maps are looked up
                        // by the string form of the property. On strings, "length" gives the
                        // length, and an index below the length gives a one-character string.
                        // Anything else yields undefined.
                        if ((objToGet instanceof d_2) && x2_2.C(propToGet)) {
                            result = ((d_2) objToGet).l(propToGet.a().intValue());
                        } else if (objToGet instanceof j_2) {
                            result = ((j_2) objToGet).g(propToGet.d());
                        } else if (objToGet instanceof q_2) {
                            boolean isLengthProp = "length".equals(propToGet.d());
                            if (isLengthProp) {
                                result = new g_2(Double.valueOf(objToGet.d().length()));
                            } else if (x2_2.C(propToGet) && propToGet.a() < objToGet.d().length()) {
                                result = new q_2(String.valueOf(objToGet.d().charAt(propToGet.a().intValue())));
                            }
                        }
                        return result;
                    case 62:
                        x2_2.z("TYPEOF", 1, args);
                        n_2 argToTypeOf = context.evaluate(args.get(0));
                        boolean isUndefined = argToTypeOf instanceof r_2;
                        if (isUndefined) {
                            result = new q_2("undefined");
                        } else {
                            boolean isBoolean = argToTypeOf instanceof e_2;
                            if (isBoolean) {
                                result = new q_2("boolean");
                            } else {
                                boolean isNumber = argToTypeOf instanceof g_2;
                                if (isNumber) {
                                    result = new q_2("number");
                                } else {
                                    boolean isString = argToTypeOf instanceof q_2;
                                    if (isString) {
                                        result = new q_2("string");
                                    } else {
                                        boolean isFunction = argToTypeOf instanceof m_2;
                                        if (isFunction) {
                                            result = new q_2("function");
                                        } else {
                                            // Unevaluated nodes and control values are rejected.
                                            // Every other value, including null and lists, reports
                                            // "object".
                                            boolean unsupportedType = argToTypeOf instanceof o_2 || argToTypeOf instanceof f_2;
                                            if (unsupportedType) {
                                                throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", argToTypeOf));
                                            }
                                            result = new q_2("object");
                                        }
                                    }
                                }
                            }
                        }
                        return result;
                    case 49:
                        x2_2.z("NULL", 0, args);
                        result = n_2.e;
                        return result;
                    case 58:
                        x2_2.z("SET_PROPERTY", 3, args);
                        n_2 objToModify = context.evaluate(args.get(0));
                        n_2 propToModify = context.evaluate(args.get(1));
                        n_2 valToSet = context.evaluate(args.get(2));
                        result = valToSet;
                        // Only undefined and null are rejected. For other receivers that are
                        // neither a list with a number index nor a map, the set is silently
                        // skipped and the value is still returned.
                        boolean invalidObject = (objToModify == n_2.d) || (objToModify == n_2.e);
                        if (invalidObject) {
                            throw new IllegalStateException("Can't set property " + propToModify.d() + " of " + objToModify.d());
                        }
                        if ((objToModify instanceof d_2) && (propToModify instanceof g_2)) {
                            ((d_2) objToModify).q(propToModify.a().intValue(), valToSet);
                        } else if (objToModify instanceof j_2) {
                            ((j_2) objToModify).j(propToModify.d(), valToSet);
                        }
                        return result;
                    case 63:
                        x2_2.z("UNDEFINED", 0, args);
                        result = n_2.d;
                        return result;
                    case 64:
                        // Declares each evaluated name with the value undefined. Every argument
                        // must evaluate to a string.
                        x2_2.A("VAR", 1, args);
                        for (n_2 argExpr : args) {
                            n_2 evaluatedArg = context.evaluate(argExpr);
                            if (!(evaluatedArg instanceof q_2)) {
                                throw new IllegalArgumentException(StringConcat.concat("Expected string for var name. got ", evaluatedArg.getClass().getCanonicalName()));
                            }
                            String varStrName = evaluatedArg.d();
                            context.declare(varStrName, n_2.d);
                        }
                        result = n_2.d;
                        return result;
                    case 17:
                        if (args.isEmpty()) {
                            result = new d_2();
                        } else {
                            d_2 result100 = new d_2();
                            result = result100;
                            int index = 0;
                            for (n_2 listNode : args) {
                                n_2 nodeVal = context.evaluate(listNode);
                                boolean isFNode = nodeVal instanceof f_2;
                                if (isFNode) {
                                    throw new IllegalStateException("Failed to evaluate array element");
                                }
                                d_2 resultList = (d_2) result100;
                                // Elements are stored at successive indexes 0, 1, 2 and so on, in
                                // argument order.
                                resultList.q(index, nodeVal);
                                index++;
                            }
                        }
                        return result;
                    case 14:
                        x2_2.A("CONST", 2, args);
                        // Arguments come in name and value pairs. Each name is marked in the
                        // constants map after it is declared, so its binding counts as constant
                        // from then on.
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(X2_2.g("CONST requires an even number of arguments, found ", args.size()));
                        }
                        for (int i = 0; i < args.size() - 1; i += 2) {
                            n_2 nameNodeConst = args.get(i);
                            n_2 concreteNameConst = context.evaluate(nameNodeConst);
                            if (!(concreteNameConst instanceof q_2)) {
                                String canonicalConst = concreteNameConst.getClass().getCanonicalName();
                                throw new IllegalArgumentException(StringConcat.concat("Expected string for const name. got ", canonicalConst));
                            }
                            String constVarName = concreteNameConst.d();
                            n_2 valToBind = context.evaluate(args.get(i + 1));
                            context.declare(constVarName, valToBind);
                            ((Map) context.constants).put(constVarName, Boolean.TRUE);
                        }
                        result = n_2.d;
                        return result;
                    case 24:
                        x2_2.A("EXPRESSION_LIST", 1, args);
                        result = n_2.d;
                        // Evaluates in order and returns the last value. An empty list is refused
                        // by x2_2.A, and a control value anywhere throws.
                        for (n_2 exprNode : args) {
                            result = context.evaluate(exprNode);
                            if (result instanceof f_2) {
                                throw new IllegalStateException("ControlValue cannot be in an expression list");
                            }
                        }
                        return result;
                    default:
                        action.a(name);
                        throw null;
                }
        }
    }

    public final Object readGservicesValue() {
        // target holds the V1_2 that carries the context, and extra holds the key to read. The
        // cache object is shared, so every access to it is synchronized on it.
        V1_2 holder = (V1_2) this.target;
        String key = (String) this.extra;
        Context context = holder.a;
        ContentResolver resolver = context.getContentResolver();
        P1_2 cache = (P1_2) K1_2.a;
        if (resolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        String value;
        synchronized (cache) {
            // On first use the cache maps are created and a content observer is registered. When
            // the observer has set the flag, every map is cleared and a new version token is
            // issued.
            if (cache.b == null) {
                cache.a.set(false);
                cache.b = new HashMap<>(16, 1.0F);
                cache.g = new Object();
                resolver.registerContentObserver(L1_2.a, true, new SettingsObserver(cache, 2));
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.g = new Object();
            }
            // The version token is captured under the lock. The provider query then runs outside
            // the lock, and the result is stored only if no reset happened in between.
            version = cache.g;
            value = null;
            // A cached null counts as a hit, so a key already known to be absent is not queried
            // again.
            if (cache.b.containsKey(key)) {
                String cached = (String) cache.b.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
        }
        Uri uri = L1_2.a;
        ContentProviderClient client;
        try {
            client = resolver.acquireUnstableContentProviderClient(uri);
            // Provider failures are not reported. The method falls back to returning null.
            if (client == null) {
                throw new O1_2("Unable to acquire ContentProviderClient");
            }
        } catch (O1_2 e) {
            return value;
        }
        String string;
        try {
            // The key is passed as the selection argument, and the value is read from column 1 of
            // the first row. An empty cursor yields null.
            try (Cursor cursor = client.query(uri, null, null, new String[]{key}, null)) {
                if (cursor == null) {
                    throw new O1_2("ContentProvider query returned null cursor");
                }
                string = cursor.moveToFirst() ? cursor.getString(1) : null;
            } catch (RemoteException e) {
                throw new O1_2(e);
            }
        } catch (O1_2 e) {
            return value;
        } finally {
            // The client is released on every path, including failures.
            client.release();
        }
        if (string != null && string.equals(null)) {
            string = null;
        }
        synchronized (cache) {
            // Only cache the value if the cache was not reset meanwhile.
            if (version == cache.g) {
                cache.b.put(key, string);
            }
        }
        if (string != null) {
            value = string;
        }
        return value;
    }

    public final void registerOperation(s_2 op) {
        // One operation may register itself under several ids. A later registration for the same
        // id replaces an earlier one.
        for (w_2 type : (ArrayList<w_2>) op.a) {
            String key = Integer.valueOf(type.m).toString();
            ((Map) this.target).put(key, op);
        }
    }

    public final void runCallbacks(ScriptScope context, EventContainer callbacksWrapper) {
        p2_2 callbackEvent = new p2_2(callbacksWrapper);
        // Callbacks run in ascending key order. Each one is given a snapshot of the current event.
        // A result of 2, or any result that is not a number, restores the snapshot and discards
        // that callback's changes. Any other number keeps the changes.
        for (Integer key : ((TreeMap<Integer, m_2>) this.target).keySet()) {
            b_2 savedCallbacks = ((b_2) callbacksWrapper.currentEvent).clone();
            n_2 callbackResult = ((TreeMap<Integer, m_2>) this.target).get(key).b(context, Collections.singletonList(callbackEvent));
            int type;
            if (callbackResult instanceof g_2) {
                type = x2_2.r(callbackResult.a());
            } else {
                type = -1;
            }
            if (type == 2 || type == -1) {
                callbacksWrapper.currentEvent = savedCallbacks;
            }
        }
        // Callbacks in the second map run after all those in the first. Their results never roll
        // back the event.
        for (Integer key : ((TreeMap<Integer, m_2>) this.extra).keySet()) {
            n_2 callbackResult = ((TreeMap<Integer, m_2>) this.extra).get(key).b(context, Collections.singletonList(callbackEvent));
            if (callbackResult instanceof g_2) {
                x2_2.r(callbackResult.a());
            }
        }
    }

    public final void add(Object value, String name) {
        // Builds one "name=value" entry for toString. For example, add(3, "size") stores "size=3".
        String entry = name + "=" + value;
        ((List) target).add(entry);
    }

    public final void dispatchOnFragmentActivityCreated(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        // The event is passed to the parent fragment's dispatcher first, with onlyRecursive set to
        // true, before this dispatcher's own listeners are looked at.
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentActivityCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentAttached(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        FragmentOwner owner = (FragmentOwner) this.target;
        Context hostContext = owner.host.context;
        ManagedFragment parent = owner.parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentCreated(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentDestroyed(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentDetached(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentPaused(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentPreAttached(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        FragmentOwner owner = (FragmentOwner) this.target;
        Context hostContext = owner.host.context;
        ManagedFragment parent = owner.parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentPreAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentPreCreated(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentPreCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentResumed(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentSaveInstanceState(ManagedFragment fragment, Bundle outState, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentSaveInstanceState(fragment, outState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentStarted(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentStopped(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentViewCreated(ManagedFragment fragment, View view, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        Params.checkNotNull(view, "v");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentViewCreated(fragment, view, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final void dispatchOnFragmentViewDestroyed(ManagedFragment fragment, boolean onlyRecursive) {
        Params.checkNotNull(fragment, "f");
        ManagedFragment parent = ((FragmentOwner) target).parentFragment;
        if (parent != null) {
            parent.getOwner().lifecycleDispatcher.dispatchOnFragmentViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) extra).iterator();
        if (iterator.hasNext()) {
            X2_2.q(iterator.next());
            throw null;
        }
    }

    public final CctBackendFactory getBackendFactory(String name) {
        // Backend discovery runs once and the result is kept in extra. When the metadata cannot be
        // read, an empty map is kept, so a failed discovery is not retried.
        if ((Map) extra == null) {
            Context context = (Context) this.target;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                String message;
                if (packageManager == null) {
                    message = "Context has no PackageManager.";
                    Log.w("BackendRegistry", message);
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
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
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Each "backend:" key lists class names separated by commas. Blank items
                        // are skipped. Each name is mapped to the key with its 8-character prefix
                        // removed. For example, "backend:cct" = "A, B" maps A to "cct" and B to
                        // "cct".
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
            extra = backends;
        }
        String className = (String) ((Map) extra).get(name);
        if (className == null) {
            return null;
        }
        ReflectiveOperationException error;
        String message;
        try {
            // The class must have a no-argument constructor and must be assignable to
            // CctBackendFactory. Every failure is logged and returns null; none throws.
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
        // NumberKeyListener instances are returned unwrapped. Only other listeners are passed
        // through the emoji helper.
        return !(listener instanceof NumberKeyListener) ? ((EmojiHelperImpl) ((EmojiEditTextSupport) extra).impl).wrapKeyListener(listener) : listener;
    }

    public final String getString(String name) {
        String packageName = (String) extra;
        int identifier = ((Resources) target).getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when there is no such string resource in the package.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) target).getString(identifier);
    }

    public final void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        TypedArray array = ((EditText) target).getContext().obtainStyledAttributes(set, StyleableAttrs.textAttrs, defStyleAttr, 0);
        boolean enabled;
        try {
            // The attribute at index 14 defaults to enabled when absent. The typed array is
            // recycled even if reading it throws.
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        ((EmojiHelperImpl) ((EmojiEditTextSupport) extra).impl).setEnabled(enabled);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 23:
                {
                    // Used for kind 23. It prints the owner's simple class name followed by the
                    // stored entries, for example "Foo{a=1, b=2}".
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
        if (connection == null) {
            wrapped = null;
        } else {
            wrapped = ((EmojiHelperImpl) support.impl).wrapInputConnection(connection, info);
        }
        return wrapped;
    }

    public final void onTypefaceResult(TypefaceResult typefaceResult) {
        int resultCode = typefaceResult.resultCode;
        // Result code 0 means a typeface was obtained. Both outcomes are delivered by posting to
        // the handler in extra, not on the calling thread.
        if (resultCode == 0) {
            TypefaceCallback callback = (TypefaceCallback) this.target;
            ((Handler) extra).post(new TypefaceDeliveryTask(this, callback, typefaceResult.typeface, 0));
        } else {
            TypefaceCallback callback = (TypefaceCallback) this.target;
            ((Handler) extra).post(new CallbackRunnable(resultCode, 3, this, callback));
        }
    }

    public final void deliverResult(RealCall call, Exception error, ResultCallback callback, int code) {
        // A null callback means nobody is waiting, so nothing is scheduled.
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

    public final int getClientAvailability(Context context, ApiClient client) {
        Q1_2.g(context);
        Q1_2.g(client);
        int minVersion = client.getMinApkVersion();
        // The table maps a minimum version to its status; a missing key reads as -1. Results are
        // cached after the first check. For example, if version 500 is known to be 0, a request
        // for 400 returns 0 without calling the checker.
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
            // The checker is consulted only when no higher version is known to be available.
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
        // Each map is copied while holding its own lock, so the entries can be processed without
        // holding either lock.
        synchronized ((Map) target) {
            pending = new HashMap<>((Map) target);
        }
        HashMap sources;
        synchronized ((Map) extra) {
            sources = new HashMap<>((Map) extra);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            // When all is false, only entries whose value is true are affected.
            if (all || (Boolean) entry.getValue()) {
                X2_2.q(entry.getKey());
                throw null;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).trySetError(new StatusException(status));
        }
    }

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
                // Each kind prepares only the fields its role uses. Kinds that return straight
                // away leave target and extra null.
                extra = new HashMap<>();
                return;
            case 20:
                return;
            case 21:
                // Weak keys let entries go once their keys are no longer referenced. The
                // synchronized wrappers are the locks that failPendingTasks holds while copying.
                target = Collections.synchronizedMap(new WeakHashMap<>());
                extra = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 26:
                // Registers the operation groups under their ids; s_2(6) is kept as the fallback
                // for any name that is not registered.
                target = new HashMap<>();
                extra = new s_2(6);
                registerOperation(new s_2(0));
                registerOperation(new s_2(1));
                registerOperation(new s_2(2));
                registerOperation(new s_2(3));
                registerOperation(new s_2(4));
                registerOperation(new s_2(5));
                registerOperation(new s_2(7));
                return;
            case 28:
                target = new TreeMap<>();
                extra = new TreeMap<>();
                return;
            default:
                // The default kind pairs a lock with a map that keeps insertion order.
                target = new ReentrantLock();
                extra = new LinkedHashMap<>();
                return;
        }
    }

    public ScriptRegistry(int first, int second) {
        this.kind = 4;
        // Two colors are spread evenly, at positions 0 and 1.
        this.target = new int[]{first, second};
        this.extra = new float[]{0.0F, 1.0F};
    }

    public ScriptRegistry(int first, int second, int third) {
        this.kind = 4;
        this.target = new int[]{first, second, third};
        // Three colors are placed at positions 0, 0.5 and 1.
        this.extra = new float[]{0.0F, 0.5F, 1.0F};
    }

    public ScriptRegistry(Animator animator) {
        this.kind = 7;
        this.target = null;
        AnimatorSet set = new AnimatorSet();
        this.extra = set;
        set.play(animator);
    }

    public ScriptRegistry(Context context, int kind) {
        this.kind = kind;
        // Only kind 24 resolves resources. Every other kind keeps the context in target, and extra
        // is null.
        if (kind != 24) {
            this.extra = null;
            this.target = context;
            return;
        }
        Q1_2.g(context);
        Resources resources = context.getResources();
        this.target = resources;
        // The resource package name is taken from a fixed resource id, and getString looks up
        // names in that package.
        this.extra = resources.getResourcePackageName(2131755064);
    }

    public ScriptRegistry(Animation animation) {
        this.kind = 7;
        this.target = animation;
        this.extra = null;
    }

    public ScriptRegistry(EditText editText) {
        this.kind = 1;
        this.target = editText;
        this.extra = new EmojiEditTextSupport(editText);
    }

    public ScriptRegistry(TextView textView) {
        this.kind = 2;
        this.target = textView;
    }

    public ScriptRegistry(FragmentOwner owner) {
        this.kind = 8;
        Params.checkNotNull(owner, "fragmentManager");
        this.target = owner;
        this.extra = new CopyOnWriteArrayList<>();
    }

    public ScriptRegistry(Object owner) {
        this.kind = 23;
        Q1_2.g(owner);
        this.extra = owner;
        this.target = new ArrayList<>();
    }

    public ScriptRegistry(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public ScriptRegistry(Object extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    public ScriptRegistry(ArrayList colors, ArrayList positions) {
        this.kind = 4;
        // Colors and positions are paired by index. The positions list must have at least as many
        // entries as there are colors.
        int size = colors.size();
        this.target = new int[size];
        this.extra = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) target)[i] = (Integer) colors.get(i);
            ((float[]) extra)[i] = (Float) positions.get(i);
        }
    }

    public ScriptRegistry(DialogHolder holder, AlertDialog dialog) {
        this.kind = 22;
        this.extra = holder;
        this.target = dialog;
    }

    public ScriptRegistry(HttpClient client) {
        this.kind = 0;
        // A null client is replaced with a new default HttpClient.
        this.target = (client != null) ? client : new HttpClient();
        ExecutorProvider provider = ExecutorProvider.instance;
        this.extra = provider;
    }
}
