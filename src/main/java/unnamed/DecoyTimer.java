/*
 * Holds stateless members that each act alone. Static print methods and clock checks write one
 * line obtained from MessageTable.lookup("") to standard output, and fail methods always end by
 * throwing a RuntimeException. Getters return a new Date for the current instant, and the spin
 * methods are counting loops with empty bodies. The class has no fields and no method calls
 * another member of the class, so instances are interchangeable and calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class DecoyTimer {
    /**
     * Ignores args and prints the string MessageTable.lookup("") returns; each static print method
     * in this class behaves the same way, and args is never read, so null is accepted.
     */
    public static void printBanner(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printFooter(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printHeader(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printWarning(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printAlert(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printStatus(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printDebug(String[] args){  System.out.println(MessageTable.lookup(""));}
    public static void printInfo(String[] args){  System.out.println(MessageTable.lookup(""));}

    /**
     * Reads the clock once as a baseline, then reads it again for each comparison, so the two
     * tests see different readings and exactly one of the three lines is printed. Example: with
     * baseline 1000, a first re-read of 1000 fails the less-than test and a second re-read of 1001
     * fails the equality test, so the last branch prints.
     */
    public void checkClockForward(){
        long startMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since
        // System.currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the third read still falls in the same millisecond as the baseline.
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }
    /**
     * Returns a fresh Date for the moment of the call, not a stored start time; every Date getter
     * in this class does the same, so two calls yield different objects.
     */
    public Date getStartDate(){
        return new Date();
    }
    public Date getEndDate(){
        return new Date();
    }
    public Date getDeadlineDate(){
        return new Date();
    }

    /**
     * Runs the same three-way comparison as checkClockForward; the name does not change which
     * branch is taken.
     */
    public void checkClockBackward(){
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }

    public void checkClockStall(){
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }

    /**
     * Never returns normally: the checked Exception thrown below is caught at once and rethrown
     * wrapped, so callers see a RuntimeException whose getCause() holds the original with the
     * lookup message.
     */
    public void failProcess(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            // Wrapping lets the checked exception leave the method without a throws clause; the
            // same pattern repeats in every fail method.
            throw new RuntimeException(e);
        }
    }
    public Date getCreateDate(){
        return new Date();
    }
    public Date getModifiedDate(){
        return new Date();
    }
    public void failRetry(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failTimeout(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failParse(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockJump(){
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }

    public void failAuth(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failConnect(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockSkew(){
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }
    public void failDecode(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWrite(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failRead(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift(){
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(MessageTable.lookup(""));
        } else {
            System.out.println(MessageTable.lookup(""));
        }
    }
    public Date getOpenDate(){
        return new Date();
    }
    public void failExpire(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failClose(){
        try {
            throw new Exception(MessageTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getRetryDate(){
        return new Date();
    }
    public Date getNoonDate(){
        return new Date();
    }

    public Date getBaseDate(){
        return new Date();
    }
    /**
     * Counts i from 0 to 9 with an empty body; it changes no state and returns nothing, and each
     * spin method below is identical.
     */
    public void spinIdle(){
        for (int i = 0; i < 10; i++) {}
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinPause() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinYield() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinBackoff() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Same empty ten-step loop as spinIdle; the name implies no retry or delay.
     */
    public void spinRetry() {
        for (int i = 0; i < 10; i++) {}
    }
}
