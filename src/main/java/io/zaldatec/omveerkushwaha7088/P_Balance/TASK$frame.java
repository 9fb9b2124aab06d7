/*
 * Routes calls on this form's procedures to methods of a TASK instance or to static TASK lambdas,
 * using the numeric selector on each ModuleMethod. Each arity has a matchN and applyN pair. matchN
 * checks the argument types, stores the arguments, the method and an argument count in the
 * CallContext, and returns 0. applyN casts the arguments and makes the call. Selectors not listed
 * in a pair fall back to ModuleBody, and calls that reach instance methods go through the shared
 * $main field, so it must be set before any of them is applied.
 */
package io.zaldatec.omveerkushwaha7088.P_Balance;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class TASK$frame extends ModuleBody {
    /**
     * The TASK instance that the instance-bound selectors call, such as 18 ($define), 23, 64 and
     * the event handlers. It is never assigned in this class, so while it is null those selectors
     * throw NullPointerException, but the static lambdas still run.
     */
    TASK $main;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Every zero-argument selector from 17 through 90 is accepted with no checks, and pc 0
        // records that no arguments were stored. Any other selector, including those this class
        // handles only with arguments, goes to the superclass.
        switch (moduleMethod.selector) {
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 43:
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 50:
        case 51:
        case 52:
        case 53:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
        case 61:
        case 62:
        case 63:
        case 64:
        case 65:
        case 66:
        case 67:
        case 68:
        case 69:
        case 70:
        case 71:
        case 72:
        case 73:
        case 74:
        case 75:
        case 76:
        case 77:
        case 78:
        case 79:
        case 80:
        case 81:
        case 82:
        case 83:
        case 84:
        case 85:
        case 86:
        case 87:
        case 88:
        case 89:
        case 90:
          callContext.proc = moduleMethod;
          callContext.pc = 0;
          return 0;
        default:
          return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
        // Selectors map one-to-one onto targets in ascending order, with most going to static TASK
        // lambdas and the rest calling $main. Adding a zero-argument procedure therefore needs a
        // matching case both here and in match0.
        case 17:  return TASK.lambda2();
        // $define yields nothing, so Values.empty is returned as the no-value result.
        case 18:  $main.$define();
                return Values.empty;
        case 19:  return TASK.lambda3();
        case 20:  return TASK.lambda4();
        case 21:  return TASK.lambda5();
        case 22:  return TASK.lambda6();
        case 23:  return $main.TASK$Initialize();
        case 24:  return TASK.lambda7();
        case 25:  return TASK.lambda8();
        case 26:  return TASK.lambda9();
        case 27:  return TASK.lambda10();
        case 28:  return TASK.lambda11();
        case 29:  return TASK.lambda12();
        case 30:  return TASK.lambda13();
        case 31:  return TASK.lambda14();
        case 32:  return TASK.lambda15();
        case 33:  return TASK.lambda16();
        case 34:  return TASK.lambda17();
        case 35:  return TASK.lambda18();
        case 36:  return TASK.lambda19();
        case 37:  return TASK.lambda20();
        case 38:  return TASK.lambda21();
        case 39:  return TASK.lambda22();
        case 40:  return TASK.lambda23();
        case 41:  return TASK.lambda24();
        case 42:  return TASK.lambda25();
        case 43:  return TASK.lambda26();
        case 44:  return TASK.lambda27();
        case 45:  return TASK.lambda28();
        case 46:  return TASK.lambda29();
        case 47:  return TASK.lambda30();
        case 48:  return TASK.lambda31();
        case 49:  return TASK.lambda32();
        case 50:  return TASK.lambda33();
        case 51:  return TASK.lambda34();
        case 52:  return TASK.lambda35();
        case 53:  return TASK.lambda36();
        case 54:  return TASK.lambda37();
        case 55:  return TASK.lambda38();
        case 56:  return TASK.lambda39();
        case 57:  return TASK.lambda40();
        case 58:  return TASK.lambda41();
        case 59:  return TASK.lambda42();
        case 60:  return TASK.lambda43();
        case 61:  return TASK.lambda44();
        case 62:  return TASK.lambda45();
        case 63:  return TASK.lambda46();
        // The click, ad and timer handlers here are instance methods of TASK, so they run on $main
        // rather than statically.
        case 64:  return $main.Button1$Click();
        case 65:  return TASK.lambda47();
        case 66:  return TASK.lambda48();
        case 67:  return TASK.lambda49();
        case 68:  return TASK.lambda50();
        case 69:  return $main.Button3$Click();
        case 70:  return TASK.lambda51();
        case 71:  return TASK.lambda52();
        case 72:  return TASK.lambda53();
        case 73:  return TASK.lambda54();
        case 74:  return $main.Button2$Click();
        case 75:  return TASK.lambda55();
        case 76:  return TASK.lambda56();
        case 77:  return TASK.lambda57();
        case 78:  return TASK.lambda58();
        case 79:  return $main.AdMob_Interstitial1$AdLoaded();
        case 80:  return $main.AdMob_Interstitial1$AdClosed();
        case 81:  return $main.AdMob_Interstitial1$AdLeftApplication();
        case 82:  return TASK.lambda59();
        case 83:  return TASK.lambda60();
        case 84:  return $main.AdMob_Interstitial2$AdLoaded();
        case 85:  return $main.AdMob_Interstitial2$AdClosed();
        case 86:  return TASK.lambda61();
        case 87:  return TASK.lambda62();
        case 88:  return $main.Clock1$Timer();
        case 89:  return TASK.lambda63();
        case 90:  return TASK.lambda64();
        default:
          // Selectors 1 to 16 and 91 land here when called with no arguments, leaving the
          // superclass to handle them.
          return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
        // Selectors 1, 2, 11 and 12 take any object, so the value is stored unchecked; pc 1
        // records one stored argument.
        case 1:
        case 2:
        case 11:
        case 12:
          callContext.value1 = obj;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        case 4:
        case 6:
          // A failed check returns a negative code instead of throwing. -786431 marks the first
          // argument, and match4 shows the code rising by one for each later position, so -786430
          // marks the second.
          if (!(obj instanceof Symbol)) { return -786431; }
          callContext.value1 = obj;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        case 13:
          // Selector 13 lets only Throwable values reach processException when dispatch goes
          // through this match.
          if (!(obj instanceof Throwable)) { return -786431; }
          callContext.value1 = obj;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        default:
          return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        // The try around the whole switch sends every throwable through rethrow$, which throws it
        // unchanged. That includes the WrongType built below and checked exceptions from TASK.
        try {
            switch (moduleMethod.selector) {
            case 1:  return $main.getSimpleName(obj);
            case 2:  $main.androidLogForm(obj);
                    return Values.empty;
            // Selector 4 is the one-argument lookup, while match2 handles the two-argument call
            // with the same selector, so the arity alone picks which lookup runs.
            case 4:  {
                      Symbol symbol;
                      try {
                        // The cast is repeated although match1 checked the type, because apply1
                        // can be reached without match1. A failure becomes a WrongType that names
                        // the procedure and argument position 1.
                        symbol = (Symbol) obj;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "lookup-in-form-environment", 1, obj);
                      }
                      return $main.lookupInFormEnvironment(symbol);
                    }
            case 6:  {
                      Symbol symbol;
                      try {
                        symbol = (Symbol) obj;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "is-bound-in-form-environment", 1, obj);
                      }
                      // Boxing to Boolean.TRUE or Boolean.FALSE keeps the result as one of the two
                      // shared instances. This matters because selector 15 in apply4 tests truth
                      // by identity against Boolean.FALSE.
                      return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    }
            case 11:  $main.addToFormDoAfterCreation(obj);
                    return Values.empty;
            case 12:  $main.sendError(obj);
                    return Values.empty;
            // obj is passed uncast; when dispatch went through match1 it has already been limited
            // to Throwable.
            case 13:  $main.processException(obj);
                    return Values.empty;
            default:
              return super.apply1(moduleMethod, obj);
            }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object arg0, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
        // Selectors 3, 4 and 7 need a Symbol as the first argument, and the second is stored
        // without a check; pc 2 records two stored arguments.
        case 3:
        case 4:
        case 7:
          if (!(arg0 instanceof Symbol)) { return -786431; }
          callContext.value1 = arg0;
          callContext.value2 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        // Selectors 8, 10, 16 and 91 accept any two values.
        case 8:
        case 10:
        case 16:
        case 91:
          callContext.value1 = arg0;
          callContext.value2 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        default:
          return super.match2(moduleMethod, arg0, arg1, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg0, Object arg1) {
        try {
            switch (moduleMethod.selector) {
            case 3:  {
                      Symbol symbol;
                      try {
                        symbol = (Symbol) arg0;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "add-to-form-environment", 1, arg0);
                      }
                      $main.addToFormEnvironment(symbol, arg1);
                      return Values.empty;
                    }
            case 4:  {
                      Symbol symbol;
                      try {
                        symbol = (Symbol) arg0;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "lookup-in-form-environment", 1, arg0);
                      }
                      // This is the two-argument form of the selector-4 lookup, and arg1 is passed
                      // through as given.
                      return $main.lookupInFormEnvironment(symbol, arg1);
                    }
            case 7:  {
                      Symbol symbol;
                      try {
                        symbol = (Symbol) arg0;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "add-to-global-var-environment", 1, arg0);
                      }
                      $main.addToGlobalVarEnvironment(symbol, arg1);
                      return Values.empty;
                    }
            case 8:  $main.addToEvents(arg0, arg1);
                    return Values.empty;
            case 10:  $main.addToGlobalVars(arg0, arg1);
                    return Values.empty;
            case 16:  return $main.lookupHandler(arg0, arg1);
            // The handler's own return value is passed back, unlike the registration cases above
            // that return Values.empty.
            case 91:  return $main.Firebase_Database1$GotValue(arg0, arg1);
            default:
              return super.apply2(moduleMethod, arg0, arg1);
            }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object arg0, Object arg1, Object arg2, Object arg3, CallContext callContext) {
        switch (moduleMethod.selector) {
        // Selector 9 stores all four values unchecked for addToComponents.
        case 9:
          callContext.value1 = arg0;
          callContext.value2 = arg1;
          callContext.value3 = arg2;
          callContext.value4 = arg3;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          return 0;
        // The checks run in argument order and each value is stored only after it passes. For
        // example, a non-String third argument returns -786429 after value1 and value2 have
        // already been written to the context.
        case 14:
          if (!(arg0 instanceof Component)) { return -786431; }
          callContext.value1 = arg0;
          if (!(arg1 instanceof String)) { return -786430; }
          callContext.value2 = arg1;
          if (!(arg2 instanceof String)) { return -786429; }
          callContext.value3 = arg2;
          if (!(arg3 instanceof Object[])) { return -786428; }
          callContext.value4 = arg3;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          return 0;
        case 15:
          if (!(arg0 instanceof Component)) { return -786431; }
          callContext.value1 = arg0;
          if (!(arg1 instanceof String)) { return -786430; }
          callContext.value2 = arg1;
          callContext.value3 = arg2;
          // The third and fourth arguments are accepted here without a check. The fourth is only cast
          // when applied.
          callContext.value4 = arg3;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          return 0;
        default:
          return super.match4(moduleMethod, arg0, arg1, arg2, arg3, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg0, Object arg1, Object arg2, Object arg3) {
        try {
            switch (moduleMethod.selector) {
            case 9:  $main.addToComponents(arg0, arg1, arg2, arg3);
                    return Values.empty;
            case 14:  {
                      Component component;
                      try {
                        component = (Component) arg0;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchEvent", 1, arg0);
                      }
                      String componentName;
                      try {
                        componentName = (String) arg1;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchEvent", 2, arg1);
                      }
                      String eventName;
                      try {
                        eventName = (String) arg2;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchEvent", 3, arg2);
                      }
                      Object[] args;
                      try {
                        args = (Object[]) arg3;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchEvent", 4, arg3);
                      }
                      // The boolean from dispatchEvent goes back as one of the shared Boolean
                      // constants.
                      return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    }
            case 15:  {
                      Component component;
                      try {
                        component = (Component) arg0;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchGenericEvent", 1, arg0);
                      }
                      String eventName;
                      try {
                        eventName = (String) arg1;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchGenericEvent", 2, arg1);
                      }
                      // Only the exact Boolean.FALSE instance counts as false, so null, an Integer
                      // 0, or a separately created Boolean holding false all make
                      // notAlreadyHandled true.
                      boolean notAlreadyHandled = arg2 != Boolean.FALSE;
                      Object[] args;
                      try {
                        // Because match4 does not check arg3 for selector 15, a non-array value
                        // first fails here, as a WrongType for argument 4.
                        args = (Object[]) arg3;
                      } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchGenericEvent", 4, arg3);
                      }
                      // dispatchGenericEvent yields nothing, so the caller receives Values.empty.
                      $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                      return Values.empty;
                    }
            default:
              return super.apply4(moduleMethod, arg0, arg1, arg2, arg3);
            }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so no check happens at run time and a checked
        // exception passes through undeclared. The RuntimeException return type only lets call
        // sites be written as throw rethrow$(...), so they need no return after it.
        throw (T) thrown;
    }

}
