/*
 * The three states of the home screen's voice input. VoiceRecordAction resets it to DEFAULT.
 */
package unnamed;

public enum HomeVoiceState {
  DEFAULT,
  ORGANIZING,
  UNAVAILABLE
}
