// Replacement for the G4P library: an editable text field, fires CHANGED.
package g4p_controls;

import processing.core.PApplet;

public class GTextField extends GControl {
  /**
   * Policy ignored, unlike G4P.
   */
  public GTextField(PApplet app, float x, float y, float w, float h, int policy) {
    super(app, x, y, w, h, true);
  }
}
