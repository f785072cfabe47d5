// Stand-in for the Facebook Audience Network SDK (no ad network is reachable): a failed load.
package com.facebook.ads;

public class AdError {
}
