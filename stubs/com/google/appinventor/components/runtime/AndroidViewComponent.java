// Stand-in for App Inventor's AndroidViewComponent: the screen shows its text only, not its style.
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
