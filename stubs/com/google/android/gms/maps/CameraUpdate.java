// Stand-in for Play services' CameraUpdate (com.google.android.gms.maps). The map stand-in draws
// nothing, so where the camera is to go is not kept.
package com.google.android.gms.maps;

public class CameraUpdate {
}
