/*
 * Starts one GcodeSender sketch that every test shares, after writing a three-line G-code job to a
 * temporary file, and waits until the sketch has set its port. The tests then check the opened
 * port, loading and cancelling a file, and that a second send covers the whole file again.
 */
import static org.junit.Assert.*;

import g4p_controls.GEvent;
import java.io.*;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.*;
import processing.core.PApplet;
import processing.serial.Serial;

public class GcodeSenderTest {
  static GcodeSender s = new GcodeSender();
  static String[] gcode = { "G1 X1", "G1 X2", "G1 X3" };
  static File f;

  /**
   * Checks every 50 ms and fails after 200 unmet checks, which is about ten seconds.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int t = 0; !done.getAsBoolean(); t++) {
      assertTrue("timed out", t < 200);
      Thread.sleep(50);
    }
  }

  @BeforeClass
  public static void start() throws Exception {
    f = File.createTempFile("job", ".gcode");
    Files.write(f.toPath(), String.join("\n", gcode).getBytes());
    PApplet.runSketch(new String[] { "GcodeSender" }, s);
    waitFor(() -> s.myPort != null);
  }

  @Test
  public void setupOpensFirstPort() {
    assertTrue(s.myPort.port.isOpened());
    assertEquals(Serial.list()[0], s.myPort.port.getPortName());
  }

  @Test
  public void selectLoadsLinesAndCancelKeepsThem() {
    s.fileSelected(f);
    String[] lines = s.lines;
    assertArrayEquals(gcode, lines);
    // Processing passes null when the file dialog is cancelled, and the loaded array must stay the
    // same object.
    s.fileSelected(null);
    assertSame(lines, s.lines);
  }

  @Test
  public void everySendSendsWholeFile() throws Exception {
    s.fileSelected(f);
    s.button2_click1(s.button2, GEvent.CLICKED);
    waitFor(() -> s.i == gcode.length);
    // Reloading after a completed send must reset start_drawing to 0.
    s.fileSelected(f);
    assertEquals(0, s.start_drawing);
    PrintStream out = System.out;
    ByteArrayOutputStream sent = new ByteArrayOutputStream();
    // The resend is detected only through what the sketch prints to standard output, so the stream
    // is restored in finally.
    System.setOut(new PrintStream(sent, true));
    s.button2_click1(s.button2, GEvent.CLICKED);
    try {
      waitFor(() -> sent.toString().contains(gcode[2]));
    } finally {
      System.setOut(out);
    }
  }
}
