// Stand-in for App Inventor's Button: raises Click only while enabled.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
    private boolean enabled = true;

    public Button(Form form) {
        super(form);
    }

    public void Enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void Click() {
        // App Inventor's own Click has no Enabled check.
        if (enabled) {
            EventDispatcher.dispatchEvent(this, "Click");
        }
    }

    @Override
    public String toString() {
        return "[" + text + "]" + (enabled ? "" : " (disabled)");
    }
}
