// Stand-in for the AppLovin SDK (not rebuilt): a communicator message.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
