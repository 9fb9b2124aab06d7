// Stand-in for App Inventor's EventDispatcher: hands an event to the form under each registered name.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        form.events.add(new String[] {componentName, eventName});
    }

    /**
     * No canDispatchEvent check here; App Inventor dispatches nothing when the form refuses.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = component.getDispatchDelegate();
        boolean handled = false;
        for (String[] event : form.events) {
            if (event[1].equals(eventName)) {
                handled |= form.dispatchEvent(component, event[0], eventName, args);
            }
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
