/*
 * Captures System.out to check that three print helpers each write a single line separator for
 * empty arguments. It also checks that three fail methods each throw a RuntimeException whose
 * cause is exactly Exception.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class PrintHelpersTest {
    @Test
    fun printsALineAndWrapsFailures() {
        val out = ByteArrayOutputStream()
        val standard = System.out
        System.setOut(PrintStream(out, true))
        try {
            DecoyTimer.printBanner(arrayOf())
            DecoyWorker.printLine(arrayOf())
            PrintStubs.printMessage(arrayOf())
        } finally {
            // System.out is restored in finally, so a helper that throws cannot leave later output
            // going into the buffer.
            System.setOut(standard)
        }
        assertEquals(List(3) { System.lineSeparator() }.joinToString(""), out.toString())

        for (fail in listOf(DecoyTimer()::failProcess, DecoyWorker()::failFetch, PrintStubs()::throwError)) {
            val thrown = assertThrows(RuntimeException::class.java) { fail() }
            assertEquals(Exception::class.java, thrown.cause!!.javaClass)
        }
    }
}
