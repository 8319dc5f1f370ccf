// Stand-in for the ad service's AdRequest: a request that carries nothing, since no ads are served.
package com.google.ads;

public class AdRequest
{
}
