// Stand-in for App Inventor's Clock: the host keeps the time and calls Timer once per interval.
package com.google.appinventor.components.runtime;

public class Clock implements Component {
    private final Form form;
    private boolean timerEnabled = true;

    public Clock(Form form) {
        this.form = form;
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }

    public void TimerEnabled(boolean enabled) {
        timerEnabled = enabled;
    }

    public void TimerInterval(int milliseconds) {
    }

    public void Timer() {
        if (timerEnabled) {
            EventDispatcher.dispatchEvent(this, "Timer");
        }
    }
}
