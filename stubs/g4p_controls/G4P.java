// Replacement for the G4P library: global settings. With no messages, one
// colour scheme and no mouse-over effect, the three calls only exist.
package g4p_controls;

public class G4P {
  public static final int SCROLLBARS_NONE = 0, SCROLLBARS_VERTICAL_ONLY = 1, SCROLLBARS_AUTOHIDE = 2;

  public static void messagesEnabled(boolean on) {}
  public static void setGlobalColorScheme(int scheme) {}
  public static void setMouseOverEnabled(boolean on) {}
}
