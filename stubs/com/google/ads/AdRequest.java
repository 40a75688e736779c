// Stand-in for the ad SDK, not rebuilt: a plain ad request.
package com.google.ads;

public class AdRequest {
}
