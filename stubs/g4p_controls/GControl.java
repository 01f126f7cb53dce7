// Replacement for the G4P library: the shared work of every control.
package g4p_controls;

import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

class GControl {
  static GControl focus;

  PApplet app;
  float x, y, w, h;
  boolean editable, opaque;
  String text = "", name;
  GAlign hAlign, vAlign;
  Object handler;

  GControl(PApplet app, float x, float y, float w, float h, boolean editable) {
    this.app = app;
    this.x = x; this.y = y; this.w = w; this.h = h;
    this.editable = editable;
    app.registerMethod("draw", this);
    app.registerMethod("mouseEvent", this);
    app.registerMethod("keyEvent", this);
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setOpaque(boolean opaque) {
    this.opaque = opaque;
  }

  public void setTextAlign(GAlign hAlign, GAlign vAlign) {
    this.hAlign = hAlign;
    this.vAlign = vAlign;
  }

  public void addEventHandler(Object obj, String name) {
    handler = obj;
    this.name = name;
  }

  /**
   * In this stub, a missing handler method or an exception inside the handler is rethrown as a
   * RuntimeException; G4P instead reports such failures as console messages and carries on.
   */
  void fire(GEvent event) {
    if (handler != null) try {
      handler.getClass().getMethod(name, getClass(), GEvent.class).invoke(handler, this, event);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void draw() {
    app.pushStyle();
    if (opaque) {
      app.stroke(0);
      app.fill(editable ? 255 : 220);
    } else {
      app.noStroke();
      app.fill(app.g.backgroundColor);
    }
    app.rect(x, y, w, h);
    app.fill(0);
    app.textAlign(hAlign == GAlign.CENTER ? PApplet.CENTER : PApplet.LEFT,
                  vAlign == GAlign.MIDDLE ? PApplet.CENTER : PApplet.TOP);
    app.text(text, x + 4, y + 2, w - 8, h - 4);
    app.popStyle();
  }

  public void mouseEvent(MouseEvent e) {
    if (e.getAction() != MouseEvent.CLICK) return;
    if (e.getX() < x || e.getX() >= x + w || e.getY() < y || e.getY() >= y + h) {
      if (focus == this) focus = null;
    } else if (editable) {
      focus = this;
    } else {
      fire(GEvent.CLICKED);
    }
  }

  public void keyEvent(KeyEvent e) {
    if (focus != this || e.getAction() != KeyEvent.TYPE) return;
    char k = e.getKey();
    if (k == PApplet.BACKSPACE && text.length() > 0) text = text.substring(0, text.length() - 1);
    else if (k >= ' ' && k != PApplet.DELETE) text += k;
    else return;
    fire(GEvent.CHANGED);
  }
}
