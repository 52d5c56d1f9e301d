/*
 * Small standalone helpers with no shared state: static methods print a MessageTable entry to
 * standard output, throw methods raise a RuntimeException wrapping a checked Exception, date
 * getters return the current time, clock methods print one of three entries by comparing
 * successive clock readings, and idle methods run empty ten-step loops.
 */
package unnamed;

import java.util.Date;

public class PrintStubs {
  /**
   * Each print and echo method ignores args and prints whatever MessageTable.get returns for its
   * key.
   */
  public static void printMessage(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  public static void printText(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  public static void printLine(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  public static void printEntry(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  public static void printOutput(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  public static void echoMessage(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  public static void echoText(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  public static void echoLine(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  public static void echoOutput(String[] args) {
    System.out.println(MessageTable.get(""));
  }

  /**
   * The checked Exception is caught at once and becomes the cause of a RuntimeException, so
   * callers need no throws clause and always see a RuntimeException.
   */
  public void throwError() {
    try {
      throw new Exception(MessageTable.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure() {
    try {
      throw new Exception(MessageTable.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each date getter builds a new Date at call time, so two calls can differ by the elapsed
   * milliseconds.
   */
  public Date getCreatedDate() {
    return new Date();
  }

  /**
   * Each comparison takes a fresh reading, so the branch depends on time passing between reads:
   * the first runs only if the clock moved backwards, the second if it has not advanced, else the
   * third. Example: start 1000, a second read of 1000 fails the first test, a third read of 1001
   * fails the equality test, so the third branch prints.
   */
  public void logClockDrift() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(MessageTable.get(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(MessageTable.get(""));
    } else {
      System.out.println(MessageTable.get(""));
    }
  }

  public Date getUpdatedDate() {
    return new Date();
  }

  public Date getExpiryDate() {
    return new Date();
  }

  public Date getResumedDate() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow as throwError.
   */
  public void throwWrapped() {
    try {
      throw new Exception(MessageTable.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getBuildDate() {
    return new Date();
  }

  public Date getStartedDate() {
    return new Date();
  }

  /**
   * Same three-way clock check as logClockDrift.
   */
  public void logClockSkew() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(MessageTable.get(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(MessageTable.get(""));
    } else {
      System.out.println(MessageTable.get(""));
    }
  }

  /**
   * Like throwError, the checked Exception never escapes; only the RuntimeException wrapper
   * reaches the caller.
   */
  public void raiseError() {
    try {
      throw new Exception(MessageTable.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getLastDate() {
    return new Date();
  }

  public Date getReleaseDate() {
    return new Date();
  }

  public void logClockTick() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(MessageTable.get(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(MessageTable.get(""));
    } else {
      System.out.println(MessageTable.get(""));
    }
  }

  public void logClockReset() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(MessageTable.get(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(MessageTable.get(""));
    } else {
      System.out.println(MessageTable.get(""));
    }
  }

  public void logClockSync() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(MessageTable.get(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(MessageTable.get(""));
    } else {
      System.out.println(MessageTable.get(""));
    }
  }

  public Date getPausedDate() {
    return new Date();
  }

  public Date getStoppedDate() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception(MessageTable.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseWrapped() {
    try {
      throw new Exception(MessageTable.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDeployDate() {
    return new Date();
  }

  /**
   * Runs ten empty iterations with no effect on state or output; the other idle methods are
   * identical.
   */
  public void idleShort() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleLong() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleRest() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleTick() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleNap() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpin() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idlePulse() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleHold() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
