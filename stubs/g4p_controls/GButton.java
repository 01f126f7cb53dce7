// Replacement for the G4P library: a button, fires CLICKED.
package g4p_controls;

import processing.core.PApplet;

public class GButton extends GControl {
  public GButton(PApplet app, float x, float y, float w, float h) {
    super(app, x, y, w, h, false);
    opaque = true;
    setTextAlign(GAlign.CENTER, GAlign.MIDDLE);
  }
}
