// Stand-in for App Inventor's AndroidViewComponent (the runtime is not served): a visible component.
// The screen shows its text only, so the style setters draw nothing.
package com.google.appinventor.components.runtime;

public abstract class AndroidViewComponent implements Component {
    private final Form form;
    String text = "";

    protected AndroidViewComponent(Form form) {
        this.form = form;
        form.components.add(this);
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }

    public void Text(String text) {
        this.text = text;
    }

    public void FontSize(float size) {
    }

    public void TextColor(int argb) {
    }

    public void BackgroundColor(int argb) {
    }

    public void Width(int width) {
    }

    // The line the screen shows
    @Override
    public String toString() {
        return text;
    }
}
