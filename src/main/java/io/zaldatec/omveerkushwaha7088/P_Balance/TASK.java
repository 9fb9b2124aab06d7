/*
 * Runs a reward screen: opening it reads a stored balance, each of two interstitial ads enables
 * its Start button once loaded, and closing a shown ad adds the reward to the balance, stores it
 * and starts a countdown that reloads both ads. The constructor only records what the screen needs
 * (named procedures, event handlers, components, global variables and after-creation thunks), each
 * as a ModuleMethod built on the frame with a selector number. $define later creates the
 * components by reflection and runs the recorded thunks in a fixed order. Events come back through
 * dispatchEvent, which finds a handler by the name component$event, runs it and logs any
 * throwable. Handlers share state only through the global variables, which globalVarValue reads as
 * numbers.
 */
package io.zaldatec.omveerkushwaha7088.P_Balance;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.*;
import java.util.logging.Logger;

/**
 * The TASK screen: each task, an ad watched to its end, adds the reward to the stored balance.
 */
public class TASK extends Form {
    /** The open screen, for the static lambdas. It is set by $define. */
    static TASK form;
    /**
     * Every ModuleMethod built in this class is created on this frame, with a selector number that
     * tells it apart.
     */
    final TASK$frame frame = new TASK$frame();
    /**
     * Holds everything the screen reaches by name: the form procedures, the handlers under
     * component$event, each created component and, from $define on, the form itself under TASK.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Current values of the g$ variables; handlers replace entries with new values rather than
     * change them.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    // Each entry is (component name, event name).
    private final List<Object[]> events = new ArrayList<>();
    // Each entry is (container name, type, component name, init thunk).
    private final List<Object[]> components = new ArrayList<>();
    // Each entry is (variable name, value thunk).
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * $define runs these last, in the order added: the constructor's two thunks first, then each
     * component's property thunks.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();
    /**
     * These are public because $define assigns each one through getField, which finds public
     * fields only; a component with no public field of its name stops $define.
     */
    public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7;
    public Button Button1, Button2, Button3;
    public AdMob_Interstitial AdMob_Interstitial1, AdMob_Interstitial2;
    public Clock Clock1;
    public Firebase_Database Firebase_Database1;

    public TASK() {
        frame.$main = this;
        // The form's own procedures, by selector from 1
        String[] procedures = {"get-simple-name", "android-log-form", "add-to-form-environment",
            "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
            "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation",
            "send-error", "process-exception", "dispatchEvent", "dispatchGenericEvent", "lookup-handler", null,
            "$define"};
        // Selector i is bound under procedures[i-1]; a null entry leaves that number without a
        // name, and 17 is reused below as an after-creation thunk.
        for (int selector = 1; selector <= procedures.length; selector++) {
            if (procedures[selector - 1] != null) {
                bindFormProcedure(procedures[selector - 1], selector);
            }
        }
        addToFormDoAfterCreation(thunk(17));
        addToFormDoAfterCreation(thunk(19));
        // Only names and thunks are recorded here; $define evaluates each thunk once, in this
        // order, after all components exist, and stores the result.
        addToGlobalVars(Symbol.valueOf("g$Balance"), thunk(20));
        addToGlobalVars(Symbol.valueOf("g$Reward"), thunk(21));
        addToGlobalVars(Symbol.valueOf("g$Seconds"), thunk(22));
        addToGlobalVars(Symbol.valueOf("g$Wait"), thunk(24));
        registerEventHandler("TASK", "Initialize", 23);
        registerEventHandler("Button1", "Click", 64);
        registerEventHandler("Button3", "Click", 69);
        registerEventHandler("Button2", "Click", 74);
        registerEventHandler("AdMob_Interstitial1", "AdLoaded", 79);
        registerEventHandler("AdMob_Interstitial1", "AdClosed", 80);
        registerEventHandler("AdMob_Interstitial1", "AdLeftApplication", 81);
        registerEventHandler("AdMob_Interstitial2", "AdLoaded", 84);
        registerEventHandler("AdMob_Interstitial2", "AdClosed", 85);
        registerEventHandler("Clock1", "Timer", 88);
        registerEventHandler("Firebase_Database1", "GotValue", 91);
        // The first thunk of each component initializes it; the others run after creation.
        registerComponent("Label", "Label1", 25, 26, 27, 28, 29);
        registerComponent("Label", "Label2", 30, 31, 32, 33, 34);
        registerComponent("Label", "Label3", 35, 36, 37, 38, 39);
        registerComponent("Label", "Label4", 40, 41, 42, 43, 44);
        registerComponent("Button", "Button1", 45, 46, 47, 48, 49, 50);
        registerComponent("Label", "Label5", 51, 52, 53, 54, 55);
        registerComponent("Button", "Button3", 56, 57, 58, 59, 60, 61);
        // Selectors are shared with the handlers above, so a component's list skips the numbers
        // they take; 64 is the one for Button1$Click.
        registerComponent("Label", "Label6", 62, 63, 65, 66, 67);
        registerComponent("Label", "Label7", 68, 70, 71, 72, 73);
        registerComponent("Button", "Button2", 75, 76, 77, 78, 82);
        registerComponent("AdMob_Interstitial", "AdMob_Interstitial1", 83);
        registerComponent("AdMob_Interstitial", "AdMob_Interstitial2", 86);
        registerComponent("Clock", "Clock1", 87, 89);
        registerComponent("Firebase_Database", "Firebase_Database1", 90);
    }

    /**
     * A nameless procedure, reached only through the list it is added to and never by lookup.
     */
    private ModuleMethod thunk(int selector) {
        return new ModuleMethod(frame, selector, null);
    }

    private void bindFormProcedure(String name, int selector) {
        addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
    }

    private void registerEventHandler(String componentName, String eventName, int selector) {
        // Binds the handler under component$event, the exact name lookupHandler builds, then
        // records the pair so $define can hand it to EventDispatcher.
        bindFormProcedure(componentName + "$" + eventName, selector);
        addToEvents(componentName, eventName);
    }

    private void registerComponent(String type, String name, int... selectors) {
        // The container is always TASK, the screen itself.
        addToComponents("TASK", type, name, thunk(selectors[0]));
        for (int i = 1; i < selectors.length; i++) {
            addToFormDoAfterCreation(thunk(selectors[i]));
        }
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    // An unbound name gives false.
    @Override
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // defaultValue is returned only when the name was never added; a name bound to false or
        // null gives that value instead.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    private int globalVarValue(String name) {
        // The variable must be bound to a Number: an unbound name gives null and a
        // NullPointerException, and any other type gives a ClassCastException; inside a handler,
        // applyEventHandler catches either one and logs it. A Double such as 12.7 is truncated to
        // 12.
        return ((Number) globalVarEnvironment.get(Symbol.valueOf(name))).intValue();
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object varName, Object valueThunk) {
        globalVars.add(new Object[] {varName, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public Object getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Logger.getLogger("TASK").info(String.valueOf(message));
    }

    public void sendError(Object error) {
        androidLogForm(error);
    }

    public void processException(Object ex) {
        // ex must be a Throwable; only its message goes to sendError, and a null message is logged
        // as the text null.
        sendError(((Throwable) ex).getMessage());
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Button1 and Click give the symbol Button1$Click, which registerEventHandler bound; an
        // unknown pair gives false from the lookup.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    // A handler that throws is reported, and the screen goes on.
    private void applyEventHandler(Object handler, Object[] args) {
        // The handler's return value is dropped; a lookup that gave false fails the ModuleMethod
        // cast, and that failure is logged as well.
        try {
            ((ModuleMethod) handler).applyN(args);
        } catch (Throwable ex) {
            processException(ex);
        }
    }

    // Only the component bound under componentName handles the event.
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // This is an identity check, not equality: if a Click from Button3 is offered under the
        // registered name Button1, the component bound to Button1 is not Button3, so this returns
        // false there and only Button3$Click runs.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        applyEventHandler(lookupHandler(componentName, eventName), args);
        return true;
    }

    // A generic handler, any$<type>$<event>, takes the component and notAlreadyHandled before the args.
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // A Button raising Click looks up any$Button$Click. The constructor binds no any$ names,
        // so nothing runs unless one is added to the form environment; the instanceof test also
        // skips the false that an unbound name gives.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler instanceof ModuleMethod) {
            Object[] handlerArgs = new Object[args.length + 2];
            handlerArgs[0] = component;
            handlerArgs[1] = notAlreadyHandled;
            System.arraycopy(args, 0, handlerArgs, 2, args.length);
            applyEventHandler(handler, handlerArgs);
        }
    }

    @Override
    public void $define() {
        // This is set before any step below, because the static lambdas reach the screen and its
        // components through form.
        form = this;
        // Binding the form under its own name lets events it raises itself, such as Initialize,
        // pass the identity check in dispatchEvent.
        addToFormEnvironment(Symbol.valueOf("TASK"), this);
        // The first throwable stops every later step and is only logged, so a failure while
        // creating one component leaves the later components, the variables and all thunks unset.
        try {
            for (Object[] event : events) {
                EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
            }
            // Each component is made by its type's constructor that takes the form.
            for (Object[] component : components) {
                // component[1] must name a class in Form's package that has a constructor taking a
                // Form; Label gives Form's package name followed by .Label.
                Class<?> type = Class.forName(Form.class.getPackageName() + "." + component[1]);
                Object created = type.getConstructor(Form.class).newInstance(this);
                // Handlers reach the component through this field, and dispatchEvent finds it
                // through the binding on the next line.
                TASK.class.getField((String) component[2]).set(this, created);
                addToFormEnvironment(Symbol.valueOf((String) component[2]), created);
            }
            // Variables are evaluated after every component exists and before any component thunk
            // runs.
            for (Object[] var : globalVars) {
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
            }
            // Init thunks run in registration order, then the after-creation thunks below.
            for (Object[] component : components) {
                ((ModuleMethod) component[3]).applyN();
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
        } catch (Throwable ex) {
            processException(ex);
        }
    }

    public Object TASK$Initialize() {
        // Asks for the balance, with 0 as the value when the tag is absent; the result arrives
        // through Firebase_Database1$GotValue, not as a return value.
        Firebase_Database1.GetValue("Balance", 0);
        AdMob_Interstitial1.LoadAd();
        AdMob_Interstitial2.LoadAd();
        return Values.empty;
    }

    public Object Firebase_Database1$GotValue(Object tag, Object value) {
        // Only the Balance tag is handled, and with the constant first a null tag gives false. The
        // value is stored unconverted, and earnReward needs it to be a Number.
        if ("Balance".equals(tag)) {
            addToGlobalVarEnvironment(Symbol.valueOf("g$Balance"), value);
            Label2.Text("Balance: " + value);
        }
        return Values.empty;
    }

    public Object Button1$Click() {
        AdMob_Interstitial1.ShowAd();
        return Values.empty;
    }

    public Object Button2$Click() {
        finish();
        return Values.empty;
    }

    public Object Button3$Click() {
        AdMob_Interstitial2.ShowAd();
        return Values.empty;
    }

    public Object AdMob_Interstitial1$AdLoaded() {
        // Start for task 1 becomes usable only once its ad has loaded; earnReward disables it
        // again.
        Button1.Enabled(true);
        return Values.empty;
    }

    public Object AdMob_Interstitial1$AdClosed() {
        // Both ads share one reward path, so the two tasks change the same balance.
        return earnReward();
    }

    public Object AdMob_Interstitial1$AdLeftApplication() {
        Label6.Text("Come back and close the ad to earn the reward");
        return Values.empty;
    }

    public Object AdMob_Interstitial2$AdLoaded() {
        Button3.Enabled(true);
        return Values.empty;
    }

    public Object AdMob_Interstitial2$AdClosed() {
        return earnReward();
    }

    // An ad was watched to its end: the reward is added and stored, and the countdown starts.
    private Object earnReward() {
        // With a balance of 7 and a reward of 5 this gives 12, which is kept in g$Balance, stored
        // under Balance and shown. Both values must be Numbers, and int addition wraps on
        // overflow.
        int balance = globalVarValue("g$Balance") + globalVarValue("g$Reward");
        addToGlobalVarEnvironment(Symbol.valueOf("g$Balance"), balance);
        Firebase_Database1.StoreValue("Balance", balance);
        Label2.Text("Balance: " + balance);
        // Both Start buttons are disabled, not only the one used, so neither task can be started
        // during the countdown; Clock1$Timer reloads the ads, and their AdLoaded handlers enable
        // the buttons again.
        Button1.Enabled(false);
        Button3.Enabled(false);
        // Every reward restarts the countdown from g$Wait.
        addToGlobalVarEnvironment(Symbol.valueOf("g$Seconds"), globalVarValue("g$Wait"));
        Clock1.TimerEnabled(true);
        return Values.empty;
    }

    // Once the countdown ends, the ads load again.
    public Object Clock1$Timer() {
        // With g$Seconds at 30, the first tick stores 29 and shows Next task in 29 s; the
        // thirtieth tick stores 0 and takes the else branch. A start at 0 goes straight to the
        // else branch on the first tick and stores -1.
        int seconds = globalVarValue("g$Seconds") - 1;
        addToGlobalVarEnvironment(Symbol.valueOf("g$Seconds"), seconds);
        if (seconds > 0) {
            Label6.Text("Next task in " + seconds + " s");
        } else {
            Label6.Text("");
            // The timer stops here, so g$Seconds stays put until earnReward resets it.
            Clock1.TimerEnabled(false);
            // Each loaded ad's AdLoaded handler re-enables its Start button.
            AdMob_Interstitial1.LoadAd();
            AdMob_Interstitial2.LoadAd();
        }
        return Values.empty;
    }

    /**
     * The lambdas reach the screen through the static form, so they may run only after $define has
     * set it.
     */
    static Object lambda2() { form.Title("TASK"); return Values.empty; }
    static Object lambda3() { form.BackgroundColor(0xFFFFFFFF); return Values.empty; }
    /**
     * These return plain Integers, which pass the Number cast in globalVarValue.
     */
    static Object lambda4() { return 0; }
    static Object lambda5() { return 5; }
    static Object lambda6() { return 0; }
    static Object lambda7() { return 30; }
    static Object lambda8() { form.Label1.Text("Tasks"); return Values.empty; }
    static Object lambda9() { form.Label1.FontSize(24); return Values.empty; }
    static Object lambda10() { form.Label1.TextColor(0xFF000000); return Values.empty; }
    static Object lambda11() { form.Label1.BackgroundColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda12() { form.Label1.Width(-2); return Values.empty; }
    static Object lambda13() { form.Label2.Text("Balance: 0"); return Values.empty; }
    static Object lambda14() { form.Label2.FontSize(20); return Values.empty; }
    static Object lambda15() { form.Label2.TextColor(0xFF00796B); return Values.empty; }
    static Object lambda16() { form.Label2.BackgroundColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda17() { form.Label2.Width(-2); return Values.empty; }
    static Object lambda18() { form.Label3.Text("Watch an ad to its end to earn the reward"); return Values.empty; }
    static Object lambda19() { form.Label3.FontSize(14); return Values.empty; }
    static Object lambda20() { form.Label3.TextColor(0xFF757575); return Values.empty; }
    static Object lambda21() { form.Label3.BackgroundColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda22() { form.Label3.Width(-2); return Values.empty; }
    static Object lambda23() { form.Label4.Text("Task 1"); return Values.empty; }
    static Object lambda24() { form.Label4.FontSize(16); return Values.empty; }
    static Object lambda25() { form.Label4.TextColor(0xFF000000); return Values.empty; }
    static Object lambda26() { form.Label4.BackgroundColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda27() { form.Label4.Width(-2); return Values.empty; }
    static Object lambda28() { form.Button1.Text("Start"); return Values.empty; }
    /**
     * Start begins disabled; AdMob_Interstitial1$AdLoaded enables it.
     */
    static Object lambda29() { form.Button1.Enabled(false); return Values.empty; }
    static Object lambda30() { form.Button1.FontSize(16); return Values.empty; }
    static Object lambda31() { form.Button1.TextColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda32() { form.Button1.BackgroundColor(0xFF00796B); return Values.empty; }
    static Object lambda33() { form.Button1.Width(-2); return Values.empty; }
    static Object lambda34() { form.Label5.Text("Task 2"); return Values.empty; }
    static Object lambda35() { form.Label5.FontSize(16); return Values.empty; }
    static Object lambda36() { form.Label5.TextColor(0xFF000000); return Values.empty; }
    static Object lambda37() { form.Label5.BackgroundColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda38() { form.Label5.Width(-2); return Values.empty; }
    static Object lambda39() { form.Button3.Text("Start"); return Values.empty; }
    /**
     * Start begins disabled; AdMob_Interstitial2$AdLoaded enables it.
     */
    static Object lambda40() { form.Button3.Enabled(false); return Values.empty; }
    static Object lambda41() { form.Button3.FontSize(16); return Values.empty; }
    static Object lambda42() { form.Button3.TextColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda43() { form.Button3.BackgroundColor(0xFF00796B); return Values.empty; }
    static Object lambda44() { form.Button3.Width(-2); return Values.empty; }
    static Object lambda45() { form.Label6.Text(""); return Values.empty; }
    static Object lambda46() { form.Label6.FontSize(14); return Values.empty; }
    static Object lambda47() { form.Label6.TextColor(0xFFD32F2F); return Values.empty; }
    static Object lambda48() { form.Label6.BackgroundColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda49() { form.Label6.Width(-2); return Values.empty; }
    /**
     * A literal: nothing reads g$Reward to build this text.
     */
    static Object lambda50() { form.Label7.Text("Reward per task: 5"); return Values.empty; }
    static Object lambda51() { form.Label7.FontSize(14); return Values.empty; }
    static Object lambda52() { form.Label7.TextColor(0xFF757575); return Values.empty; }
    static Object lambda53() { form.Label7.BackgroundColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda54() { form.Label7.Width(-2); return Values.empty; }
    static Object lambda55() { form.Button2.Text("Back"); return Values.empty; }
    static Object lambda56() { form.Button2.FontSize(16); return Values.empty; }
    static Object lambda57() { form.Button2.TextColor(0xFFFFFFFF); return Values.empty; }
    static Object lambda58() { form.Button2.BackgroundColor(0xFF9E9E9E); return Values.empty; }
    static Object lambda59() { form.Button2.Width(-2); return Values.empty; }
    static Object lambda60() { form.AdMob_Interstitial1.AdUnitID("task-1"); return Values.empty; }
    static Object lambda61() { form.AdMob_Interstitial2.AdUnitID("task-2"); return Values.empty; }
    /**
     * The countdown stays off until earnReward turns it on.
     */
    static Object lambda62() { form.Clock1.TimerEnabled(false); return Values.empty; }
    /**
     * The timer ticks every 1000 ms, so each decrement of g$Seconds is one second.
     */
    static Object lambda63() { form.Clock1.TimerInterval(1000); return Values.empty; }
    static Object lambda64() { form.Firebase_Database1.ProjectBucket("TASK"); return Values.empty; }
}
