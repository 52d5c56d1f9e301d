/*
 * Provides stateless members with the same shapes as DecoyTimer's. Static print methods and clock
 * checks write a line from MessageTable.lookup("") to standard output, and fail methods always
 * throw a RuntimeException. Getters return a new current-time Date, and the spin methods are empty
 * counting loops. With no fields and no calls between its members, any call order gives the same
 * behavior.
 */
package unnamed;

import java.util.Date;

public class DecoyWorker {
    /**
     * Ignores args and prints the string MessageTable.lookup("") returns, like every static print
     * method here.
     */
    public static void printLine(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printStack(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printNote(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printCaution(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printDetail(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printSummary(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printReport(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printTable(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printMessage(String[] args){  System.out.println(MessageTable.lookup(""));}

    /**
     * Builds a Date for the current instant on each call; none of the Date getters here hold a
     * fixed date, so getMinDate and getMaxDate called in sequence return non-decreasing times
     * unless the wall clock is set back.
     */
    public Date getOpenDate() {
        return new Date();
    }

    /**
     * Always throws: the local checked Exception is caught immediately and wrapped, so the caller
     * receives a RuntimeException carrying the lookup message in its cause.
     */
    public void failFetch() {
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failPush() {
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCloseDate() {
        return new Date();
    }

    public Date getPeakDate() {
        return new Date();
    }

    public void failSync() {
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failSend() {
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, then re-reads the clock for each test, so the less-than and
     * equality checks compare against separate later readings and exactly one println runs.
     * Example: with baseline 5000, re-reads of 5000 then 5000 print the middle line, while
     * re-reads of 5000 then 5002 print the last.
     */
    public void checkClockShift() {
        long startMillis = System.currentTimeMillis();
        // Only true when system time is set backward between reads, because currentTimeMillis
        // reports wall-clock time.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }

    public void failStore() {
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failQueue() {
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical branch logic to checkClockShift; the name does not change the outcome.
     */
    public void checkClockLag() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }

    public void checkClockGap() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }

    public Date getMinDate() {
        return new Date();
    }

    public Date getMaxDate() {
        return new Date();
    }

    public Date getMidDate() {
        return new Date();
    }

    public Date getSeedDate() {
        return new Date();
    }

    public void checkClockSpike() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }

    public void checkClockSlip() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }

    public Date getStampDate() {
        return new Date();
    }

    public Date getNoonDate() {
        return new Date();
    }

    /**
     * Same throw-and-wrap pattern as failFetch, so no call to it returns normally.
     */
    public void failFlush() {
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTouchDate() {
        return new Date();
    }

    public void failDispatch() {
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with no side effect; every spin method in this class matches it.
     */
    public void spinStart() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSleep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTock() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin methods, this finishes once i reaches 10 without touching any state.
     */
    public void spinStep() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
