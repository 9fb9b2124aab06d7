/*
 * Drives TASK through the stub runtime in three ways: a launcher run from scripted input, a
 * countdown followed by a reopen, and the form procedures called as ModuleMethods. Each test seeds
 * the balance in the process-wide Firebase store before opening the screen, and the screen's
 * Initialize reads it back.
 */
package io.zaldatec.omveerkushwaha7088.P_Balance;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.junit.Test;

public class TASKTest {
    static final Logger log = Logger.getLogger("TASK");

    static TASK openWithBalance(int balance) {
        Firebase_Database database = new Firebase_Database(null);
        database.ProjectBucket("TASK");
        // The database only writes here, so its form can be null; the TASK bucket matches the
        // screen's, so Initialize reads this value.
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
        // Traced: ads 1 and 2 are shown, and closing them gives 5 then 10 and disables both Start
        // buttons. The next Button1 Click is ignored because the button is disabled, and closing
        // ad 1 again does nothing because it is no longer shown, so 15 never appears. Nothing is
        // unbound, and Button2 closes the screen, so the last line is never read.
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
        // The title and background line comes first, then each view in creation order.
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
        // The test expects g$Wait to be 30: one tick leaves 29, and 29 more reach 0.
        task.Clock1.Timer();
        assertEquals("Next task in 29 s", task.Label6.toString());
        for (int i = 0; i < 29; i++) {
            task.Clock1.Timer();
        }
        assertEquals("", task.Label6.toString());
        // Reaching 0 reloaded both ads, and their AdLoaded handlers enabled the buttons again.
        assertEquals("[Start]", task.Button1.toString());
        assertEquals("[Start]", task.Button3.toString());
        TASK reopened = new TASK();
        reopened.onCreate();
        // The seeded 7 plus the reward of 5, read back from the shared store by a fresh screen.
        assertEquals("Balance: 12", reopened.Label2.toString());
    }

    @Test
    public void formProceduresCheckTheirArguments() throws Throwable {
        TASK task = openWithBalance(0);
        List<String> logged = new ArrayList<>();
        // The filter records each message and returns true, so the records are still published.
        log.setFilter(record -> logged.add(record.getMessage()));
        ModuleMethod lookup = procedure(task, "lookup-in-form-environment");
        assertSame(task.Button1, lookup.applyN(Symbol.valueOf("Button1")));
        assertEquals("x", lookup.applyN(Symbol.valueOf("Unbound"), "x"));
        assertTrue(assertThrows(WrongType.class, () -> lookup.applyN("B")).getMessage().contains("argument 1"));
        assertThrows(IllegalArgumentException.class, () -> lookup.applyN());
        procedure(task, "add-to-form-environment").applyN(Symbol.valueOf("A"), 1);
        assertEquals(true, procedure(task, "is-bound-in-form-environment").applyN(Symbol.valueOf("A")));
        ModuleMethod dispatch = procedure(task, "dispatchEvent");
        assertTrue(assertThrows(WrongType.class, () -> dispatch.applyN(task.Button1, "Button1", "Click", "")).getMessage().contains("argument 4"));
        // Running Button1$Click directly shows ad 1, so the AdClosed below pays the reward and 0
        // becomes 5.
        assertEquals(true, dispatch.applyN(task.Button1, "Button1", "Click", new Object[0]));
        task.AdMob_Interstitial1.AdClosed();
        assertEquals("Balance: 5", task.Label2.toString());
        assertEquals(true, dispatch.applyN(task.Firebase_Database1, "Firebase_Database1", "GotValue", new Object[0]));
        procedure(task, "process-exception").applyN(new RuntimeException("boom"));
        // The first message is expected from the GotValue dispatch above, whose handler gets no
        // arguments and fails.
        assertEquals(2, logged.size());
        assertEquals("boom", logged.get(1));
    }

    static ModuleMethod procedure(TASK task, String name) {
        return (ModuleMethod) task.lookupInFormEnvironment(Symbol.valueOf(name));
    }
}
