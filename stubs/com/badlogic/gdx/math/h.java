// Stand-in for the obfuscated name of libGDX's Rectangle.
package com.badlogic.gdx.math;

public class h extends Rectangle {
}
