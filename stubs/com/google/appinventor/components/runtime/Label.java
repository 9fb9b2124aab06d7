// Stand-in for App Inventor's Label.
package com.google.appinventor.components.runtime;

public class Label extends AndroidViewComponent {
    public Label(Form form) {
        super(form);
    }
}
