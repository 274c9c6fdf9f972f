// Stand-in for the media engine's second player copy's device info (type only here).
package exoplayer;

public class DeviceInfo {
}
