package arr.armuriii.goated;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;

/**
 * Starts the game once for all tests, as the start command does: the loader's main, under the
 * loader's agent (Surefire's argLine). LOG holds what the start printed.
 */
abstract class GameTest {
    static final String LOG;

    static {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            Launcher.main(new String[0]);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setErr(err);
        }
        LOG = log.toString();
    }
}
