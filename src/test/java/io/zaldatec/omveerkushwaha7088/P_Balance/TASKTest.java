package io.zaldatec.omveerkushwaha7088.P_Balance;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Firebase_Database;
import com.google.appinventor.components.runtime.Launcher;

import java.io.*;

import org.junit.Test;

public class TASKTest {
    static TASK openWithBalance(int balance) {
        Firebase_Database database = new Firebase_Database(null);
        database.ProjectBucket("TASK");
        database.StoreValue("Balance", balance);
        TASK task = new TASK();
        task.onCreate();
        return task;
    }

    @Test
    public void launcherRunsBothTasksUntilBack() throws Exception {
        openWithBalance(0);
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("Button1 Click\nButton3 Click\nAdMob_Interstitial1 AdClosed\n"
                + "AdMob_Interstitial2 AdClosed\nButton1 Click\nAdMob_Interstitial1 AdClosed\nNothing Click\n"
                + "Button2 Click\nButton1 Click\n").getBytes()));
        System.setOut(new PrintStream(screen));
        try {
            Launcher.main(new String[] {TASK.class.getName()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String shown = screen.toString();
        assertTrue(shown.startsWith("TASK (background FFFFFFFF)\n  Tasks\n  Balance: 0\n"));
        assertTrue(shown.contains("Balance: 5\n") && shown.contains("[Start] (disabled)"));
        assertTrue(shown.contains("Balance: 10\n") && !shown.contains("Balance: 15"));
        assertTrue(shown.contains("\nNo such event: Nothing Click\n"));
        assertTrue(shown.endsWith("  [Back]\n(closed)\n"));
    }

    @Test
    public void countdownReloadsTheAds() {
        TASK task = openWithBalance(7);
        assertEquals("Balance: 7", task.Label2.toString());
        task.Button1.Click();
        task.AdMob_Interstitial1.AdClosed();
        task.Clock1.Timer();
        assertEquals("Next task in 29 s", task.Label6.toString());
        for (int i = 0; i < 29; i++) {
            assertEquals("[Start] (disabled)", task.Button3.toString());
            task.Clock1.Timer();
        }
        assertEquals("", task.Label6.toString());
        assertEquals("[Start]", task.Button1.toString());
        assertEquals("[Start]", task.Button3.toString());
        TASK reopened = new TASK();
        reopened.onCreate();
        assertEquals("Balance: 12", reopened.Label2.toString());
    }
}
