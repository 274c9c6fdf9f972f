// Stand-in for the AppLovin SDK (not rebuilt): its messaging service; a message goes nowhere here.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void b(com.applovin.communicator.AppLovinCommunicatorMessage target) {
    }
}
