package unnamed;

import java.util.Date;

public class PrintStubs {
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

  public java.util.Date getCreatedDate() {
    return new java.util.Date();
  }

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

  public java.util.Date getUpdatedDate() {
    return new java.util.Date();
  }

  public java.util.Date getExpiryDate() {
    return new java.util.Date();
  }

  public java.util.Date getResumedDate() {
    return new java.util.Date();
  }

  public void throwWrapped() {
    try {
      throw new Exception(MessageTable.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public java.util.Date getBuildDate() {
    return new java.util.Date();
  }

  public java.util.Date getStartedDate() {
    return new java.util.Date();
  }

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

  public void raiseError() {
    try {
      throw new Exception(MessageTable.get(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public java.util.Date getLastDate() {
    return new java.util.Date();
  }

  public java.util.Date getReleaseDate() {
    return new java.util.Date();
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

  public java.util.Date getPausedDate() {
    return new java.util.Date();
  }

  public java.util.Date getStoppedDate() {
    return new java.util.Date();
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

  public java.util.Date getDeployDate() {
    return new java.util.Date();
  }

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
