// Stand-in for App Inventor's Form: a screen, its components and events.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;

public abstract class Form implements Component {
    final List<AndroidViewComponent> components = new ArrayList<>();
    // Each entry is (component name, event name)
    final List<String[]> events = new ArrayList<>();
    String title = "";
    int backgroundColor;
    boolean closed;

    // What Android calls when the screen opens
    public void onCreate() {
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    public Form getDispatchDelegate() {
        return this;
    }

    public void Title(String title) {
        this.title = title;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
    }

    public void finish() {
        closed = true;
    }

    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
