// Replacement for the G4P library: a text label.
package g4p_controls;

import processing.core.PApplet;

public class GLabel extends GControl {
  public GLabel(PApplet app, float x, float y, float w, float h) {
    super(app, x, y, w, h, false);
  }
}
