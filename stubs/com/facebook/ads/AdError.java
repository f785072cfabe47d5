// Stand-in for the Facebook Audience Network SDK: a failed load.
package com.facebook.ads;

public class AdError {
}
