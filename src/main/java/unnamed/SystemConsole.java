package unnamed;

import java.io.PrintStream;

/**
 * Console streams backed by the system's standard output.
 */
public class SystemConsole implements ConsoleStreams {

  @Override
  public PrintStream getOut() {
    return System.out;
  }

  /**
   * Exit using {@link System#exit(int)}.
   * <p>Sub-classes can override this method.
   *
   * @param code exit code of the program
   */
  @Override
  @Deprecated
  public void exit(int code) {
	  System.exit(code);
  }
}
