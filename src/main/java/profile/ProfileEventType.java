/*
 * Three preset event kinds; the names and their order are all the enum holds.
 */
package profile;

/**
 * The preset events whose custom properties the app may set (CustomPropertiesRegistry).
 */
public enum ProfileEventType {
    AppInstall,
    AppStart,
    AppEnd
}
