// Stand-in for Unity Ads (not served on Maven Central).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
