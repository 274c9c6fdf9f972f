// Stand-in for the Facebook SDK's app event key (type only here).
package appevents;

public class AccessTokenAppId {
}
