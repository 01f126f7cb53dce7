// Replacement for the G4P library: text alignment in a control.
package g4p_controls;

public enum GAlign { CENTER, MIDDLE }
