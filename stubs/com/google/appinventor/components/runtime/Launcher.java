// The host's part, as Android would do it: opens the screen named by its first argument, then takes one
// "Component Event" line at a time from standard input and shows the screen after each.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
        form.onCreate();
        showScreen(form);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!form.closed && (line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            Object component = form.lookupInFormEnvironment(Symbol.valueOf(words[0]));
            Method event;
            try {
                if (!(component instanceof Component) || words.length != 2) {
                    throw new NoSuchMethodException(line);
                }
                event = component.getClass().getMethod(words[1]);
            } catch (NoSuchMethodException e) {
                System.out.println("No such event: " + line);
                continue;
            }
            event.invoke(component);
            showScreen(form);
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
