// The host's part, as Android would do it: opens a screen, raises each "Component Event" line read and
// shows the screen.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
        form.onCreate();
        showScreen(form);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !form.closed && (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            Object component = form.lookupInFormEnvironment(Symbol.valueOf(words[0]));
            try {
                if (!(component instanceof Component) || words.length != 2) {
                    throw new NoSuchMethodException(line);
                }
                component.getClass().getMethod(words[1]).invoke(component);
                showScreen(form);
            } catch (NoSuchMethodException e) {
                System.out.println("No such event: " + line);
            }
        }
    }

    private static void showScreen(Form form) {
        System.out.printf("%s (background %08X)%n", form.title, form.backgroundColor);
        for (AndroidViewComponent component : form.components) {
            System.out.println("  " + component);
        }
        if (form.closed) {
            System.out.println("(closed)");
        }
    }
}
