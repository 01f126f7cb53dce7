// Replacement for the G4P library: the events that the controls fire.
package g4p_controls;

/**
 * Far fewer events than G4P.
 */
public enum GEvent { CLICKED, CHANGED }
