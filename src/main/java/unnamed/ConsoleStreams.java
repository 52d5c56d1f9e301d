/*
 * An interface that supplies a PrintStream to write to and an exit that takes a status code.
 */
package unnamed;

import java.io.PrintStream;

/**
 * The streams a console program writes to, and its way out.
 */
public interface ConsoleStreams {
    PrintStream getOut();

    void exit(int code);
}
